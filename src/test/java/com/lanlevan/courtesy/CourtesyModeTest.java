/*
 * Drives kiosk mode end to end under Robolectric, building each activity by hand from the intent
 * the one before it started and asserting that intent's target first. Each test provisions an
 * account and a locked store through the AppRun helpers, then launches SplashActivity with a
 * launcher intent. kioskUser prepares the account and lock, throughPreloader and signIn walk on to
 * MainCourtesyActivity, and signedInKiosk joins these together. Time moves only when a test
 * advances the main looper's clock, so the inactivity warning and its countdown are checked at
 * exact offsets. warning, secondsLeft and signedOut read the shown dialogs, the countdown text,
 * and the started intents together with the stored tokens.
 */
package com.lanlevan.courtesy;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.AuthActivity;
import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.StoreSelectionActivity;
import com.lanlevan.courtesy.activities.CourtesyAuthActivity;
import com.lanlevan.courtesy.activities.MainCourtesyActivity;
import com.lanlevan.courtesy.activities.PreLoaderActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.models.User;
import com.lanlevan.models.Visit;
import com.lanlevan.system.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.login;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.started;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The kiosk (courtesy) mode, provisioned as a kiosk is, from the app's start against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CourtesyModeTest {

    /**
     * The explicit class lets Robolectric build SplashActivity straight from this intent, with the
     * action and category a home-screen tap would carry.
     */
    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class);
    }

    /** A new user whose preferred store is s1, on a kiosk locked to s2. */
    private static void kioskUser(String email) {
        // The preferred store s1 differs from the locked s2, so later assertions can tell which
        // store the kiosk applied.
        signUp(email);
        // awaitResponse blocks until the listener answers, so the preference is stored before the
        // lock is written.
        AppRun.<User>awaitResponse(listener -> field(app(), UserRepository.class).updateStorePreference("s1", listener));
        field(app(), CourtesyHelper.class).writeCourtesyModeEnabled(true, "s2");
    }

    /** The preloader started by intent, then the main screen it opens, showing the locked store. */
    private static ActivityController<MainCourtesyActivity> throughPreloader(Intent intent) {
        // Checking the target class at each hop makes a wrong route fail here, not in a later step
        // that looks unrelated.
        assertEquals(PreLoaderActivity.class.getName(), intent.getComponent().getClassName());
        Intent main = nextStarted(Robolectric.buildActivity(PreLoaderActivity.class, intent).setup().get());
        assertEquals(MainCourtesyActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainCourtesyActivity> screen = Robolectric.buildActivity(MainCourtesyActivity.class, main).setup();
        TextView storeName = screen.get().findViewById(R.id.action_bar_store_name);
        // The store name arrives asynchronously, so this polls until the action bar shows the name
        // the server gives the locked store s2.
        waitFor(() -> storeName.getText().toString().equals("Fresh Mart Riverside"));
        return screen;
    }

    /** The kiosk's sign-in started by intent, a shopper signing in there, then the main screen. */
    private static MainCourtesyActivity signIn(Intent intent, String email) {
        assertEquals(CourtesyAuthActivity.class.getName(), intent.getComponent().getClassName());
        CourtesyAuthActivity signIn = Robolectric.buildActivity(CourtesyAuthActivity.class, intent).setup().get();
        // The sign-in button is pressed before the email and password are filled in; login_button
        // then submits them.
        click(signIn, R.id.signin_button);
        ((EditText) signIn.findViewById(R.id.login_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.login_password)).setText("secret123");
        click(signIn, R.id.login_button);
        // A successful login starts the preloader, which is then followed to the main screen.
        return throughPreloader(started(signIn, PreLoaderActivity.class)).get();
    }

    /** A signed-in launch of the kiosk. */
    private static ActivityController<MainCourtesyActivity> signedInKiosk(String email) {
        kioskUser(email);
        // signUp left tokens in place, so the splash screen goes to the preloader rather than to a
        // sign-in screen.
        return throughPreloader(nextStarted(Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get()));
    }

    private static void idle(Duration duration) {
        // idleFor moves the looper clock forward by the duration and runs every task due within
        // it, which is how the idle timers fire.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife takes the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The inactivity warning if it shows. */
    private static AlertDialog warning() {
        // Dismissed dialogs stay in this list, so isShowing filters them out, and the title text
        // tells the warning apart from other alert dialogs.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
            if (dialog.isShowing() && title != null
                    && title.getText().toString().equals(app().getString(R.string.courtesy_logout_warning_title))) {
                return (AlertDialog) dialog;
            }
        }
        // Null means no warning is on screen at the moment.
        return null;
    }

    /** The seconds the warning's countdown shows, -1 if none. */
    private static int secondsLeft(View view) {
        // The tree is searched depth first; a TextView is matched by formatting the warning
        // message with each value from 0 to 30, so text built with 18 returns 18.
        if (view instanceof TextView) {
            for (int seconds = 0; seconds <= 30; seconds++) {
                if (((TextView) view).getText().toString().equals(app().getString(R.string.courtesy_logout_warning_message, seconds))) {
                    return seconds;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int seconds = secondsLeft(((ViewGroup) view).getChildAt(i));
                if (seconds >= 0) {
                    return seconds;
                }
            }
        }
        // -1 marks a leaf that did not match, or a group in which no child matched.
        return -1;
    }

    /** Whether the tokens are gone and the sign-in screen was opened (other screens the main one opened are passed over). */
    private static boolean signedOut(MainCourtesyActivity main) {
        boolean signInOpened = false;
        // Every queued started intent is drained, so a later call sees only the screens started
        // after this one; either sign-in activity counts.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            signInOpened |= next.getComponent() != null && (next.getComponent().getClassName().equals(AuthActivity.class.getName())
                    || next.getComponent().getClassName().equals(CourtesyAuthActivity.class.getName()));
        }
        // Both conditions must hold: cleared tokens alone, or an opened sign-in screen alone, is
        // not a sign-out.
        return field(main, TokenRepository.class).getTokens() == null && signInOpened;
    }

    @Test
    public void kioskSignInOpensTheLockedStoreAndTheIdleCountdownLogsOut() {
        kioskUser("kiosk@example.com");
        // With the tokens removed, the splash screen routes to the kiosk sign-in instead of the
        // preloader.
        field(injected(SplashActivity.class), TokenRepository.class).removeTokens();
        AndroidHelper.getPreferences(app()).edit().putInt(app().getString(R.string.app_launch_count), 2).commit();

        MainCourtesyActivity main = signIn(nextStarted(Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get()),
                "kiosk@example.com");
        // Signing in at the kiosk rewrites the shopper's preferred store on the server from s1 to
        // the locked s2.
        assertEquals("s2", login("kiosk@example.com", "secret123").getPreferredStoreLocationId());

        // No warning at 19:00 but one by 19:40; since it appears at 19:30, about 20 seconds should
        // remain, which the loose 10 to 30 bound allows.
        idle(Duration.ofMinutes(19));
        assertNull(warning());
        idle(Duration.ofSeconds(40));
        AlertDialog warning = warning();
        assertNotNull(warning);
        int secondsLeft = secondsLeft(warning.getWindow().getDecorView());
        assertTrue(secondsLeft > 10 && secondsLeft < 30);
        // Ten seconds later the countdown must read exactly ten less.
        idle(Duration.ofSeconds(10));
        assertEquals(secondsLeft - 10, secondsLeft(warning.getWindow().getDecorView()));
        // 19:40 + 10 s + 20 s = 20:10, which is past the 20-minute limit, so the session must have
        // ended.
        idle(Duration.ofSeconds(20));
        assertTrue(signedOut(main));
    }

    @Test
    public void afterALogoutTheNextShopperSignsInAtTheKioskWithNoWarning() {
        ActivityController<MainCourtesyActivity> screen = signedInKiosk("kiosk-next@example.com");
        // Twenty-one idle minutes pass the limit, so the main screen has signed out and started
        // AuthActivity.
        idle(Duration.ofMinutes(21));
        Intent logout = started(screen.get(), AuthActivity.class);
        // The signed-out main screen is destroyed before the sign-in screens are built from its
        // logout intent.
        screen.pause().stop().destroy();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, logout).setup().get();
        // Thirty minutes on the sign-in screen must not count against the next shopper's session.
        idle(Duration.ofMinutes(30));
        signIn(started(auth, CourtesyAuthActivity.class), "shopper@example.com");
        // A warning right after sign-in would mean idle time from before the login carried over.
        assertNull(warning());
    }

    @Test
    public void warningComesAtOnceAfterALongAbsenceAndKeepShoppingOrATouchKeepsTheUserSignedIn() {
        ActivityController<MainCourtesyActivity> screen = signedInKiosk("kiosk-touch@example.com");
        MainCourtesyActivity main = screen.get();
        // The screen is stopped through the 21-minute absence; the warning has to appear as soon
        // as it resumes.
        screen.pause().stop();
        idle(Duration.ofMinutes(21));
        screen.restart().resume();
        AlertDialog warning = warning();
        assertNotNull(warning);
        // The positive button keeps the session: one minute later there is no warning and the
        // shopper is still signed in.
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ofMinutes(1));
        assertNull(warning());
        assertFalse(signedOut(main));

        // Without the touch the warning would come again 19.5 minutes after the first one.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // 19 min 5 s after the touch is still short of the 19.5-minute mark.
        idle(Duration.ofSeconds(19 * 60 + 5));
        assertNull(warning());
        assertFalse(signedOut(main));
        // It comes 19.5 minutes after the touch, so its countdown ends at the 20-minute limit.
        idle(Duration.ofSeconds(30));
        assertNotNull(warning());
    }

    @Test
    public void completedCheckoutLogsOutAndAnUnfinishedOneDoesNot() {
        MainCourtesyActivity main = signedInKiosk("kiosk-checkout@example.com").get();
        // A visit at the locked store s2 is created directly, so checkout can be opened with it.
        Visit visit = AppRun.<Visit>awaitResponse(listener ->
                field(main, VisitRepository.class).getOrCreateVisit("s2", listener, "test"));

        main.getMainNavPresenter().goToCheckout(visit);
        Intent checkout = started(main, CheckoutActivity.class);
        // A canceled checkout result must leave the session in place.
        shadowOf(main).receiveResult(checkout, Activity.RESULT_CANCELED, null);
        idle(Duration.ofSeconds(1));
        assertFalse(signedOut(main));
        // The token check confirms the session itself is intact, not only that no sign-in screen
        // was started.
        assertNotNull(field(main, TokenRepository.class).getTokens());

        main.getMainNavPresenter().goToCheckout(visit);
        // RESULT_OK means checkout finished, and that signs the shopper out.
        shadowOf(main).receiveResult(started(main, CheckoutActivity.class), Activity.RESULT_OK, null);
        idle(Duration.ofSeconds(1));
        assertTrue(signedOut(main));
    }

    @Test
    public void preloaderWithoutALockedStoreAsksUntilOneIsPickedAndLocksIt() {
        kioskUser("kiosk-unlocked@example.com");
        // Kiosk mode stays on, but the locked store is cleared, so the preloader has to ask for
        // one.
        field(app(), CourtesyHelper.class).writeStoreId(null);
        ActivityController<PreLoaderActivity> preloader = Robolectric.buildActivity(PreLoaderActivity.class,
                nextStarted(Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get())).setup();

        Intent pick = started(preloader.get(), StoreSelectionActivity.class);
        // Pausing before receiveResult and resuming afterwards follows the platform order, where
        // onActivityResult runs before onResume.
        preloader.pause();
        shadowOf(preloader.get()).receiveResult(pick, Activity.RESULT_CANCELED, null);
        preloader.resume();
        // After the cancel, the preloader opens the store picker again.
        pick = started(preloader.get(), StoreSelectionActivity.class);

        StoreSelectionActivity selection = Robolectric.buildActivity(StoreSelectionActivity.class, pick).setup().get();
        RecyclerView list = selection.findViewById(R.id.store_list);
        // RecyclerView binds rows only when measured and laid out, so each poll lays out the list
        // until all three stores are bound.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.getChildCount() == 3;
        });
        // The third row is picked; its store is s3, as the asserts at the end show.
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(selection, R.id.button_save);
        waitFor(selection::isFinishing);

        preloader.pause();
        // The picker's own result code and intent are handed back to the preloader, just as the
        // platform would deliver them.
        shadowOf(preloader.get()).receiveResult(pick, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        preloader.resume();
        assertEquals(MainCourtesyActivity.class.getName(),
                started(preloader.get(), MainCourtesyActivity.class).getComponent().getClassName());
        // The picked store becomes both the kiosk lock and the shopper's preferred store on the
        // server.
        assertEquals("s3", field(app(), CourtesyHelper.class).getStoreId());
        assertEquals("s3", login("kiosk-unlocked@example.com", "secret123").getPreferredStoreLocationId());
    }
}
