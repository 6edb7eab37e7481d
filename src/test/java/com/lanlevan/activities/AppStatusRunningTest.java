/*
 * Runs the app under Robolectric against a test server whose app status each test sets, and checks
 * the update dialogs shown by the splash at launch and by the main screen after a checkout returns
 * to it. The helpers build the launcher intent, run the main looper, poll for a dialog by its
 * title and owning activity, search a view tree for text, and discard queued started intents.
 * checkOut takes the main screen's controller through pause, stop, restart and resume around the
 * checkout activity, so its result arrives the way Android delivers it. The @After hook resets the
 * server status between tests.
 */
package com.lanlevan.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.Scan;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.models.Visit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.login;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.server;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/** The app status checked again after a completed checkout, with the update dialogs of the launch. */
@RunWith(RobolectricTestRunner.class)
public class AppStatusRunningTest {

    /**
     * Runs after every test and passes null to the server's status setter, so a status set by one
     * test is not carried into the next.
     */
    @After
    public void currentStatus() {
        server().setAppStatus(null);
    }

    private static Intent launcher() {
        // Same intent the home screen sends: ACTION_MAIN with the launcher category, aimed
        // explicitly at SplashActivity, so the splash handles it as a real launch.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper; clicks and dialog actions posted there only
        // take effect after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The update dialog showing with that title on screen, waiting for it. */
    private static AlertDialog awaitUpdateDialog(Activity screen, int title) {
        // A one-element array lets the lambda store its find, since locals captured by a lambda
        // must be effectively final.
        AlertDialog[] found = new AlertDialog[1];
        waitFor(() -> {
            // getShownDialogs also lists dialogs already dismissed, so each candidate is checked
            // for isShowing.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView titleView = dialog.findViewById(R.id.alertTitle);
                // Matching on both the title text and the owning activity keeps a dialog left from
                // the splash from satisfying a wait on the main screen; if several match, the last
                // one scanned wins.
                if (dialog.isShowing() && dialog.getContext() != null && titleView != null
                        && app().getString(title).contentEquals(titleView.getText())
                        && owner(dialog) == screen) {
                    found[0] = (AlertDialog) dialog;
                }
            }
            // waitFor keeps polling until this returns true; found[0] is never cleared, so once
            // set it stays set.
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean shows(android.view.View view, String text) {
        // Depth-first search: a TextView counts only if it and all its ancestors are visible
        // (isShown) and its text equals the target exactly.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Forgets what the screen started so far (the location permission request among them). */
    private static void drainStarted(Activity screen) {
        // Each call pops one queued intent, so the loop empties the queue and a later
        // getNextStartedActivity sees only intents started after this point.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // skipped
        }
    }

    private static Activity owner(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        // Dialogs are often built on a wrapping context such as a theme wrapper, so base contexts
        // are unwrapped until an Activity is reached; the chain must contain one.
        while (!(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Checks out at the cart: the register approves and completes; the result goes back to the main screen. */
    private static void checkOut(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        // The visit returned by the scan supplies the id that the server actions below move
        // through approve and complete.
        Visit visit = Scan.scan(injected(new ShoppingFragment()), "041303001233").visit;
        ((ViewGroup) ((ViewGroup) main.getNavigationBar().getChildAt(0)).getChildAt(1)).getChildAt(3).performClick();
        // The click on the fourth child of the bar's menu view opens the cart; idle lets the
        // resulting fragment transaction run.
        idle();
        // The cart shows the scanned item once it has the visit.
        waitFor(() -> shows(main.getWindow().getDecorView(), "Whole Milk, 1 gal"));
        main.findViewById(R.id.cart_action_button).performClick();
        // The intent the cart action button started is kept, because it is passed back to
        // receiveResult later as the request.
        Intent checkoutIntent = nextStarted(main);
        assertEquals(CheckoutActivity.class.getName(), checkoutIntent.getComponent().getClassName());
        // Pausing before the checkout is built and stopping after mirrors the order Android uses
        // when one activity covers another.
        controller.pause();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, checkoutIntent).setup().get();
        controller.stop();
        // Approve must come before complete; waitFor then holds until the checkout has set
        // RESULT_OK in response.
        server().registerAction(visit.getId(), "approve");
        server().registerAction(visit.getId(), "complete");
        waitFor(() -> shadowOf(checkout).getResultCode() == Activity.RESULT_OK);
        checkout.onBackPressed();
        // Back on the main screen: started again, the result delivered, then resumed.
        controller.restart();
        // The result is delivered between restart and resume, the order Android uses for
        // onActivityResult; postResume then runs onPostResume as a real resume would.
        shadowOf(main).receiveResult(checkoutIntent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        controller.resume().postResume();
    }

    @Test
    public void outdatedStatusSuggestsAnUpdateAtLaunchAndAgainAfterACheckout() {
        // OUTDATED has to be set before login and the splash so that the launch check already sees
        // it.
        server().setAppStatus("OUTDATED");
        login("shopper@example.com", "secret123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        AlertDialog atLaunch = awaitUpdateDialog(splash, R.string.outdated_title);
        // The negative button dismisses the suggestion, and the splash then goes on to start the
        // main screen.
        atLaunch.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        Intent mainIntent = nextStarted(splash);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        MainActivity main = controller.get();

        checkOut(controller);
        // Within the day the launch keeps the suggestion to, the check after a checkout shows it.
        AlertDialog afterCheckout = awaitUpdateDialog(main, R.string.outdated_title);
        assertEquals(app().getStringManager().getString(R.string.outdated_body),
                ((TextView) afterCheckout.findViewById(android.R.id.message)).getText().toString());
        // Discards earlier started intents so the one read after the click is the one the positive
        // button started.
        drainStarted(main);
        afterCheckout.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        // The positive button starts an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
    }

    @Test
    public void anUpdateSuggestionClosedWithBackStillLeadsToTheMainScreen() {
        server().setAppStatus("OUTDATED");
        login("shopper@example.com", "secret123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        // cancel() is what the back key does to a cancelable dialog; the splash must still
        // continue to MainActivity.
        awaitUpdateDialog(splash, R.string.outdated_title).cancel();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void deprecatedStatusAfterACheckoutForcesTheUpdateDialogBack() {
        login("shopper@example.com", "secret123");
        // The main screen as the splash opens it, without the splash's status check (whose answer
        // the app keeps for ten minutes).
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        // Set only after the main screen is up, so DEPRECATED can be seen only by the check that
        // follows the checkout.
        server().setAppStatus("DEPRECATED");
        checkOut(controller);
        AlertDialog forced = awaitUpdateDialog(main, R.string.deprecated_title);
        drainStarted(main);
        forced.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        // For DEPRECATED the dialog comes back after the positive button as a new instance, while
        // the first one no longer shows.
        AlertDialog again = awaitUpdateDialog(main, R.string.deprecated_title);
        assertNotSame(forced, again);
        assertFalse(forced.isShowing());
    }
}
