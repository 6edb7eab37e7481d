/*
 * Drives the settings screen under Robolectric. One test reaches the screen from the Me tab's
 * menu, turns off both scanner switches and confirms logout. The other stores a switch value
 * first, opens the screen directly and cancels logout. Both tests use open, which keeps the built
 * controller in a static field so the screen can later be stepped through its lifecycle. They also
 * use confirmLogout, which clicks logout, runs the main looper and checks the confirmation dialog
 * before returning it. Token state is read through the token repository taken from the splash
 * activity's injected fields.
 */
package com.lanlevan.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Switch;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fragments.account.AccountViewPagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.lanlevan.fragments.account.AccountProfileTest.mainScreen;
import static com.lanlevan.fragments.account.AccountProfileTest.meTab;
import static com.lanlevan.fragments.account.AccountProfileTest.newUserAtStore;
import static com.lanlevan.system.AppRun.started;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings from the Me tab's menu: the scanner switches, the version and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Controller of the most recently opened settings screen, replaced by each call to open; it is
     * static so the first test can destroy the screen after logging out.
     */
    private static ActivityController<SettingActivity> settingsScreen;

    private static SettingActivity open(Intent intent) {
        // setup runs create, start and resume, so the switches already show their stored state
        // when the test reads them.
        settingsScreen = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        return settingsScreen.get();
    }

    private static SharedPreferences preferences() {
        // The preferences in which the tests look up the scanner switch keys.
        return AndroidHelper.getPreferences(app());
    }

    private static AlertDialog confirmLogout(SettingActivity settings) {
        settings.findViewById(R.id.settings_logout).performClick();
        // Idling the main looper runs anything the click queued, so the dialog is already showing
        // when ShadowDialog returns the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title check makes sure the latest dialog is the logout question and not some earlier
        // dialog.
        assertEquals(settings.getString(R.string.account_logout_question),
                ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        return dialog;
    }

    private static TokenRepository tokens() {
        // The TokenRepository field of the injected SplashActivity instance; the tests compare its
        // tokens after each choice in the dialog.
        return field(injected(SplashActivity.class), TokenRepository.class);
    }

    @Test
    public void settingsFromMeTabSaveSwitchesShowVersionAndLogOut() {
        AccountViewPagerFragment me = meTab("settings-logout@example.com");
        shadowOf(me.getActivity()).clickMenuItem(R.id.account_settings);
        // The menu click has to start SettingActivity; the intent it started is the one used to
        // build the screen, so the test follows the real navigation.
        SettingActivity settings = open(started(me.getActivity(), SettingActivity.class));

        assertEquals("Version 4.3.4 (170)", ((TextView) settings.findViewById(R.id.settings_version)).getText().toString());
        Switch sleep = settings.findViewById(R.id.settings_scanner_sleep_switch);
        Switch beep = settings.findViewById(R.id.settings_scanner_beep_switch);
        // A fresh user sees both switches checked.
        assertTrue(sleep.isChecked());
        assertTrue(beep.isChecked());
        sleep.performClick();
        // A tap in the next frame: ButterKnife takes one click per frame.
        shadowOf(Looper.getMainLooper()).idle();
        beep.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sleep.isChecked());
        assertFalse(beep.isChecked());
        // With a default of true, these asserts pass only if false was actually written under each
        // key.
        assertFalse(preferences().getBoolean(settings.getString(R.string.scanner_sleep_active_bool), true));
        assertFalse(preferences().getBoolean(settings.getString(R.string.scanner_beep_active_bool), true));

        // The positive button logs out: the sign-in screen must start with
        // FLAG_ACTIVITY_CLEAR_TASK, and the stored tokens must be gone.
        confirmLogout(settings).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent signIn = started(settings, AuthActivity.class);
        // A bit test, because other flags may be set alongside it.
        assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(tokens().getTokens());
        // The cleared task's screens close, as the system closes them, and stop their requests.
        settingsScreen.pause().stop().destroy();
        mainScreen.pause().stop().destroy();
    }

    @Test
    public void storedSwitchesShowOnReopenAndCancelledLogoutKeepsTokens() {
        newUserAtStore("settings-cancel@example.com");
        // commit writes synchronously, so the value is stored before the screen is built and reads
        // it.
        preferences().edit().putBoolean(app().getString(R.string.scanner_beep_active_bool), false).commit();
        SettingActivity settings = open(new Intent(app(), SettingActivity.class));
        // Only the beep key was stored as false, and the sleep switch stays checked, which shows
        // that each switch reads its own key.
        assertTrue(((Switch) settings.findViewById(R.id.settings_scanner_sleep_switch)).isChecked());
        assertFalse(((Switch) settings.findViewById(R.id.settings_scanner_beep_switch)).isChecked());

        confirmLogout(settings).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idle after the negative button so that anything it queued has run before the test checks
        // that nothing started and the tokens remain.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertNotNull(tokens().getTokens());
    }
}
