/*
 * Reads and clips the deals at store s1 through the DealFacade injected into an unattached
 * SaveFragment, with each test signing up its own account. The single-list test runs under the
 * SingleListMode shadow, so the facade is built with that flag on, and clipping then marks the
 * list instead of the deal.
 */
package com.lanlevan.data.facade;

import com.lanlevan.data.SingleListMode;
import com.lanlevan.fragments.deals.SaveFragment;
import com.lanlevan.models.PriceAdjustment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.lanlevan.system.AppRun.awaitResult;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The deals of a store as the deals screen gets and saves them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class DealFacadeTest {

    private DealFacade deals;

    @Before
    public void setUp() {
        deals = field(injected(new SaveFragment()), DealFacade.class);
    }

    private PriceAdjustment[] dealsAtS1() {
        // awaitResult blocks until the call completes; getResponse gives the deals the server
        // returned.
        return awaitResult(deals.getDeals("s1")).getResponse();
    }

    private static PriceAdjustment deal(PriceAdjustment[] deals, String id) {
        for (PriceAdjustment deal : deals) {
            if (id.equals(deal.getId())) {
                return deal;
            }
        }
        throw new AssertionError("no deal " + id);
    }

    @Test
    public void clippedDealShowsClippedOnTheNextRead() {
        signUp("data-deal-clip@example.com");
        // Clipping changes the next read of d1 from not saved to saved.
        assertFalse(deal(dealsAtS1(), "d1").isSaved());

        assertTrue(awaitResult(deals.clipDeal("d1", "Sourdough Bread", "s1", false, false)).isSuccessful());

        assertTrue(deal(dealsAtS1(), "d1").isSaved());
    }

    @Test
    @Config(shadows = SingleListMode.class)
    public void singleListMarksTheDealsNamedOnTheList() {
        signUp("data-deal-list@example.com");

        assertTrue(awaitResult(deals.clipDeal("d1", "Sourdough Bread", "s1", false, false)).isSuccessful());

        PriceAdjustment[] found = dealsAtS1();
        assertTrue(found.length > 1);
        for (PriceAdjustment deal : found) {
            // Only d1 is marked as on the list; the deal id serves as the failure message.
            assertEquals(deal.getId(), "d1".equals(deal.getId()), deal.isSavedToList());
        }
        // In single-list mode, clipping adds d1 to the list but does not mark it saved.
        assertFalse(deal(found, "d1").isSaved());
    }
}
