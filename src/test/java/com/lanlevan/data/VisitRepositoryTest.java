/*
 * Scans barcodes through the VisitRepository injected into a fresh ShoppingFragment, using Scan to
 * wait for each answer, then reads the visit back from the server. A Dialogs subscriber on the
 * default EventBus collects the AlertDialogEvents the app posts. It is registered in setUp and
 * unregistered in tearDown, so each test's dialog assertions see only that test's events. Each
 * test signs up its own account before scanning.
 */
package com.lanlevan.data;

import com.lanlevan.R;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.models.PriceAdjustment;
import com.lanlevan.models.Visit;
import com.lanlevan.models.VisitStatus;
import com.lanlevan.models.product.Product;
import com.lanlevan.viewModels.survey.Survey;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.awaitResult;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.server;
import static com.lanlevan.system.AppRun.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The visit as the shopping screen scans into it and reads it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class VisitRepositoryTest {
    /**
     * Barcodes the server has products for; the tests rely only on which product each one returns.
     */
    private static final String MILK = "041303001233";
    private static final String SOURDOUGH = "072250004329";
    private static final String ORANGE_JUICE = "048500012703";
    private static final String BANANAS = "040110000002";
    private static final String GRANOLA = "071234000104";

    /** Dialogs the app asks for, as its error dialog handler receives them. */
    public static final class Dialogs {
        /**
         * Events are kept in arrival order; assertDialog consumes them one at a time.
         */
        final List<AlertDialogEvent> shown = new ArrayList<>();

        @Subscribe
        public void onAlertDialogEvent(AlertDialogEvent event) {
            shown.add(event);
        }
    }

    private final Dialogs dialogs = new Dialogs();
    private ShoppingFragment shop;
    private VisitRepository visits;
    private DealFacade deals;

    @Before
    public void setUp() {
        // The fragment is only injected, never attached, and is used just for its repository and
        // deal facade.
        shop = injected(new ShoppingFragment());
        visits = field(shop, VisitRepository.class);
        deals = field(shop, DealFacade.class);
        EventBus.getDefault().register(dialogs);
    }

    @After
    public void tearDown() {
        // EventBus.getDefault is shared across the whole process, so without this the subscriber
        // would keep collecting in later tests.
        EventBus.getDefault().unregister(dialogs);
    }

    private Scan scan(String barcode) {
        return Scan.scan(shop, barcode);
    }

    /**
     * An unmatched barcode throws AssertionError, so the test fails with the missing barcode
     * named.
     */
    private static Product product(Visit visit, String barcode) {
        for (Product product : visit.getProducts()) {
            if (barcode.equals(product.getBarcode())) {
                return product;
            }
        }
        throw new AssertionError("no product " + barcode);
    }

    /**
     * A null set counts as no deal, because getDealsByType may have no entry for a type.
     */
    private static boolean hasDeal(Set<PriceAdjustment> deals, String id) {
        if (deals != null) {
            for (PriceAdjustment deal : deals) {
                if (id.equals(deal.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void assertDialog(int title, int message) {
        // Exactly one dialog is expected, and it is removed, so the next assertDialog starts from
        // an empty list.
        assertEquals(1, dialogs.shown.size());
        AlertDialogEvent event = dialogs.shown.remove(0);
        assertEquals(app().getString(title), event.getTitle().getResource(app().getStringManager()));
        assertEquals(app().getString(message), event.getMessage().getResource(app().getStringManager()));
    }

    @Test
    public void visitWithItemsDealsAndSurveyIsParsed() {
        signUp("data-visit-parse@example.com");
        // A completed visit brings the survey on the next one.
        String first = scan(MILK).visit.getId();
        // Approving and completing the first visit on the server finishes it, so the next scans
        // open a new visit.
        server().registerAction(first, "approve");
        server().registerAction(first, "complete");
        visits.reset(); // as the main screen does when checkout ends
        // d1 and d3 are clipped before the scans so their deals apply to the new visit's items.
        assertTrue(awaitResult(deals.clipDeal("d1", "Sourdough Bread", "s1", false, false)).isSuccessful());
        assertTrue(awaitResult(deals.clipDeal("d3", "Orange Juice, 52 oz", "s1", false, false)).isSuccessful());
        for (String barcode : new String[]{SOURDOUGH, ORANGE_JUICE, BANANAS, GRANOLA}) {
            assertNotNull(scan(barcode).visit);
        }

        Visit visit = awaitResponse(listener -> visits.getVisit(listener));

        assertEquals(visits.getVisitId(), visit.getId());
        assertFalse(first.equals(visit.getId()));
        assertEquals(VisitStatus.Status.SHOPPING, visit.getStatus());
        assertEquals("Fresh Mart Downtown", visit.getStoreName());
        assertTrue(Math.abs(visit.getLastUpdated().getTime() - new Date().getTime()) < 60_000);
        Survey<?, ?> survey = visit.getSurvey();
        assertEquals("How was your checkout today?", survey.getPrompt());
        assertEquals(25, survey.getPoints());
        assertTrue(survey.getAnswerId().startsWith("sa-"));

        // The subtotal sums three prices, 3.29 + 3.99 + 3.79 = 11.07, for a cart of four in which
        // the bananas are still unweighed.
        assertEquals(4, visit.getCartSize());
        assertEquals(3.29, product(visit, SOURDOUGH).getFinalPrice().doubleValue(), 0.001);
        assertEquals(1.00, product(visit, SOURDOUGH).getTotalSavings().doubleValue(), 0.001);
        assertEquals(15 + 50, product(visit, ORANGE_JUICE).getEarnsPoints());
        assertTrue(product(visit, BANANAS).needsToBeWeighed());
        assertEquals(1, visit.getNumUnweighedItems());
        assertEquals(3.29 + 3.99 + 3.79, visit.getSubtotal().doubleValue(), 0.001);
        assertEquals(1.00, visit.getTotalSavings().doubleValue(), 0.001);

        assertTrue(hasDeal(visit.getDealsByType().get(PriceAdjustment.Type.REGULAR), "d1"));
        assertTrue(hasDeal(visit.getDealsByType().get(PriceAdjustment.Type.POINT_EARNED), "d3"));
        // d6 is never clipped; it appears because granola was scanned, and it is listed under
        // granola's barcode.
        assertTrue(hasDeal(visit.getDealsByType().get(PriceAdjustment.Type.TRIGGER), "d6"));
        assertEquals("d6", visit.getTriggeredDealsByBarcode().get(GRANOLA).get(0).getId());
    }

    @Test
    public void weighedItemScannedTwiceIsRefusedOnTheDevice() {
        signUp("data-visit-twice@example.com");
        assertNotNull(scan(BANANAS).visit);

        Scan again = scan(BANANAS);

        // The second scan of a weighed item reports a duplicate, gets no visit back, and shows no
        // dialog.
        assertTrue(again.duplicate);
        assertNull(again.visit);
        assertTrue(dialogs.shown.isEmpty());
    }

    @Test
    public void unknownAndInvalidBarcodesShowTheirDialogs() {
        signUp("data-visit-unknown@example.com");

        // An unknown barcode and an invalid one each return no visit and post exactly one dialog,
        // each with its own strings.
        assertNull(scan("098765432105").visit);
        assertDialog(R.string.shopping_dialog_not_found_title, R.string.shopping_dialog_not_found_message);

        assertNull(scan("098765432100").visit);
        assertDialog(R.string.shopping_dialog_invalid_barcode_title, R.string.shopping_dialog_invalid_barcode_message);
    }
}
