package com.lanlevan.fragments.shop;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.mainActivity.LocationPresenter;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.models.User;
import com.lanlevan.system.AppRun;
import com.scandit.barcodepicker.BarcodePicker;
import com.scandit.recognition.Barcode;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Shop tab as a new shopper reaches it: signed up, store s1 chosen, launched at the tab. */
public final class ShoppingTab {
    /** Fresh Mart Downtown (s1) in the catalogue. */
    public static final double STORE_LATITUDE = 39.8017;
    public static final double STORE_LONGITUDE = -89.6436;

    private static ActivityController<MainActivity> controller;

    private ShoppingTab() {
    }

    /** The screen the main screen started, on top of it; the main screen is paused and stopped under it. */
    public static <A extends Activity> A onTop(Intent started, Class<A> type) {
        assertEquals(type.getName(), started.getComponent().getClassName());
        away();
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The main screen goes into the background: paused and stopped. */
    public static void away() {
        controller.pause().stop();
    }

    /** Back from the screen on top that was not started for a result: the main screen comes to the front again. */
    public static void back() {
        controller.restart().resume();
    }

    /** Back from the finished screen on top: its result goes to the main screen, which comes to the front again. */
    public static void back(Intent started, Activity top) {
        assertTrue(top.isFinishing());
        shadowOf(controller.get()).receiveResult(started, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
        controller.restart().resume();
    }

    /**
     * Signs up, picks s1, grants the camera and launches at the Shop tab, with the in-store location
     * check off as the debug screen sets it (Play services' location can't run here).
     */
    public static MainActivity open(String email) {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        return openWithoutCamera(email);
    }

    /** As open, with the camera not yet allowed. */
    public static MainActivity openWithoutCamera(String email) {
        signUp(email);
        AndroidHelper.getPreferences(app()).edit().putBoolean(app().getString(R.string.location_checks_key), false).commit();
        return launch();
    }

    /** Signs up, picks s1, grants the camera and launches at the Shop tab with the in-store location check on. */
    public static MainActivity openWithLocationCheck(String email) {
        signUp(email);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        return launch();
    }

    private static MainActivity launch() {
        AppRun.<User>awaitResponse(l -> field(app(), UserRepository.class).updateStorePreference("s1", l));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), SplashActivity.class).putExtra("ShowView", "shop");
        Intent main = nextStarted(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity activity = controller.get();
        waitFor(activity::isStoreLoaded);
        return activity;
    }

    public static ShoppingFragment shop(MainActivity activity) {
        return (ShoppingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /**
     * A code held up to the camera once the scanner's pause after the last code is over; a sleeping
     * scanner is woken by a tap first.
     */
    public static void present(MainActivity activity, int symbology, String data) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View sleep = activity.findViewById(R.id.shopping_scanner_sleep);
        if (sleep.getVisibility() == View.VISIBLE) {
            sleep.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewGroup scanner = activity.findViewById(R.id.scanner);
        ((BarcodePicker) scanner.getChildAt(0)).presentCode(symbology, data);
    }

    /** A product's UPC-A code held up to the camera, waiting until the item card shows that product. */
    public static void scan(MainActivity activity, String upc, String name) {
        present(activity, Barcode.SYMBOLOGY_UPCA, upc);
        waitFor(() -> card(activity).contains(name));
    }

    /** The texts of the item card on the Shop tab; empty when no card shows. */
    public static List<String> card(MainActivity activity) {
        return texts(activity.findViewById(R.id.shopping_item_container));
    }

    /** The texts of the visit summary bar at the top of the Shop tab. */
    public static List<String> summary(MainActivity activity) {
        return texts(activity.findViewById(R.id.visit_summary_fragment));
    }

    /** The texts of the dialog showing last, or an empty list when none shows. */
    public static List<String> dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** Clicks the button of the showing dialog that reads text. */
    public static void click(String text) {
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no " + text + " in " + dialog());
        }
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Location location(double latitude, double longitude, float accuracy, boolean mock) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setMock(mock);
        return location;
    }

    /** Hands the presenter a location the way its location updates deliver one. */
    @SuppressWarnings("unchecked")
    public static void reading(MainActivity activity, Location location) {
        reading(field(activity, LocationPresenter.class), location);
    }

    @SuppressWarnings("unchecked")
    public static void reading(LocationPresenter presenter, Location location) {
        try {
            Field consumer = LocationPresenter.class.getDeclaredField("successLocationConsumer");
            consumer.setAccessible(true);
            ((Consumer<Location>) consumer.get(presenter)).accept(location);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts in sight under view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
