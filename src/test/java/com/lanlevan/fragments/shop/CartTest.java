/*
 * Drives the Cart tab of a freshly launched main screen through taps and scans, then checks both
 * what is shown and the visit the server holds. Before each test, setUp signs up a new shopper,
 * turns the quantity notice off and launches MainActivity; after each test, closeScreens destroys
 * every screen CartRun opened. Items are scanned on the Shop tab with CartRun.scan before openCart
 * switches tabs. Every tap goes through click, which idles the main looper, and server state is
 * read back through the VisitRepository that AppRun.field finds on the activity.
 */
package com.lanlevan.fragments.shop;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.models.Visit;
import com.lanlevan.models.product.Product;
import com.scandit.recognition.Barcode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.lanlevan.fragments.shop.CartRun.click;
import static com.lanlevan.fragments.shop.CartRun.closeAll;
import static com.lanlevan.fragments.shop.CartRun.launchMain;
import static com.lanlevan.fragments.shop.CartRun.newShopper;
import static com.lanlevan.fragments.shop.CartRun.present;
import static com.lanlevan.fragments.shop.CartRun.scan;
import static com.lanlevan.fragments.shop.CartRun.text;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Cart tab (CartFragment) from a signed-in launch, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * JUnit runs this after every test, failed or not, so a broken assertion still leaves no
     * screens open for the next one.
     */
    @After
    public void closeScreens() {
        closeAll();
    }

    /**
     * The names the tests wait for are the ones the backend gives these barcodes once scan
     * presents them as EAN-13.
     */
    private static final String MILK = "041303001233";
    private static final String BANANAS = "040110000002";
    private static final String APPLES = "000333834013";

    private MainActivity main;
    private View root;

    @Before
    public void setUp() {
        // The nanoTime suffix makes each address new, so each test signs up its own user instead
        // of reusing one an earlier test created.
        newShopper("cart-" + System.nanoTime() + "@example.com");
        // The quantity notice has been dismissed for good; DealDialogTest covers it.
        new HintsHelper(app(), AndroidHelper.getPreferences(app())).disableHint(R.string.shopping_quantity_change_dialog_key);
        // launchMain returns only once the store is loaded and the camera view exists, so tests
        // can scan at once.
        main = launchMain().get();
        root = main.getWindow().getDecorView();
    }

    /**
     * Tab 3 is the Cart tab; the wait asks for a resumed CartFragment in main_content so no test
     * touches its views before they are up.
     */
    private void openCart() {
        main.getNavigationBar().selectTab(3);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof CartFragment
                && ((CartFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content)).isResumed());
    }

    private TextView actionButton() {
        return root.findViewById(R.id.cart_action_button);
    }

    /** The row's quantity as the server has it. */
    private int quantityOnServer(String barcode) {
        Visit visit = com.lanlevan.system.AppRun.<Visit>awaitResponse(listener -> field(main, VisitRepository.class).getVisit(listener));
        for (Product product : visit.getProducts()) {
            if (barcode.equals(product.getBarcode())) {
                return product.getQuantity();
            }
        }
        return 0;
    }

    @Test
    public void reviewChangeQuantityRemoveAndBackToScanning() {
        // scan waits for the item card, so the milk is in the visit before the cart opens.
        scan(main, MILK, "Whole Milk, 1 gal");
        openCart();
        waitFor(() -> text(root, "Whole Milk, 1 gal") != null);
        // With only the milk in the cart nothing needs weighing, so the button offers checkout.
        assertEquals("Check out", actionButton().getText().toString());
        View row = root.findViewById(R.id.item_layout_top);

        click(row);
        // Each change is checked on screen and then on the server, 1 to 2 and back to 1.
        click(main.findViewById(R.id.item_increment));
        waitFor(() -> text(root, "2") != null);
        assertEquals(2, quantityOnServer(MILK));
        click(main.findViewById(R.id.item_decrement));
        waitFor(() -> text(root, "1") != null);
        assertEquals(1, quantityOnServer(MILK));

        click(main.findViewById(R.id.item_delete));
        // getLatestDialog gives the last dialog shown, here the removal confirmation.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove Whole Milk, 1 gal from your cart?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming removes the only row, so the empty view replaces the list.
        waitFor(() -> root.findViewById(R.id.cart_empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, quantityOnServer(MILK));

        // The empty view's button leads back to the Shop tab, position 2 on the navigation bar.
        click(root.findViewById(R.id.cart_start_shopping));
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ShoppingFragment);
        assertEquals(2, main.getNavigationBar().getCurrentSelectedPosition());
    }

    @Test
    public void unweighedItemsSendTheActionButtonToTheFirstOfThem() {
        // Of these three, only the milk checks out unweighed, so the button reads "Weigh 2 items"
        // and is red.
        scan(main, MILK, "Whole Milk, 1 gal");
        scan(main, BANANAS, "Bananas");
        scan(main, APPLES, "Gala Apples");
        openCart();
        waitFor(() -> text(root, "Gala Apples") != null);
        assertEquals("Weigh 2 items", actionButton().getText().toString());
        assertEquals(main.getResources().getColor(R.color.colorUnweighedItemRed),
                ((ColorDrawable) actionButton().getBackground()).getColor());

        // The button sends the shopper to the Shop tab showing bananas, the first unweighed item
        // in scan order; text() skips hidden views, so the null check means the apples are not on
        // screen.
        click(actionButton());

        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ShoppingFragment
                && text(root, "Bananas") != null);
        assertNull(text(root, "Gala Apples"));
    }

    @Test
    public void weighedCartGoesOnToCheckoutWithItsVisit() {
        // Only the bananas need weighing here; the scale code presented next weighs them, after
        // present's pause lets the scanner take another code.
        scan(main, MILK, "Whole Milk, 1 gal");
        scan(main, BANANAS, "Bananas");
        present(main, Barcode.SYMBOLOGY_CODE128, "scale,1.25");
        waitFor(() -> text(root, " 2 ") != null); // the cart badge's count in place of "!"
        openCart();
        waitFor(() -> "Check out".equals(actionButton().getText().toString()));

        click(actionButton());

        // The checkout intent is only popped, not opened, so its extras can be checked directly.
        Intent checkout = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        // The visit travels as a Serializable extra; it must be the repository's visit, holding
        // both items with none unweighed.
        Visit visit = (Visit) checkout.getSerializableExtra("VISIT_KEY");
        assertEquals(field(main, VisitRepository.class).getVisitId(), visit.getId());
        assertEquals(2, visit.getCartSize());
        assertFalse(visit.containsUnweighedItems());
        // A first visit with nothing to redeem goes straight on: the main screen is not left under its loading scrim.
        assertEquals(View.GONE, main.findViewById(R.id.loading_indicator).getVisibility());
    }
}
