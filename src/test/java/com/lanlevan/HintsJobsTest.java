/*
 * Robolectric tests that drive the app through sign-up, launch and taps, then read tooltip
 * messages off the view tree and read a HintsHelper taken from an activity. The first three tests
 * sign up a fresh email and set a preferred store, then launch through the splash screen so that
 * MainActivity gets the intent the splash starts. Hint state carries over between launches within
 * a test, which the show-once checks rely on. The last test works on an injected HintsHelper
 * alone, with no launch.
 */
package com.lanlevan;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevan.activities.DebugActivity;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fragments.deals.FetchDealsFragment;
import com.lanlevan.fragments.deals.SaveFragment;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.fragments.shop.ShoppingTutorialDialog;
import com.lanlevan.models.User;
import com.lanlevan.system.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tooltips and show-once hints on the main screen's tabs, from a signed-in launch. */
@RunWith(RobolectricTestRunner.class)
public class HintsJobsTest {

    @Test
    public void dealsTabCoachMarkShowsOnceUntilTheDebugScreenResetsIt() {
        signUpWithStore("hints-job@example.com");
        MainActivity first = launch();
        // Tab 0 is the deals tab; opening it is what brings up the fetch-deals coach mark.
        openTab(first, 0, SaveFragment.class);
        String fetchDeals = app().getString(R.string.deal_coachmark_fetch_deals);
        waitFor(() -> toolTips(first).contains(fetchDeals));
        // A tap anywhere on screen dismisses the coach mark.
        tapScreen(first);
        waitFor(() -> !toolTips(first).contains(fetchDeals));

        MainActivity second = launch();
        SaveFragment deals = openTab(second, 0, SaveFragment.class);
        // Waiting for deal tiles and then settling gives the coach mark the same chance to appear
        // as on the first launch, so its absence below means something.
        waitFor(() -> tiles(deals).getChildCount() > 0);
        settle();
        assertFalse(toolTips(second).contains(fetchDeals));

        // The debug screen is built on its own; its toolbar menu holds the reset action that makes
        // the hints show again.
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        Menu menu = ((Toolbar) debug.findViewById(R.id.toolbar)).getMenu();
        menuItem(menu, "Reset ToolTips");

        // A launch after the reset must show the tip again.
        MainActivity third = launch();
        openTab(third, 0, SaveFragment.class);
        waitFor(() -> toolTips(third).contains(fetchDeals));
    }

    @Test
    public void savedToListTipShowsOnceTheIntroTipsAreDismissed() {
        signUpWithStore("hints-saved@example.com");
        MainActivity activity = launch();
        SaveFragment save = openTab(activity, 0, SaveFragment.class);
        String fetchDeals = app().getString(R.string.deal_coachmark_fetch_deals);
        String coupons = app().getString(R.string.deal_coachmark_digital_coupons);
        String plan = app().getString(R.string.tips_plan);
        waitFor(() -> toolTips(activity).contains(fetchDeals));
        // Dismissing one intro tip brings the next.
        tapScreen(activity);
        // Comparing with a one-element list proves the second intro tip replaced the first and
        // nothing else is shown.
        waitFor(() -> toolTips(activity).equals(Arrays.asList(coupons)));
        tapScreen(activity);
        waitFor(() -> toolTips(activity).isEmpty());

        waitFor(() -> tiles(save).getChildCount() > 0);
        // Checking off the first deal saves it to the list, which brings up the plan tip.
        assertTrue(tiles(save).getChildAt(0).findViewById(R.id.deal_checkmark).performClick());
        waitFor(() -> toolTips(activity).equals(Arrays.asList(plan)));
        tapScreen(activity);
        waitFor(() -> toolTips(activity).isEmpty());
        // The activity's own HintsHelper, so the flags read below are the ones the screen used.
        HintsHelper hints = field(activity, HintsHelper.class);
        assertFalse(hints.shouldShowHint(R.string.coach_mark_saved_to_list));
        assertFalse(hints.shouldShowHint(R.string.coach_mark_fetch_deals));
        assertFalse(hints.shouldShowHint(R.string.coach_mark_digital_coupons));
    }

    @Test
    public void shopTabTutorialShowsOnlyOnTheFirstLaunch() {
        signUpWithStore("hints-shop@example.com");
        MainActivity first = launch();
        // tutorial only counts resumed dialogs, so once the dialog is dismissed it reads as null.
        waitFor(() -> tutorial(first) != null);
        assertTrue(tutorial(first).getView().findViewById(R.id.shop_learn_no_thanks).performClick());
        settle();
        assertNull(tutorial(first));

        MainActivity second = launch();
        // The shop fragment is the default content; the second launch waits until it is resumed,
        // then settles to give a tutorial time to appear.
        waitFor(() -> second.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ShoppingFragment
                && second.getSupportFragmentManager().findFragmentById(R.id.main_content).isResumed());
        settle();
        assertNull(tutorial(second));
    }

    @Test
    public void onlyKnownHintsAreKeptAndAllAreResetOrDisabledTogether() {
        // The HintsHelper comes from AppRun.injected(DebugActivity.class), with no sign-up or
        // launch.
        HintsHelper hints = field(AppRun.injected(DebugActivity.class), HintsHelper.class);
        try {
            // tips_plan is a message string rather than a hint key, so both reading and disabling
            // it must throw IllegalArgumentException.
            hints.shouldShowHint(R.string.tips_plan);
            throw new AssertionError("an unknown hint was read");
        } catch (IllegalArgumentException expected) {
        }
        try {
            hints.disableHint(R.string.tips_plan);
            throw new AssertionError("an unknown hint was disabled");
        } catch (IllegalArgumentException expected) {
        }
        // The hint keys checked against both bulk operations; a key the helper knows but this list
        // lacks goes unchecked.
        int[] all = {R.string.coach_mark_checkout_pointer, R.string.coach_mark_digital_coupons,
                R.string.coach_mark_fetch_deals, R.string.coach_mark_receipt_saved,
                R.string.coach_mark_saved_to_list, R.string.coach_mark_unweighed_item,
                R.string.permission_screen_brightness_prompt, R.string.shop_learn_dialog_key,
                R.string.shopping_quantity_change_dialog_key, R.string.shopwell_expand_first_section,
                R.string.shopwell_prompt_signup_product_details};
        // Disabling before resetting makes each loop see the opposite state, whatever state the
        // hints started in.
        hints.disableAllHints();
        for (int hint : all) {
            assertFalse(hints.shouldShowHint(hint));
        }
        hints.resetAllHints();
        for (int hint : all) {
            assertTrue(hints.shouldShowHint(hint));
        }
    }

    // --- driving the app

    /** Runs the main looper for a second of its clock: posted work, drawing, menus. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void signUpWithStore(String email) {
        signUp(email);
        // Waits for the store preference update to answer, so the later launches find a preferred
        // store with id s1.
        AppRun.<User>awaitResponse(listener -> field(app(), UserRepository.class).updateStorePreference("s1", listener));
    }

    /** The launcher intent, signed in: splash, then the main screen it opens. */
    private static MainActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), SplashActivity.class);
        // nextStarted takes the intent the splash screen started, which is then used to build
        // MainActivity.
        Intent main = nextStarted(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    private static <F> F openTab(MainActivity activity, int position, Class<F> type) {
        // Tab buttons sit two levels down in the navigation bar: inside the second child of its
        // first child.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.getNavigationBar().getChildAt(0)).getChildAt(1);
        assertTrue(tabs.getChildAt(position).performClick());
        waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.main_content)));
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.main_content));
    }

    /** The tiles of the deals page (the first tab). */
    private static ViewGroup tiles(SaveFragment save) {
        for (Fragment page : save.getChildFragmentManager().getFragments()) {
            // Only a deals page whose view is inflated has tiles; pages not yet created are
            // skipped.
            if (page instanceof FetchDealsFragment && page.getView() != null) {
                return page.getView().findViewById(R.id.deals_list);
            }
        }
        throw new AssertionError("no deals page");
    }

    private static ShoppingTutorialDialog tutorial(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // isResumed excludes a dismissed dialog that the manager still holds while removing
            // it.
            if (fragment instanceof ShoppingTutorialDialog && fragment.isResumed()) {
                return (ShoppingTutorialDialog) fragment;
            }
        }
        return null;
    }

    /** Taps the middle of the screen. */
    private static void tapScreen(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        // Down and up at the same point 50 ms apart make a tap rather than a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the menu item with that title. */
    private static void menuItem(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.contentEquals(item.getTitle())) {
                // Runs the item's click handling as a tap would; the assertion fails if nothing
                // handled it.
                assertTrue(((MenuBuilder) menu).performItemAction(item, 0));
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The messages of the tooltips in sight. */
    private static List<String> toolTips(MainActivity activity) {
        List<String> shown = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), shown);
        return shown;
    }

    private static void collect(View view, List<String> shown) {
        // isShown also requires every ancestor to be visible, so messages inside hidden containers
        // are not counted.
        if (view.getId() == com.lanlevan.fetchlib.R.id.coach_mark_message && view.isShown()) {
            shown.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
