/*
 * Drives a whole shopping visit through the shopping screen's own repositories, then reads the
 * finished receipt through the ReceiptFacade injected into the receipts list screen. setUp builds
 * both screens fresh for each test. completedVisit clips a deal, scans five barcodes, weighs the
 * bananas, and has the register approve and then complete the visit, in that order. Each test
 * signs up under its own email, so the list test's count of one sees only that user's receipt.
 */
package com.lanlevan.data.facade;

import com.lanlevan.data.VisitRepository;
import com.lanlevan.fragments.account.ReceiptsListFragment;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.models.CompleteReceipt;
import com.lanlevan.models.Receipt;
import com.lanlevan.models.Visit;
import com.lanlevan.models.product.Product;
import com.lanlevan.models.product.WeightRequiredProduct;
import com.lanlevan.viewModels.ReceiptShallowViewModel;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Set;

import static com.lanlevan.data.Scan.scan;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.awaitResult;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.server;
import static com.lanlevan.system.AppRun.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Receipts of completed visits as the receipt screens get them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptFacadeTest {
    /**
     * Barcodes scanned in completedVisit; MILK is scanned twice, so the receipt shows it as one
     * line with quantity 2.
     */
    private static final String MILK = "041303001233";
    private static final String EGGS = "012345678905";
    private static final String SOURDOUGH = "072250004329";
    private static final String BANANAS = "040110000002";

    private ShoppingFragment shop;
    private ReceiptFacade receipts;

    @Before
    public void setUp() {
        shop = injected(new ShoppingFragment());
        // The facade is taken from the list screen's injected fields, so receipts are read through
        // the same object that screen uses.
        receipts = field(injected(new ReceiptsListFragment()), ReceiptFacade.class);
    }

    /**
     * Two milks, eggs on sale, sourdough with its deal clipped and 2.5 lb of bananas, through the
     * shopping screen's repositories; then the register completes the visit. Returns its id.
     */
    private String completedVisit() {
        // The deal is clipped before any scan, for store s1. The totals asserted below include its
        // 1.00 off sourdough.
        assertTrue(awaitResult(field(shop, DealFacade.class)
                .clipDeal("d1", "Sourdough Bread", "s1", false, false)).isSuccessful());
        for (String barcode : new String[]{MILK, MILK, EGGS, SOURDOUGH, BANANAS}) {
            scan(shop, barcode);
        }
        VisitRepository visits = field(shop, VisitRepository.class);
        // Bananas are weighed only after their scan. The returned visit gives the id that the
        // register actions and the tests need.
        Visit weighed = awaitResponse(listener -> visits.updateItemWithWeight(BANANAS, 2.5, listener));
        // Approval goes before completion; the receipt is read only after both.
        server().registerAction(weighed.getId(), "approve");
        server().registerAction(weighed.getId(), "complete");
        return weighed.getId();
    }

    private static Product product(Receipt receipt, String name) {
        for (Product product : receipt.getProducts()) {
            if (name.equals(product.getName())) {
                return product;
            }
        }
        // A missing product fails the test with its name rather than returning null.
        throw new AssertionError("no product " + name);
    }

    @Test
    public void receiptOfACompletedVisitIsParsed() {
        signUp("data-receipt-detail@example.com");
        String id = completedVisit();

        CompleteReceipt complete = awaitResponse(listener -> receipts.getCompleteReceipt(id, "s1", listener, "test"));

        assertEquals("Fresh Mart Downtown", complete.getStore().getName());
        Receipt receipt = complete.getReceipt();
        assertEquals(id, receipt.getId());
        assertEquals(new LocalDate(), receipt.getCompleted());
        // 2 x 3.49 + 2.49 + (4.29 - 1.00) + 2.5 lb x 0.59
        assertEquals(0, new BigDecimal("14.24").compareTo(receipt.getCost()));
        // compareTo is used rather than equals, since BigDecimal.equals also compares scale and
        // would reject 1.5 against 1.50.
        assertEquals(0, new BigDecimal("1.50").compareTo(receipt.getSavings()));
        assertEquals(2 * 10 + 5 + 8 + 2, receipt.getPointsEarned());
        // Five scans give four products, because the two milks merge into one line.
        assertEquals(4, receipt.getProducts().size());
        Product milk = product(receipt, "Whole Milk, 1 gal");
        assertEquals(2, milk.getQuantity());
        // The milk line's original price is the line total, 2 x 3.49 = 6.98, not the unit price.
        assertEquals(0, new BigDecimal("6.98").compareTo(milk.getOriginalPrice()));
        // The cast only succeeds if the weighed item is parsed into a WeightRequiredProduct.
        WeightRequiredProduct bananas = (WeightRequiredProduct) product(receipt, "Bananas");
        assertEquals(0, new BigDecimal("2.5").compareTo(bananas.getWeight()));
        // The bananas keep the exact 2.5 x 0.59 = 1.475. The receipt cost above adds up to 14.235
        // and is asserted as 14.24.
        assertEquals(0, new BigDecimal("0.59").multiply(new BigDecimal("2.5")).compareTo(bananas.getOriginalPrice()));
    }

    @Test
    public void completedReceiptsComeWithTheirStore() {
        signUp("data-receipt-list@example.com");
        String id = completedVisit();

        Set<ReceiptShallowViewModel> list = awaitResponse(listener -> receipts.getCompletedReceipts("test", listener));

        assertEquals(1, list.size());
        ReceiptShallowViewModel receipt = list.iterator().next();
        assertEquals(id, receipt.getId());
        assertEquals("Fresh Mart Downtown", receipt.getStoreName());
        // The list model carries the total as text with two decimals.
        assertEquals("14.24", receipt.getFinalTotalPrice());
        // The item count is 5, counting both milks, whereas the full receipt above has 4 product
        // lines.
        assertEquals(5, receipt.getNumItems());
    }
}
