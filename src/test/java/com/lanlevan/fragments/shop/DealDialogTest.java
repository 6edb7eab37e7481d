/*
 * Tests two pop-ups from a signed-in launch: the deal dialog a scanned item can trigger on the
 * Shop tab, and the notice shown when a cart row's quantity changes. setUp signs up a new shopper
 * and launches the main screen, leaving the quantity notice on, unlike CartTest. Each dialog is
 * found as a fragment of the activity's support fragment manager, and its contents are searched
 * from the dialog window's decor view. Server-side effects are checked by fetching the visit
 * through the activity's VisitRepository.
 */
package com.lanlevan.fragments.shop;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.save.DealDetailsActivity;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.models.Visit;
import com.lanlevan.system.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanlevan.fragments.shop.CartRun.click;
import static com.lanlevan.fragments.shop.CartRun.closeAll;
import static com.lanlevan.fragments.shop.CartRun.launchMain;
import static com.lanlevan.fragments.shop.CartRun.newShopper;
import static com.lanlevan.fragments.shop.CartRun.open;
import static com.lanlevan.fragments.shop.CartRun.scan;
import static com.lanlevan.fragments.shop.CartRun.tap;
import static com.lanlevan.fragments.shop.CartRun.text;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The triggered-deal pop-up (ShoppingDealDialog) on the Shop tab and the quantity-change notice
 * (QuantityChangeNotificationDialog) from the Cart tab, from a signed-in launch.
 */
@RunWith(RobolectricTestRunner.class)
public class DealDialogTest {
    /**
     * JUnit runs this after every test, so screens opened by a failed test are still destroyed.
     */
    @After
    public void closeScreens() {
        closeAll();
    }

    /**
     * GRANOLA is the item whose scan brings up the deal in these tests.
     */
    private static final String GRANOLA = "071234000104";
    private static final String MILK = "041303001233";

    private MainActivity main;

    @Before
    public void setUp() {
        newShopper("deal-" + System.nanoTime() + "@example.com");
        main = launchMain().get();
    }

    /**
     * Null once the dialog has been dismissed and removed, which the tests wait on.
     */
    private ShoppingDealDialog dealDialog() {
        return (ShoppingDealDialog) main.getSupportFragmentManager().findFragmentByTag(ShoppingDealDialog.class.getSimpleName());
    }

    /**
     * The dialog draws in its own window, so its text is not under the activity's decor view.
     */
    private View dealDialogView() {
        return dealDialog().getDialog().getWindow().getDecorView();
    }

    /**
     * The notice is found by type among all fragments, giving the first one or null.
     */
    private QuantityChangeNotificationDialog quantityNotice() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuantityChangeNotificationDialog) {
                return (QuantityChangeNotificationDialog) fragment;
            }
        }
        return null;
    }

    /**
     * Blocks until the repository answers; a caller wanting the server's current copy clears the
     * cache first.
     */
    private Visit visitOnServer() {
        return AppRun.<Visit>awaitResponse(listener -> field(main, VisitRepository.class).getVisit(listener));
    }

    @Test
    public void scanThatTriggersADealPopsItUpAndGotItConfirmsIt() {
        scan(main, GRANOLA, "Honey Granola");
        // The fragment is added before its Dialog exists, so both are awaited before reading
        // views.
        waitFor(() -> dealDialog() != null && dealDialog().getDialog() != null);
        View dialog = dealDialogView();
        assertNotNull(text(dialog, "$1.00 OFF YOGURT"));
        assertNotNull(text(dialog, "Buy Honey Granola, save on Greek Yogurt"));
        // A trigger deal is only acknowledged: there is nothing to decline.
        assertNull(text(dialog, main.getString(R.string.deal_shop_no_thanks)));

        tap(dialog, "Got it");

        waitFor(() -> dealDialog() == null);
        // Clearing the cache makes each getVisit in the wait refetch, so the loop ends only when
        // the server marks granola's first triggered deal saved.
        field(main, VisitRepository.class).clearCache();
        waitFor(() -> visitOnServer().getTriggeredDealsByBarcode().get(GRANOLA).get(0).isSaved());
    }

    @Test
    public void moreDetailsOpensTheDealAndASeenDealDoesNotPopUpAgain() {
        scan(main, GRANOLA, "Honey Granola");
        waitFor(() -> dealDialog() != null && dealDialog().getDialog() != null);

        tap(dealDialogView(), "More details");

        // More details starts DealDetailsActivity; the intent is popped and opened by hand so its
        // text can be checked.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DealDetailsActivity.class.getName(), details.getComponent().getClassName());
        DealDetailsActivity detailsScreen = open(DealDetailsActivity.class, details).get();
        assertNotNull(text(detailsScreen.getWindow().getDecorView(), "Applies when granola is in your cart."));
        // The deal dialog is still up behind the details screen and must be dismissed there.
        assertTrue(dealDialog().getDialog().isShowing());
        tap(dealDialogView(), "Got it");
        waitFor(() -> dealDialog() == null);

        // A second granola scan waits for the card to show quantity 2, and the deal, already seen,
        // does not return.
        scan(main, GRANOLA, "2");
        assertNull(dealDialog());
    }

    @Test
    public void quantityNoticeComesBackUntilDontShowAgainIsTicked() {
        scan(main, MILK, "Whole Milk, 1 gal");
        main.getNavigationBar().selectTab(3);
        View root = main.getWindow().getDecorView();
        waitFor(() -> text(root, "Check out") != null);
        click(root.findViewById(R.id.item_layout_top));

        // The first increment, to 2, brings up the notice; dismissing it without ticking the box
        // lets it return.
        click(root.findViewById(R.id.item_increment));
        waitFor(() -> quantityNotice() != null && quantityNotice().getDialog() != null);
        View notice = quantityNotice().getDialog().getWindow().getDecorView();
        assertNotNull(text(notice, "Quantity changed"));
        click(notice.findViewById(R.id.button));
        waitFor(() -> quantityNotice() == null);

        click(root.findViewById(R.id.item_increment));
        waitFor(() -> quantityNotice() != null && quantityNotice().getDialog() != null);
        notice = quantityNotice().getDialog().getWindow().getDecorView();
        CheckBox dontShowAgain = notice.findViewById(R.id.checkbox);
        assertEquals("Don't show this again", dontShowAgain.getText().toString());
        // Ticking the box before the button turns the notice off for good.
        click(dontShowAgain);
        click(notice.findViewById(R.id.button));
        waitFor(() -> quantityNotice() == null);

        // The decrement from 3 to 2 is awaited on screen, so no notice has had time to be skipped.
        click(root.findViewById(R.id.item_decrement));
        waitFor(() -> text(root, "2") != null);
        assertNull(quantityNotice());
    }
}
