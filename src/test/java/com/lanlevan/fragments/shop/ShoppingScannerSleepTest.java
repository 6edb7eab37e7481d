/*
 * Checks the scanner's sleep overlay and its beep on the Shop tab by moving the main looper's
 * clock forward with idle. The tests compare the overlay's visibility against the sleep time: the
 * default, one changed through ScannerSleepDialogFragment, and sleep turned off in
 * SettingActivity. camera takes the first child of the scanner container as the BarcodePicker.
 * beep reads that picker's overlay by reflection. The settings test leaves the main screen through
 * onTop and returns with back(), so the main screen is stopped and restarted around the settings
 * changes.
 */
package com.lanlevan.fragments.shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.SettingActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.fetchlib.AndroidHelper;
import com.scandit.barcodepicker.BarcodePicker;
import com.scandit.recognition.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.support.v4.app.Fragment;

import java.lang.reflect.Field;
import java.time.Duration;

import static com.lanlevan.fragments.shop.ShoppingTab.back;
import static com.lanlevan.fragments.shop.ShoppingTab.card;
import static com.lanlevan.fragments.shop.ShoppingTab.onTop;
import static com.lanlevan.fragments.shop.ShoppingTab.open;
import static com.lanlevan.fragments.shop.ShoppingTab.scan;
import static com.lanlevan.fragments.shop.ShoppingTab.shop;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanner's sleep and beep on the Shop tab, as the settings and the sleep dialog set them. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingScannerSleepTest {
    private static final String MILK = "041303001233";

    private static void idle(int seconds) {
        // idleFor advances Robolectric's main-looper clock and runs every delayed task that falls
        // due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static View sleep(MainActivity activity) {
        return activity.findViewById(R.id.shopping_scanner_sleep);
    }

    private static BarcodePicker camera(MainActivity activity) {
        return (BarcodePicker) ((ViewGroup) activity.findViewById(R.id.scanner)).getChildAt(0);
    }

    @Test
    public void scannerSleepsAfterTheSetTimeAndWakesOnTap() {
        MainActivity activity = open("shop-sleep@example.com");
        scan(activity, MILK, "Whole Milk, 1 gal");

        // Sixteen seconds is past the default wait, which the overlay text below gives as 15
        // seconds.
        idle(16);
        assertEquals(View.VISIBLE, sleep(activity).getVisibility());
        assertEquals("Scanner paused after 15 seconds",
                ((TextView) activity.findViewById(R.id.scanner_sleep_text)).getText().toString());
        // A code held up to the sleeping camera is not read.
        camera(activity).presentCode(Barcode.SYMBOLOGY_UPCA, "012345678905");
        idle(2);
        // The card still shows the milk, so the code held up to the sleeping camera produced no
        // new card.
        assertTrue(card(activity).contains("Whole Milk, 1 gal"));

        sleep(activity).performClick();
        // idle(0) runs the tasks already queued without moving the clock.
        idle(0);
        assertEquals(View.GONE, sleep(activity).getVisibility());
        // The overlay is now hidden, so present sends the code straight to the camera and the eggs
        // card appears.
        scan(activity, "012345678905", "Large Eggs, 12 ct");
    }

    @Test
    public void sleepTimeChangedThroughTheDialogIsTheOneUsed() {
        MainActivity activity = open("shop-sleep-time@example.com");
        idle(16);
        assertEquals(View.VISIBLE, sleep(activity).getVisibility());

        activity.findViewById(R.id.scanner_sleep_change_time).performClick();
        idle(0);
        AlertDialog dialog = null;
        // Scans the Shop fragment's children and keeps the last ScannerSleepDialogFragment found,
        // reading its AlertDialog.
        for (Fragment child : shop(activity).getChildFragmentManager().getFragments()) {
            if (child instanceof ScannerSleepDialogFragment) {
                dialog = (AlertDialog) ((ScannerSleepDialogFragment) child).getDialog();
            }
        }
        NumberPicker times = dialog.findViewById(R.id.dialog_num_picker_scanner_sleep);
        assertEquals("30", times.getDisplayedValues()[1]);
        // Value 1 is the entry that displays "30", and it is stored as 30000 milliseconds in the
        // preference checked below.
        times.setValue(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);

        assertEquals(30000, AndroidHelper.getPreferences(app()).getInt(app().getString(R.string.scanner_sleep_time), 0));
        // Confirming the dialog hides the overlay. After 20 more seconds it is still hidden; after
        // 11 more, 31 seconds in total, it shows again, so the 30-second wait is counted from the
        // change.
        assertEquals(View.GONE, sleep(activity).getVisibility());
        idle(20);
        assertEquals(View.GONE, sleep(activity).getVisibility());
        idle(11);
        assertEquals(View.VISIBLE, sleep(activity).getVisibility());
        assertEquals("Scanner paused after 30 seconds",
                ((TextView) activity.findViewById(R.id.scanner_sleep_text)).getText().toString());
    }

    @Test
    public void settingsTurnTheSleepAndTheBeepOff() throws Exception {
        MainActivity activity = open("shop-sleep-settings@example.com");
        // The beep starts out on before the settings are touched.
        assertTrue(beep(activity));

        activity.getMainNavPresenter().goToSettingsActivity();
        SettingActivity settings = onTop(nextStarted(activity), SettingActivity.class);
        settings.findViewById(R.id.settings_scanner_sleep_switch).performClick();
        idle(0);
        settings.findViewById(R.id.settings_scanner_beep_switch).performClick();
        idle(0);
        settings.onBackPressed();
        // settings.onBackPressed finishes the settings screen. back() then restarts and resumes
        // the main screen, which is where the new settings are read.
        back();

        assertFalse(beep(activity));
        // Seventy seconds pass with sleep off and the overlay stays hidden, yet scanning still
        // works.
        idle(70);
        assertEquals(View.GONE, sleep(activity).getVisibility());
        scan(activity, MILK, "Whole Milk, 1 gal");
    }

    /** Whether the camera's overlay beeps on a code, as the screen last set it. */
    private static boolean beep(MainActivity activity) throws Exception {
        // beepEnabled is private, so reflection looks it up on the overlay's runtime class and
        // makes it readable.
        Field beep = camera(activity).getOverlayView().getClass().getDeclaredField("beepEnabled");
        beep.setAccessible(true);
        return beep.getBoolean(camera(activity).getOverlayView());
    }
}
