/*
 * Brings up the app's error dialogs by making requests fail, and checks which dialog shows, on
 * which activity, and that a second error while one shows adds none. Launches start SplashActivity
 * from a launcher intent, and main() logs in and builds the MainActivity that the splash started.
 * redeem makes a referral redemption fail, waits for onError, then idles the main looper so dialog
 * work posted there runs. awaitDialog and count search Robolectric's list of shown dialogs,
 * filtering by title text and by owning activity.
 */
package com.lanlevan.fetchlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fragments.account.faf.ReferralRedemptionFragment;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.models.ReferralStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.login;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.tokensOnly;
import static com.lanlevan.system.AppRun.waitFor;
import static com.lanlevan.system.AppRun.withServerDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The error dialogs the request listeners' handlers bring up, on the screen in front, one at a time. */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogTest {

    /**
     * Intent shaped like a home-screen launch of the splash screen.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class);
    }

    private static ActivityController<MainActivity> main() {
        login("shopper@example.com", "secret123");
        // nextStarted gives the intent the splash started; MainActivity is built from it so it
        // gets that intent's extras.
        Intent main = nextStarted(Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get());
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    private static String text(Dialog dialog, int id) {
        // A dialog without that view fails here with a NullPointerException.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Activity owner(Dialog dialog) {
        Context context = dialog.getContext();
        // A dialog's context may be a wrapper around the activity; unwrapping stops at the first
        // Activity. A non-wrapper context on the way fails the cast.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * The showing dialog with that title, waiting for it. (Earlier tests' apps stay subscribed to the
     * process-wide default EventBus and answer on their own screens, so dialogs are counted by screen.)
     */
    private static Dialog awaitDialog(int title) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // When several shown dialogs match, the last one in the list wins.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView titleView = dialog.findViewById(R.id.alertTitle);
                // isShowing drops dismissed dialogs. Comparing the application drops dialogs from
                // earlier tests' apps, whose titles would match too.
                if (dialog.isShowing() && titleView != null && owner(dialog).getApplication() == app() && app().getString(title).contentEquals(titleView.getText())) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static int count(Activity screen, int title) {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView titleView = dialog.findViewById(R.id.alertTitle);
            // No isShowing check here, so dismissed dialogs with that title on that screen still
            // count.
            if (titleView != null && owner(dialog) == screen && app().getString(title).contentEquals(titleView.getText())) {
                count++;
            }
        }
        return count;
    }

    /** Redeems code through the screen's repository; the user's own listener sees only onError. */
    private static void redeem(String code) {
        redeem(code, field(app(), UserRepository.class).getUserId());
    }

    private static void redeem(String code, String userId) {
        boolean[] failed = new boolean[1];
        // A fresh fragment is injected on each call; only its repository is used.
        field(injected(new ReferralRedemptionFragment()), ReferralRepository.class).redeemReferralCode(
                userId, code, new OnResponseListener<ReferralStatus>() {
                    @Override
                    public void onResponse(ReferralStatus response) {
                    }

                    @Override
                    public void onError() {
                        failed[0] = true;
                    }
                });
        // onError alone does not mean the dialog is up. Idling the main looper runs what was
        // posted there after the failure.
        waitFor(() -> failed[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unreachableServerAtLaunchShowsOneConnectivityDialogOnTheSplash() {
        // Tokens only: the user was never fetched, so the launch must reach the server for it.
        tokensOnly("shopper@example.com", "secret123");
        withServerDown(() -> {
            // The server is down for the whole launch, so the user fetch that tokensOnly leaves to
            // the splash fails.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
            Dialog dialog = awaitDialog(R.string.connectivity_error_dialog_title);
            assertSame(splash, owner(dialog));
            assertEquals(app().getString(R.string.connectivity_error_dialog_message), text(dialog, android.R.id.message));
            // Eleven failed fetches, one dialog.
            waitFor(splash::isFinishing);
            // A count of 1 also covers dialogs dismissed before the splash finished.
            assertEquals(1, count(splash, R.string.connectivity_error_dialog_title));
        });
    }

    @Test
    public void customMessageThenUnknownErrorEachShowTheirDialogOneAtATime() {
        MainActivity main = main().get();
        // An unknown code gets a failure carrying a custom message, shown under the server error
        // title.
        redeem("NO-SUCH-CODE");
        Dialog custom = awaitDialog(R.string.server_error_title);
        assertSame(main, owner(custom));
        assertEquals("That referral code is not valid.", text(custom, android.R.id.message));

        // While it shows, the next error brings up no second dialog.
        redeem("NO-SUCH-CODE");
        assertEquals(1, count(main, R.string.server_error_title));

        // The dismissal is processed before the next error; otherwise the still-showing dialog
        // would block the new one.
        custom.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Not a custom message (another user's redemption is forbidden): the unknown error dialog.
        redeem("NO-SUCH-CODE", "someone-else");
        Dialog unknown = awaitDialog(R.string.unknown_error_dialog_title);
        assertSame(main, owner(unknown));
        assertEquals(app().getString(R.string.unknown_error_dialog_message), text(unknown, android.R.id.message));
    }

    @Test
    public void errorWithNoScreenInFrontWaitsForTheNextScreen() {
        ActivityController<MainActivity> controller = main();
        // Pausing and stopping leaves no screen in front. The zero count then shows the error was
        // held back, not shown on the stopped activity.
        controller.pause().stop();
        redeem("NO-SUCH-CODE");
        assertEquals(0, count(controller.get(), R.string.server_error_title));
        // Starting the activity again brings it to the front, and the held error then shows on it.
        controller.start();
        Dialog dialog = awaitDialog(R.string.server_error_title);
        assertSame(controller.get(), owner(dialog));
        assertTrue(dialog.isShowing());
        assertEquals("That referral code is not valid.", text(dialog, android.R.id.message));
    }
}
