/*
 * Scans items on the Shop tab, then holds up a Code 128 code of the form "scale,<weight>" and
 * checks where that weight goes. With two items still waiting for a weight, a WeighItemActivity
 * picker is started and the weight goes to the row the shopper picks. With one, it is applied at
 * once and no screen starts. With none, a dialog says there is nothing to weigh. The item card
 * shows the result as "name (weight lb)".
 */
package com.lanlevan.fragments.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanlevan.R;
import com.lanlevan.activities.WeighItemActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.scandit.recognition.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanlevan.fragments.shop.ShoppingTab.back;
import static com.lanlevan.fragments.shop.ShoppingTab.card;
import static com.lanlevan.fragments.shop.ShoppingTab.onTop;
import static com.lanlevan.fragments.shop.ShoppingTab.dialog;
import static com.lanlevan.fragments.shop.ShoppingTab.open;
import static com.lanlevan.fragments.shop.ShoppingTab.present;
import static com.lanlevan.fragments.shop.ShoppingTab.scan;
import static com.lanlevan.fragments.shop.ShoppingTab.texts;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A scale's weight code applied to the weighed items on the Shop tab. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingWeighTest {
    /**
     * Milk takes no weight (scale codes after it alone find nothing to weigh); bananas and apples
     * do.
     */
    private static final String MILK = "041303001233";
    private static final String BANANAS = "040110000002";
    private static final String APPLES = "000333834013";

    @Test
    public void weightForTwoUnweighedItemsGoesToTheOneTheShopperPicks() {
        MainActivity activity = open("shop-weigh-pick@example.com");
        scan(activity, BANANAS, "Bananas");
        scan(activity, APPLES, "Gala Apples");

        present(activity, Barcode.SYMBOLOGY_CODE128, "scale,1.25");
        Intent weigh = nextStarted(activity);
        WeighItemActivity picker = onTop(weigh, WeighItemActivity.class);
        RecyclerView rows = picker.findViewById(R.id.item_weigh_recyclerview);
        // Rows are bound after layout, so this waits until the second row, index 1, has a view
        // holder.
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.findViewHolderForAdapterPosition(1).itemView).contains("Gala Apples"));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The weigh button only shows once a row has been picked.
        waitFor(() -> picker.findViewById(R.id.item_weigh_button).isShown());
        picker.findViewById(R.id.item_weigh_button).performClick();
        waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Hands the picker's result code and data to the main screen, which then resumes.
        back(weigh, picker);

        waitFor(() -> card(activity).contains("Gala Apples (1.25 lb)"));
        // The tab at index 3 lists the weighed item with the same label as the card.
        activity.getNavigationBar().selectTab(3);
        waitFor(() -> texts(activity.findViewById(R.id.main_content)).contains("Gala Apples (1.25 lb)"));
    }

    @Test
    public void weightForTheOnlyWeighedItemIsAppliedAtOnce() {
        MainActivity activity = open("shop-weigh-one@example.com");
        scan(activity, MILK, "Whole Milk, 1 gal");
        scan(activity, BANANAS, "Bananas");
        // " ! " in the navigation bar stands while the bananas still wait for a weight.
        waitFor(() -> texts(activity.getNavigationBar()).contains(" ! "));

        present(activity, Barcode.SYMBOLOGY_CODE128, "scale,0.75");

        waitFor(() -> card(activity).contains("Bananas (0.75 lb)"));
        // Once they are weighed the bar reads " 2 ", the number of items scanned.
        waitFor(() -> texts(activity.getNavigationBar()).contains(" 2 "));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weightWithNothingToWeighShowsItsDialog() {
        MainActivity activity = open("shop-weigh-none@example.com");
        scan(activity, MILK, "Whole Milk, 1 gal");

        present(activity, Barcode.SYMBOLOGY_CODE128, "scale,0.75");

        // Waits for the dialog's title, then checks its message.
        waitFor(() -> dialog().contains(activity.getString(R.string.no_weighable_item_title)));
        assertTrue(dialog().contains(activity.getString(R.string.no_weighable_item_message)));
    }
}
