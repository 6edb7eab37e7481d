/*
 * Tests clipping deals on the Save tab from a deal tile and from the deal details screen. With the
 * SingleListMode shadow, it tests adding deals to the shopping list instead. saveTab signs up,
 * launches the main screen into the controller field and waits for the deals. tile climbs from a
 * description's text to its tile, and shownClipped and clippedOnServer check the screen side and
 * the server side of a clip. details stops the main screen before building the details activity,
 * and back must follow it to start and resume the main screen again.
 */
package com.lanlevan.fragments.deals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.save.DealDetailsActivity;
import com.lanlevan.data.SingleListMode;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.models.PriceAdjustment;
import com.lanlevan.viewModels.DealViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.lanlevan.activities.MainScreenTest.click;
import static com.lanlevan.activities.MainScreenTest.closeMainScreens;
import static com.lanlevan.activities.MainScreenTest.content;
import static com.lanlevan.activities.MainScreenTest.idle;
import static com.lanlevan.activities.MainScreenTest.launchMain;
import static com.lanlevan.activities.MainScreenTest.signUpAtS1;
import static com.lanlevan.system.AppRun.started;
import static com.lanlevan.activities.MainScreenTest.tab;
import static com.lanlevan.activities.MainScreenTest.withText;
import static com.lanlevan.fragments.deals.DealsTest.page;
import static com.lanlevan.system.AppRun.awaitResult;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.waitFor;
import static com.lanlevan.system.AppRun.withServerDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Clipping a deal, or adding it to the single list, from a tile and from the deal details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DealClipTest {

    @After
    public void closeLaunched() {
        closeMainScreens();
    }

    /**
     * Set by saveTab and used by details and back to stop and restart the main screen; null until
     * saveTab has run.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity saveTab(String email) {
        signUpAtS1(email);
        controller = launchMain(null);
        MainActivity main = controller.get();
        click(tab(main, 0));
        // The Sourdough Bread text being shown marks that the deals have loaded.
        waitFor(() -> page(main).contains("Sourdough Bread"));
        return main;
    }

    /** The tile on the current deals page that shows description, or null while the page has none. */
    private static View tile(MainActivity main, String description) {
        // The current page can be null, or its view not yet created, while the Save tab is
        // changing pages; either case yields null.
        AbstractDealFragment page = ((SaveFragment) content(main)).getCurrentFragment();
        View view = page == null || page.getView() == null ? null : withText(page.getView(), description);
        // Walks up from the matching text view to the enclosing regular or super deal tile, so
        // callers can find that tile's own checkmark and buttons.
        while (view != null && view.getId() != R.id.regular_deal_layout && view.getId() != R.id.super_deal_layout) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static boolean shownClipped(MainActivity main, String description) {
        View tile = tile(main, description);
        ImageView checkmark = tile == null ? null : tile.findViewById(R.id.deal_checkmark);
        // A tile counts as clipped when its checkmark's drawable was created from the
        // selected-triangle resource, an id Robolectric's drawable shadow records.
        return checkmark != null && shadowOf(checkmark.getDrawable()).getCreatedFromResId() == R.drawable.ic_triangle_selected;
    }

    private static boolean clippedOnServer(MainActivity main, String id) {
        // Reads the deals for s1 afresh through the DealFacade of the content fragment. It returns
        // the saved flag of the deal with this id, and an unknown id fails the test.
        for (PriceAdjustment deal : awaitResult(field(content(main), DealFacade.class).getDeals("s1")).getResponse()) {
            if (id.equals(deal.getId())) {
                return deal.isSaved();
            }
        }
        throw new AssertionError("no deal " + id);
    }

    /** The deal details a tap on the tile opens, shown over the stopped main screen. */
    private DealDetailsActivity details(MainActivity main, String description) {
        click(tile(main, description));
        // started returns the intent the tap started. Pausing and stopping the main screen puts it
        // in the state it would have behind the details.
        Intent intent = started(main, DealDetailsActivity.class);
        controller.pause().stop();
        return Robolectric.buildActivity(DealDetailsActivity.class, intent).setup().get();
    }

    /** Back from the details to the main screen. */
    private void back(DealDetailsActivity details) {
        // onBackPressed finishes the details; the main screen's controller then starts and resumes
        // it, and idle runs the work its resume posts.
        details.onBackPressed();
        controller.start().resume();
        idle();
    }

    @Test
    public void aDealClippedFromItsTileAndFromItsDetailsShowsClipped() {
        MainActivity main = saveTab("clip-deal@example.com");
        assertFalse(shownClipped(main, "Sourdough Bread"));

        // Tapping an unclipped tile's checkmark clips it: the screen shows it at once, and the
        // server agrees only after a wait.
        click(tile(main, "Sourdough Bread").findViewById(R.id.deal_checkmark));
        assertTrue(shownClipped(main, "Sourdough Bread"));
        waitFor(() -> clippedOnServer(main, "d1"));

        DealDetailsActivity details = details(main, "Whole Milk, 1 gal");
        View clip = details.findViewById(R.id.deal_back_select);
        // Unclipped, the details' clip button has the light gray background; after the click it
        // turns to the primary color, and by then the server has d2 saved.
        assertEquals(details.getColor(R.color.colorLightGray), ((ColorDrawable) clip.getBackground()).getColor());
        click(clip);
        waitFor(() -> ((ColorDrawable) clip.getBackground()).getColor() == details.getColor(R.color.colorPrimary));
        assertTrue(clippedOnServer(main, "d2"));

        back(details);
        // Back on the main screen, the Whole Milk tile picks up the clip made in the details.
        waitFor(() -> shownClipped(main, "Whole Milk, 1 gal"));
        assertTrue(shownClipped(main, "Sourdough Bread"));
    }

    private static String addToList(View root) {
        // Returns the text of a view's add-to-list button, or null when the tile isn't there.
        return root == null ? null : ((TextView) root.findViewById(R.id.deal_add_to_list)).getText().toString();
    }

    @Test
    @Config(shadows = SingleListMode.class)
    public void inSingleListModeATileOrTheDetailsAddTheDealToTheList() {
        MainActivity main = saveTab("clip-single-list@example.com");
        // In SingleListMode a tile offers an add-to-list button, whose label switches to Added to
        // list once the deal is on the list.
        assertEquals("Add to list", addToList(tile(main, "Sourdough Bread")));

        click(tile(main, "Sourdough Bread").findViewById(R.id.deal_add_to_list));
        waitFor(() -> "Added to list".equals(addToList(tile(main, "Sourdough Bread"))));

        DealDetailsActivity details = details(main, "Whole Milk, 1 gal");
        click(details.findViewById(R.id.deal_add_to_list));
        waitFor(() -> "Added to list".equals(addToList(details.getWindow().getDecorView())));
        back(details);
        waitFor(() -> "Added to list".equals(addToList(tile(main, "Whole Milk, 1 gal"))));
        // Adding to the list isn't a clip: the server still has d2 unsaved.
        assertFalse(clippedOnServer(main, "d2"));

        // Tab 1 shows the list, where both added deals must appear.
        click(tab(main, 1));
        waitFor(() -> withText(content(main).getView(), "Whole Milk, 1 gal") != null
                && withText(content(main).getView(), "Sourdough Bread") != null);
    }

    @Test
    public void aClippedDealsCheckmarkOpensItsDetailsAndAFailedClipIsUndone() {
        MainActivity main = saveTab("clip-fail@example.com");
        click(tile(main, "Sourdough Bread").findViewById(R.id.deal_checkmark));
        waitFor(() -> clippedOnServer(main, "d1"));
        // A second tap on an already clipped checkmark opens the details instead of unclipping.
        // The details carry the deal's view model under DEAL_BACK_KEY.
        click(tile(main, "Sourdough Bread").findViewById(R.id.deal_checkmark));
        assertEquals("d1", ((DealViewModel) started(main, DealDetailsActivity.class)
                .getSerializableExtra("DEAL_BACK_KEY")).getPriceAdjustmentId());

        // With the server unreachable the clip fails, and the tile's checkmark returns to
        // unclipped.
        withServerDown(() -> {
            click(tile(main, "Whole Milk, 1 gal").findViewById(R.id.deal_checkmark));
            waitFor(() -> !shownClipped(main, "Whole Milk, 1 gal"));
        });
    }
}
