/*
 * Checks how a code starting with "fpc," reaches the cart once the Shop tab's visit is open,
 * driving the main screen through the ShoppingTab helpers. When the code maps to several products,
 * the app starts FPCActivity. The test picks a row, presses select and hands the finished
 * chooser's result back to the main screen before expecting the card to show the chosen product.
 * When the code maps to one product, the card shows it and no screen is started.
 */
package com.lanlevan.fragments.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanlevan.R;
import com.lanlevan.activities.FPCActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.scandit.recognition.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanlevan.fragments.shop.ShoppingTab.back;
import static com.lanlevan.fragments.shop.ShoppingTab.card;
import static com.lanlevan.fragments.shop.ShoppingTab.onTop;
import static com.lanlevan.fragments.shop.ShoppingTab.open;
import static com.lanlevan.fragments.shop.ShoppingTab.present;
import static com.lanlevan.fragments.shop.ShoppingTab.shop;
import static com.lanlevan.fragments.shop.ShoppingTab.texts;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An FPC code scanned first at launch: the product it stands for added to the visit the Shop tab opened. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingFpcTest {
    /** The Shop tab at launch, once the visit it opens for the loaded store is in. */
    private static MainActivity openVisit(String email) {
        MainActivity activity = open(email);
        View loading = shop(activity).getView().findViewById(R.id.loading_indicator);
        // waitFor polls until the Shop fragment's loading indicator is GONE, so each test presents
        // its code only after the tab has finished loading.
        waitFor(() -> loading.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void codeForSeveralProductsAddsTheOneTheShopperChooses() {
        MainActivity activity = openVisit("shop-fpc-choose@example.com");

        // This is a Code 128 code, not UPC-A, so it goes through present rather than scan; scan
        // would wait for a product name that only appears after the chooser.
        present(activity, Barcode.SYMBOLOGY_CODE128, "fpc,F200");
        Intent choose = nextStarted(activity);
        // onTop checks that the intent targets FPCActivity, pauses and stops the main screen, then
        // builds the chooser from that same intent.
        FPCActivity chooser = onTop(choose, FPCActivity.class);
        RecyclerView rows = chooser.findViewById(R.id.fpc_recyclerview);
        // A holder at position 1 means at least two rows are bound, so both reads below find a
        // view.
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("Bananas"));
        assertTrue(texts(rows.findViewHolderForAdapterPosition(1).itemView).contains("Gala Apples"));
        // The row must be selected before the select button is pressed; back then requires the
        // chooser to be finishing and passes its result code and intent to the main screen.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        chooser.findViewById(R.id.fpc_select_button).performClick();
        back(choose, chooser);

        waitFor(() -> card(activity).contains("Gala Apples"));
    }

    @Test
    public void codeForOneProductAddsItAtOnce() {
        MainActivity activity = openVisit("shop-fpc-one@example.com");

        present(activity, Barcode.SYMBOLOGY_CODE128, "fpc,F100");

        waitFor(() -> card(activity).contains("Deli Swiss Cheese"));
        // A null next-started intent shows that a single-product code opened no chooser.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
