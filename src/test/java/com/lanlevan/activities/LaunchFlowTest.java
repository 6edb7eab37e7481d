/*
 * Launches the splash screen from a launcher intent under Robolectric and checks which screen it
 * starts next, or what it shows instead. Each test first sets the state the routing depends on
 * through AppRun: the stored launch count, tokens, the store preference, the server's app status
 * or a server outage. launcher builds the controller, launch runs its full setup, and nextScreen
 * reads the class name of the activity started next.
 */
package com.lanlevan.activities;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fragments.plan.ShoppingListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.login;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.server;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.tokensOnly;
import static com.lanlevan.system.AppRun.waitFor;
import static com.lanlevan.system.AppRun.withServerDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launcher's routing, from the app's start against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    private static ActivityController<SplashActivity> launch() {
        // setup runs create, start, resume and visible in order.
        return launcher().setup();
    }

    private static ActivityController<SplashActivity> launcher() {
        // Returns the controller before any lifecycle step, so a test can drive the steps itself,
        // as the failure test does.
        return Robolectric.buildActivity(SplashActivity.class, launcherIntent());
    }

    private static Intent launcherIntent() {
        // Uses the MAIN action with the LAUNCHER category, the same intent the home screen uses to
        // start the app.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class);
    }

    private static String nextScreen() {
        // Only the target class name of the started intent is compared.
        return nextStarted(launch().get()).getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensIntroSlides() {
        // With fresh preferences and no tokens, the intro slides come first.
        assertEquals(IntroSlidesActivity.class.getName(), nextScreen());
    }

    @Test
    public void laterLaunchWithoutTokensOpensSignIn() {
        // Storing a launch count of 2 under the app's key makes this a later launch. commit writes
        // synchronously, so the value is stored before the splash screen reads it.
        AndroidHelper.getPreferences(app()).edit().putInt(app().getString(R.string.app_launch_count), 2).commit();
        assertEquals(AuthActivity.class.getName(), nextScreen());
    }

    @Test
    public void storedTokensAndPreferredStoreOpenMainScreen() {
        login("shopper@example.com", "secret123");
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void pushActionInLaunchIntentSelectsItsTabOnMainScreen() {
        login("shopper@example.com", "secret123");
        // "plan" under ShowView should select tab 1 and show the shopping list once the main
        // screen is built.
        Intent push = launcherIntent().putExtra("ShowView", "plan");
        Intent main = nextStarted(Robolectric.buildActivity(SplashActivity.class, push).setup().get());
        // The main screen is built from the intent the splash screen started, so the ShowView
        // extra passes through to it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(1, activity.getNavigationBar().getCurrentSelectedPosition());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ShoppingListFragment);
    }

    @Test
    public void storedTokensWithoutPreferredStoreOpenStoreSelection() {
        // signUp leaves tokens stored but sets no store preference, which routes the launch to
        // store selection.
        signUp("no-store@example.com");
        assertEquals(StoreSelectionActivity.class.getName(), nextScreen());
    }

    @Test
    public void deprecatedAppStatusShowsUpdateDialog() {
        server().setAppStatus("DEPRECATED");
        try {
            launch();
            // The dialog appears only after the status check returns, so the test waits for it
            // rather than reading it right away.
            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(app().getStringManager().getString(R.string.deprecated_body),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        } finally {
            // The status is reset in finally so that a failed assertion does not leave the
            // deprecated status in place for later tests.
            server().setAppStatus(null);
        }
    }

    @Test
    public void userFetchFailingEveryTimeShowsErrorAndFinishes() {
        tokensOnly("shopper@example.com", "secret123");
        // Only create runs here. start and resume run inside withServerDown, so the user fetch
        // happens while the server is down.
        ActivityController<SplashActivity> controller = launcher().create();
        SplashActivity splash = controller.get();
        withServerDown(() -> {
            controller.start().resume().visible();
            // The splash screen finishes once the fetch fails, and the latest toast then holds the
            // unknown-error text.
            waitFor(splash::isFinishing);
            assertEquals(app().getString(R.string.unknown_error_message), ShadowToast.getTextOfLatestToast());
        });
    }
}
