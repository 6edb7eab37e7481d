package com.lanlevan.fragments.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.models.User;
import com.lanlevan.system.AppRun;
import com.scandit.barcodepicker.BarcodePicker;
import com.scandit.recognition.Barcode;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** The cart, checkout, deal and survey tests' way into the app: a signed-in launch onto the main screen. */
public final class CartRun {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private CartRun() {
    }

    /** Starts a screen as the system would (created, started, resumed), to be closed by closeAll. */
    public static <A extends Activity> ActivityController<A> open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** Destroys the screens the test opened, so none stays on the app's event bus for the next test. */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
        opened.clear();
    }

    /**
     * A new user, signed in, with store s1 chosen, the camera allowed, the shop tutorial seen and
     * the in-store check off (the debug screen's switch), as no location can be had here.
     */
    public static void newShopper(String email) {
        signUp(email);
        AppRun.<User>awaitResponse(listener -> field(app(), UserRepository.class).updateStorePreference("s1", listener));
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        AndroidHelper.getPreferences(app()).edit()
                .putBoolean(app().getString(R.string.location_checks_key), false).commit();
        new HintsHelper(app(), AndroidHelper.getPreferences(app())).disableHint(R.string.shop_learn_dialog_key);
    }

    /** Launcher, splash, then the main screen it opens (the Shop tab), once the store and visit are in. */
    public static ActivityController<MainActivity> launchMain() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), SplashActivity.class);
        Intent main = nextStarted(open(SplashActivity.class, launcher).get());
        ActivityController<MainActivity> controller = open(MainActivity.class, main);
        MainActivity activity = controller.get();
        waitFor(() -> activity.isStoreLoaded() && find(activity.getWindow().getDecorView(), BarcodePicker.class) != null);
        return controller;
    }

    /** Holds barcode up to the Shop tab's camera and waits until the item card shows name. */
    public static void scan(MainActivity activity, String barcode, String name) {
        present(activity, Barcode.SYMBOLOGY_EAN13, barcode);
        waitFor(() -> text(activity.getWindow().getDecorView(), name) != null);
    }

    /** Holds a code up to the camera once the scanner's pause after the last code has passed. */
    public static void present(MainActivity activity, int symbology, String data) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        find(activity.getWindow().getDecorView(), BarcodePicker.class).presentCode(symbology, data);
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view under root with exactly that text, or null. */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text under root, which the view around it may take, failing if there is none. */
    public static void tap(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** A user's tap: the click, then the main looper runs (ButterKnife drops a second click until it has). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
