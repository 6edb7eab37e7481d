/*
 * Tests deal browsing on the Save tab: the deals list, search, the digital coupons and categories
 * pages, opening a deal, and the empty message after a failed load. page collects the shown texts
 * of the Save tab's current page through the depth-first walk in all. tap finds a text and clicks
 * its first clickable ancestor. saveTab signs up, launches and waits for the deals to load.
 * Assertions compare texts in the walk's order, which is the order of the views on screen.
 */
package com.lanlevan.fragments.deals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.save.DealDetailsActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.viewModels.DealViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanlevan.activities.MainScreenTest.click;
import static com.lanlevan.activities.MainScreenTest.closeMainScreens;
import static com.lanlevan.activities.MainScreenTest.content;
import static com.lanlevan.activities.MainScreenTest.idle;
import static com.lanlevan.activities.MainScreenTest.launchMain;
import static com.lanlevan.activities.MainScreenTest.signUpAtS1;
import static com.lanlevan.system.AppRun.started;
import static com.lanlevan.activities.MainScreenTest.tab;
import static com.lanlevan.activities.MainScreenTest.withText;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.waitFor;
import static com.lanlevan.system.AppRun.withServerDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browsing the store's deals on the Save tab of a signed-in launch (a tall screen shows every tile). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DealsTest {

    @After
    public void closeLaunched() {
        closeMainScreens();
    }

    /** The texts shown on the Save tab's current page, in order. */
    static List<String> page(MainActivity main) {
        List<String> texts = new ArrayList<>();
        // Every view of the current page is checked; isShown drops views that are hidden
        // themselves or under a hidden ancestor.
        for (View view : all(((SaveFragment) content(main)).getCurrentFragment().getView(), new ArrayList<>())) {
            if (view instanceof TextView && view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Pre-order walk: a group is added before its children, and the children go in index order, so
     * texts come out in layout order.
     */
    private static List<View> all(View root, List<View> into) {
        into.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Taps the view showing text (its first clickable ancestor, as a finger would). */
    static void tap(MainActivity main, String text) {
        // Looks first in the current page, then in the whole Save tab, where headers such as
        // Digital coupons sit. A text found in neither leaves view null, and the loop below then
        // throws a NullPointerException.
        View view = withText(((SaveFragment) content(main)).getCurrentFragment().getView(), text);
        if (view == null) {
            view = withText(content(main).getView(), text);
        }
        // Climbs to the first clickable ancestor, since a tile's text view isn't itself clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    static MainActivity saveTab(String email) {
        signUpAtS1(email);
        MainActivity main = launchMain(null).get();
        click(tab(main, 0));
        try {
            // On a timeout, the page texts and the fragment's deal count are printed before the
            // failure is rethrown. The output shows whether deals arrived but weren't drawn.
            waitFor(() -> page(main).contains("Sourdough Bread"));
        } catch (AssertionError e) {
            System.out.println("PAGE " + page(main) + " deals " + ((SaveFragment) content(main)).getDeals().length);
            throw e;
        }
        return main;
    }

    @Test
    public void dealsCouponsCategoriesAndSearchOnTheSaveTab() {
        MainActivity main = saveTab("deals-browse@example.com");
        List<String> deals = page(main);
        // The deals page holds these deals but not Corn Flakes Cereal, which appears only under
        // Digital coupons.
        assertTrue(deals.containsAll(Arrays.asList("Whole Milk, 1 gal", "Orange Juice, 52 oz", "Ground Coffee, 12 oz")));
        assertFalse(deals.contains("Corn Flakes Cereal"));

        EditText search = main.findViewById(R.id.save_search);
        search.setText("bread");
        // idle runs the main thread's pending work, the filtering, before the page is read.
        idle();
        // Each tile shows its discount text before its description.
        assertEquals(Arrays.asList("$1.00 OFF", "Sourdough Bread"), page(main));
        search.setText("");
        idle();

        tap(main, "Digital coupons");
        assertEquals(Arrays.asList("$0.75 OFF", "Corn Flakes Cereal"), page(main));

        tap(main, "Categories");
        // On Categories the search box is gone, and the page lists each category with its deal
        // count, All first with 5.
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(Arrays.asList("All", "5", "Bakery", "1", "Beverages", "1", "Dairy", "1", "Pantry", "2"), page(main));
        tap(main, "Pantry");
        // Tapping a category keeps the category list on the page and adds that category's deals
        // below it.
        assertEquals(Arrays.asList("All", "5", "Bakery", "1", "Beverages", "1", "Dairy", "1", "Pantry", "2",
                "$3.00 OFF", "Ground Coffee, 12 oz", "$0.75 OFF", "Corn Flakes Cereal"), page(main));

        tap(main, "Corn Flakes Cereal");
        Intent details = started(main, DealDetailsActivity.class);
        // The details intent carries the deal's view model under DEAL_BACK_KEY, and d5 is the id
        // of the tapped Corn Flakes Cereal deal.
        assertEquals("d5", ((DealViewModel) details.getSerializableExtra("DEAL_BACK_KEY")).getPriceAdjustmentId());
    }

    @Test
    public void aSearchWithoutMatchShowsNoTilesAndAFailedLoadShowsTheEmptyMessage() {
        MainActivity main = saveTab("deals-empty@example.com");
        EditText search = main.findViewById(R.id.save_search);
        search.setText("caviar");
        idle();
        // No match leaves no tile and no text at all, not even an empty message.
        assertEquals(Arrays.asList(), page(main));
        search.setText("");

        // The deals are kept for ten minutes; past that, the server is asked again.
        field(main, Network.class).clearCache();
        // Switching to tab 1 and back makes the Save tab load again, now against a server that
        // can't be reached.
        withServerDown(() -> {
            click(tab(main, 1));
            click(tab(main, 0));
            waitFor(() -> page(main).contains("No deals right now. Check back soon."));
        });
        assertEquals(Arrays.asList("No deals right now. Check back soon."), page(main));
        // After the failed load, the Save tab's own tab bar holds two tabs.
        assertEquals(2, ((android.support.design.widget.TabLayout) main.findViewById(R.id.save_tablayout)).getTabCount());
    }
}
