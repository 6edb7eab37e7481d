/*
 * A single Robolectric test used as a launcher. It optionally logs in, sets the app status on
 * AppRun's server, then replays the app's launch intent and follows each activity the top screen
 * starts, keeping its own back stack of activity controllers. advance pushes or pops one screen
 * and settle runs the looper until something changes. Each time the top activity changes it is
 * drawn to a bitmap, and its fragments and visible texts are printed. The last drawn screen is
 * written as start-screen.png next to the test classes directory.
 */
package com.lanlevan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevan.system.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The start command, kept out of the test run: see README, "Start the app". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * stack and starts are parallel lists: entry i of starts is how entry i of stack was started,
     * so they are pushed and popped together.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>(); // the back stack, top last
    private final List<IntentForResult> starts = new ArrayList<>(); // how each was started (-1: not for a result)

    @Test
    public void start() throws Exception {
        if (System.getProperty("start.email") != null) {
            // Without start.email no login is done; the password defaults when only the email is
            // given.
            AppRun.login(System.getProperty("start.email"), System.getProperty("start.password", "secret123"));
        }
        AppRun.server().setAppStatus(System.getProperty("start.status"));
        // Request code -1 marks the launch as not for a result, so finishing the first screen
        // delivers no result anywhere.
        IntentForResult launch = new IntentForResult(AppRun.app().getPackageManager().getLaunchIntentForPackage(
                AppRun.app().getPackageName()).putExtra("ShowView", System.getProperty("start.push")), -1);
        Activity shown = null;
        Bitmap screen = null;
        // advance is called before the step check, so at step 30 it runs once more and the loop
        // then ends without settling or printing. The loop also ends when advance finds no change
        // or an empty stack.
        for (int steps = 0; advance(steps == 0 ? launch : null) && steps < 30; steps++) {
            settle();
            // Draws only when the top screen changed, so a screen that stays put is printed once.
            if (top() != shown) {
                screen = print(shown = top());
            }
        }
        // The first advance always pushes the launch screen, so screen is set before this write.
        // getResource("/") is the test classes directory, and the file goes into its parent.
        File png = new File(new File(Start.class.getResource("/").toURI()).getParentFile(), "start-screen.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen drawn to " + png);
    }

    /** Opens the next screen started on top of the others, or closes the top one if it finished; false if neither. */
    private boolean advance(IntentForResult launch) throws ClassNotFoundException {
        // An explicit launch takes priority; otherwise the next activity the top one started is
        // taken, which removes it from the shadow's queue.
        IntentForResult next = launch != null ? launch : shadowOf(top()).getNextStartedActivityForResult();
        if (next != null) {
            if (!stack.isEmpty()) {
                // The covered screen is paused and stopped, as the system would do.
                stack.get(stack.size() - 1).pause().stop();
            }
            starts.add(next);
            // settle returns only on starts that name a component, so this lookup gets a class
            // name.
            Class<?> type = Class.forName(next.intent.getComponent().getClassName());
            return stack.add(Robolectric.buildActivity(type.asSubclass(Activity.class), next.intent).setup());
        } else if (!top().isFinishing()) {
            return false;
        }
        Activity finished = top();
        stack.remove(stack.size() - 1).pause().stop().destroy();
        // Only a screen started for a result (request code 0 or more) hands its result code and
        // intent to the screen beneath it.
        if (starts.remove(starts.size() - 1).requestCode >= 0 && !stack.isEmpty()) { // the one below started it
            shadowOf(top()).receiveResult(finished.getIntent(),
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        if (!stack.isEmpty()) {
            // restart then resume brings the uncovered screen back from stopped.
            stack.get(stack.size() - 1).restart().resume();
        }
        return !stack.isEmpty();
    }

    /** Runs the main looper and the network until an app screen starts or the top one finishes; 5 s at most. */
    private void settle() throws InterruptedException {
        // Alternates 100 ms of looper time with a short real sleep, which lets work on other
        // threads deliver, until 5 s of wall time pass.
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end && !top().isFinishing()) {
            // Peeking leaves the start in the queue for advance to take.
            IntentForResult next = shadowOf(top()).peekNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                return;
            } else if (next != null) { // not an app screen (e.g. the permission dialog)
                // Starts without a component are taken off the queue here and only logged, so they
                // do not block the next peek.
                System.out.println("   (" + top().getClass().getSimpleName() + " starts "
                        + shadowOf(top()).getNextStartedActivityForResult().intent + ")");
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private Activity top() {
        // Throws on an empty stack; callers reach it only while a screen remains.
        return stack.get(stack.size() - 1).get();
    }

    /** Draws the screen (which also ends running view animations), then prints it: activity, fragments, texts. */
    private static Bitmap print(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; at xhdpi (2 px per dp) the configured
        // 360x640 dp screen is 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        // texts.add always returns true, so the marker is added only when a dialog is showing.
        if (dialog != null && dialog.isShowing() && texts.add("[dialog]")) {
            View dialogView = dialog.getWindow().getDecorView();
            // Offsets the canvas by half the size difference so the dialog is drawn centered over
            // the activity.
            canvas.translate((view.getWidth() - dialogView.getWidth()) / 2f,
                    (view.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            collectTexts(dialogView, texts);
        }
        System.out.println("== " + activity.getClass().getName());
        printFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "   fragment ");
        System.out.println("   texts: " + String.join(" | ", texts));
        return bitmap;
    }

    private static void printFragments(List<Fragment> fragments, String indent) {
        for (Fragment fragment : fragments) {
            // getUserVisibleHint leaves out pager pages that are attached but not current.
            if (fragment.isVisible() && fragment.getUserVisibleHint()) {
                System.out.println(indent + fragment.getClass().getName());
                printFragments(fragment.getChildFragmentManager().getFragments(), "  " + indent);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        android.graphics.Rect inSight = new android.graphics.Rect();
        // getGlobalVisibleRect leaves out texts clipped off screen or scrolled out of view.
        if (view instanceof TextView && ((TextView) view).length() > 0 && view.isShown()
                && view.getGlobalVisibleRect(inSight) && !inSight.isEmpty()) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        // Recursion stops at hidden groups, so nothing under them is listed.
        for (int i = 0; view instanceof ViewGroup && view.isShown() && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
