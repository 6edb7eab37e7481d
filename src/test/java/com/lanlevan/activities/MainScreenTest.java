/*
 * Drives the main screen from a signed-in launch under Robolectric. signUpAtS1 creates a user who
 * prefers store s1. launchMain passes a launcher intent through the splash screen, builds the main
 * screen from the intent it starts, and records the controller in a static list that
 * closeMainScreens tears down after each test. Other helpers find shown views by text, click and
 * then drain the main looper, pick bottom-bar tabs and the content fragment, and read the cart
 * badge. The tests cover switching tabs, changing the store through StoreSelectionActivity's
 * result, the cart badge across scans, push actions at launch and on a new intent, and keeping the
 * tab through recreation.
 */
package com.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.data.Scan;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fragments.account.AccountViewPagerFragment;
import com.lanlevan.fragments.deals.InmarDealsFragment;
import com.lanlevan.fragments.deals.SaveFragment;
import com.lanlevan.fragments.plan.ShoppingListFragment;
import com.lanlevan.fragments.shop.CartFragment;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.models.User;
import com.lanlevan.models.Visit;
import com.lanlevan.system.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.started;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen from a signed-in launch: tabs, store selector, cart badge, push actions. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** A new user who has picked store s1 (Fresh Mart Downtown), signed in. */
    public static void signUpAtS1(String email) {
        signUp(email);
        // awaitResponse waits until the repository's listener answers, so the store preference is
        // saved before any launch reads it.
        AppRun.<User>awaitResponse(listener -> field(app(), UserRepository.class).updateStorePreference("s1", listener));
    }

    /** The launcher intent (with a push action, if not null) through the splash screen to the main screen, shown. */
    public static ActivityController<MainActivity> launchMain(String push) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), SplashActivity.class);
        // A null push means a plain launch with no ShowView extra.
        if (push != null) {
            launcher.putExtra("ShowView", push);
        }
        // started checks that the splash screen started MainActivity and returns that intent.
        Intent main = started(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        // Recording the controller lets closeMainScreens stop it after the test.
        launched.add(controller);
        idle();
        return controller;
    }

    /**
     * The list is static, so it holds controllers across test instances until closeMainScreens
     * clears it.
     */
    private static final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    /**
     * Closes the main screens a test launched, so none of them (they outlive the test) answers the
     * event bus or the network of the next test.
     */
    public static void closeMainScreens() {
        for (ActivityController<MainActivity> controller : launched) {
            // Only screens not yet destroyed are driven through pause, stop and destroy.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        launched.clear();
    }

    @After
    public void closeLaunched() {
        closeMainScreens();
    }

    /** The shown view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        // Searches depth first, root before children and children in order, so the first shown
        // TextView with exactly that text wins; hidden views are skipped through isShown.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on a shown view, then the main looper runs (ButterKnife takes the next tap only after that). */
    public static void click(View view) {
        // performClick would fire listeners on a hidden view too, so the assertion limits taps to
        // views a user could see.
        assertTrue(view.isShown());
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View tab(MainActivity main, int position) {
        // The bar's first child holds its tab row at index 1. The first test shows that positions
        // 0 to 4 open Save, shopping list, shopping, cart and account.
        return ((ViewGroup) ((ViewGroup) main.getNavigationBar().getChildAt(0)).getChildAt(1)).getChildAt(position);
    }

    public static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private static String storeName(MainActivity main) {
        return ((TextView) main.findViewById(R.id.action_bar_store_name)).getText().toString();
    }

    public static TextView cartBadge(MainActivity main) {
        // The badge id depends on whether the bar is in fixed or shifting mode, so both ids are
        // tried on the cart tab, tab 3.
        View badge = tab(main, 3).findViewById(com.ashokvarma.bottomnavigation.R.id.fixed_bottom_navigation_badge);
        return (TextView) (badge != null ? badge
                : tab(main, 3).findViewById(com.ashokvarma.bottomnavigation.R.id.shifting_bottom_navigation_badge));
    }

    private static Visit openVisit(MainActivity main) {
        // Waits for the repository to report the current visit, which is null once the store
        // selector has been opened, as one test asserts.
        return AppRun.<Visit>awaitResponse(listener -> field(main, VisitRepository.class).getVisit(listener));
    }

    @Test
    public void tabsShowTheirScreensAndTheStoreSelectorChangesTheStore() {
        signUpAtS1("main-tabs@example.com");
        ActivityController<MainActivity> controller = launchMain(null);
        MainActivity main = controller.get();
        waitFor(() -> "Fresh Mart Downtown".equals(storeName(main)));
        assertTrue(content(main) instanceof ShoppingFragment);
        Scan.scan((ShoppingFragment) content(main), "041303001233");
        Class<?>[] screens = {SaveFragment.class, ShoppingListFragment.class, ShoppingFragment.class,
                CartFragment.class, AccountViewPagerFragment.class};
        // Tab i must show screens[i]; for example, tab 3 shows CartFragment.
        for (int i = 0; i < screens.length; i++) {
            click(tab(main, i));
            assertEquals(screens[i], content(main).getClass());
        }

        click(main.findViewById(R.id.action_bar_store_selection));
        Intent selection = started(main, StoreSelectionActivity.class);
        // Opening the store selector leaves no open visit.
        assertNull(openVisit(main));
        // The main screen is paused and stopped while the selection screen runs, as it would be
        // when covered by it.
        controller.pause().stop();
        StoreSelectionActivity stores = Robolectric.buildActivity(StoreSelectionActivity.class, selection).setup().get();
        waitFor(() -> withText(stores.getWindow().getDecorView(), "Fresh Mart Riverside") != null);
        View row = withText(stores.getWindow().getDecorView(), "Fresh Mart Riverside");
        // Climbs from the matching text view up to its enclosing store list item, so the tap lands
        // on the row itself.
        while (row.getId() != R.id.store_list_item) {
            row = (View) row.getParent();
        }
        click(row);
        click(stores.findViewById(R.id.button_save));
        waitFor(stores::isFinishing);
        controller.start();
        // The selection screen's result is handed to the main screen between start and resume, the
        // point at which the framework delivers results.
        shadowOf(main).receiveResult(selection, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        controller.resume();
        waitFor(() -> "Fresh Mart Riverside".equals(storeName(main)));
    }

    @Test
    public void cartBadgeCountsTheCartShowsBangForAnUnweighedItemAndHidesWhenEmpty() {
        signUpAtS1("main-badge@example.com");
        MainActivity main = launchMain(null).get();
        ShoppingFragment shop = (ShoppingFragment) content(main);
        waitFor(main::isStoreLoaded);
        // While the cart is empty, the badge is gone.
        assertEquals(View.GONE, cartBadge(main).getVisibility());

        Scan.scan(shop, "041303001233");
        idle();
        assertEquals(View.VISIBLE, cartBadge(main).getVisibility());
        // The count is padded with a space on each side, so one item gives " 1 ".
        assertEquals(" 1 ", cartBadge(main).getText().toString());

        Scan.scan(shop, "040110000002");
        idle();
        // After the second scan, the badge shows " ! " in place of a count.
        assertEquals(" ! ", cartBadge(main).getText().toString());

        AppRun.<Void>awaitResponse(listener -> field(main, VisitRepository.class).cancelVisit(listener));
        // Once the visit is cancelled, getUserAndVisit makes the screen reload the user and visit,
        // and the badge hides when that reload lands.
        main.getUserAndVisit();
        waitFor(() -> cartBadge(main).getVisibility() == View.GONE);
    }

    @Test
    public void pushActionAtLaunchOpensItsTabOrScreen() {
        signUpAtS1("main-push@example.com");
        String[] pushes = {"fetch_deals", "digital_coupons", "shop", "me", "receipts", "health"};
        // These are parallel arrays: pushes[i] expects tab tabs[i], fragment screens[i] and pager
        // page pages[i], where -1 means there is no pager to check. For example, "receipts"
        // expects tab 4, AccountViewPagerFragment and page 2.
        int[] tabs = {0, 0, 2, 4, 4, 4};
        Class<?>[] screens = {SaveFragment.class, SaveFragment.class, ShoppingFragment.class,
                AccountViewPagerFragment.class, AccountViewPagerFragment.class, AccountViewPagerFragment.class};
        int[] pages = {0, 1, -1, 0, 2, 1};
        for (int i = 0; i < pushes.length; i++) {
            MainActivity main = launchMain(pushes[i]).get();
            waitFor(main::isStoreLoaded);
            idle();
            assertEquals(pushes[i], tabs[i], main.getNavigationBar().getCurrentSelectedPosition());
            assertEquals(pushes[i], screens[i], content(main).getClass());
            if (pages[i] >= 0) {
                ViewPager pager = content(main).getView().findViewById(
                        tabs[i] == 0 ? R.id.viewPager_save : R.id.viewPager_personal);
                // Waits until the adapter holds more than two pages, so that page 2 exists before
                // the current index is compared.
                waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 2);
                idle();
                assertEquals(pushes[i], pages[i], pager.getCurrentItem());
            }
        }
        // "invite" selects tab 4 and also starts FaFActivity.
        MainActivity main = launchMain("invite").get();
        assertEquals(4, main.getNavigationBar().getCurrentSelectedPosition());
        started(main, FaFActivity.class);
    }

    @Test
    public void pushActionOnANewIntentSwitchesTheTabInPlace() {
        signUpAtS1("main-new-intent@example.com");
        ActivityController<MainActivity> controller = launchMain(null);
        MainActivity main = controller.get();
        waitFor(main::isStoreLoaded);

        // newIntent delivers the push to the screen that is already running, instead of going
        // through a fresh launch.
        controller.newIntent(new Intent(app(), MainActivity.class).putExtra("ShowView", "digital_coupons"));
        idle();
        assertTrue(content(main) instanceof SaveFragment);
        ViewPager pager = content(main).getView().findViewById(R.id.viewPager_save);
        // Waits until an InmarDealsFragment child is visible and the pager rests on page 1.
        waitFor(() -> ((SaveFragment) content(main)).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof InmarDealsFragment && f.isVisible()) && pager.getCurrentItem() == 1);

        controller.newIntent(new Intent(app(), MainActivity.class).putExtra("ShowView", "invite"));
        assertEquals(4, main.getNavigationBar().getCurrentSelectedPosition());
        started(main, FaFActivity.class);
    }

    @Test
    public void theTabSurvivesARecreation() {
        signUpAtS1("main-recreate@example.com");
        ActivityController<MainActivity> controller = launchMain(null);
        click(tab(controller.get(), 3));

        // recreate destroys the activity and builds a new one from its saved state; the new
        // instance must come back on tab 3 with the cart showing.
        MainActivity recreated = controller.recreate().get();
        idle();
        assertEquals(3, recreated.getNavigationBar().getCurrentSelectedPosition());
        assertTrue(content(recreated) instanceof CartFragment);
    }
}
