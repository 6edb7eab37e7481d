/*
 * Checks that the Shop tab's summary bar follows the visit. The test clips deal d1 through the
 * Shop fragment's DealFacade, then scans two products and checks the points and price after each
 * one. A tap on the subtotal must then show a coach mark with the savings and turn the caret.
 */
package com.lanlevan.fragments.shop;

import android.view.View;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.facade.DealFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.lanlevan.fragments.shop.ShoppingTab.open;
import static com.lanlevan.fragments.shop.ShoppingTab.scan;
import static com.lanlevan.fragments.shop.ShoppingTab.shop;
import static com.lanlevan.fragments.shop.ShoppingTab.summary;
import static com.lanlevan.system.AppRun.awaitResult;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The visit summary bar on the Shop tab. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingSummaryTest {

    @Test
    public void summaryFollowsTheVisitAndATapShowsTheSavings() {
        MainActivity activity = open("shop-summary@example.com");
        // awaitResult blocks on the clip call, and the clip must succeed before any scan; the
        // savings read later show $1.00 of program savings.
        assertTrue(awaitResult(field(shop(activity), DealFacade.class).clipDeal("d1", "Sourdough Bread", "s1", false, false)).isSuccessful());
        // With an empty cart the bar reads "0 pts" and "$0.00".
        waitFor(() -> summary(activity).equals(Arrays.asList("0 pts", "$0.00")));

        scan(activity, "072250004329", "Sourdough Bread");
        waitFor(() -> summary(activity).equals(Arrays.asList("8 pts", "$3.29")));
        scan(activity, "048500012703", "Orange Juice, 52 oz");
        // The totals add up: 8 + 15 = 23 points and $3.29 + $3.99 = $7.28.
        waitFor(() -> summary(activity).equals(Arrays.asList("23 pts", "$7.28")));

        activity.findViewById(R.id.visit_summary_subtotal_container).performClick();
        View root = activity.getWindow().getDecorView();
        // The coach mark is searched from the window's decor view rather than the activity's
        // content, and polled until it exists.
        waitFor(() -> root.findViewById(R.id.coach_mark_message) != null);
        String savings = ((TextView) root.findViewById(R.id.coach_mark_message)).getText().toString();
        assertTrue(savings, savings.startsWith("Total savings: $1.00") && savings.contains("Program savings: $1.00")
                && savings.endsWith("Store savings: $0.00"));
        // The caret's rotation must be exactly 180 degrees while the savings coach mark is open.
        assertEquals(180f, activity.findViewById(R.id.visit_summary_caret).getRotation(), 0f);
    }
}
