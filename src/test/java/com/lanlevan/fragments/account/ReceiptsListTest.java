/*
 * Checks the Me tab's receipts page and the receipt detail screen against the test server.
 * completedVisit builds a finished purchase by scanning barcodes into a ShoppingFragment, then
 * having the register approve and complete the visit. A launch to the Me tab and receiptsPage then
 * show that visit in the list. The tests read back the visible texts, open a receipt through the
 * intent the list starts, and filter by month through the picker dialog. They also start the
 * detail screen directly from an intent carrying a visit id.
 */
package com.lanlevan.fragments.account;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;

import com.lanlevan.R;
import com.lanlevan.activities.ReceiptDetailActivity;
import com.lanlevan.fragments.shop.ShoppingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.lanlevan.data.Scan.scan;
import static com.lanlevan.fragments.account.AccountProfileTest.dialog;
import static com.lanlevan.fragments.account.AccountProfileTest.launchToMeTab;
import static com.lanlevan.fragments.account.AccountProfileTest.newUserAtStore;
import static com.lanlevan.fragments.account.AccountProfileTest.texts;
import static com.lanlevan.fragments.account.AccountProfileTest.type;
import static com.lanlevan.fragments.account.AccountProfileTest.viewWithText;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.server;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Past receipts on the Me tab: the list, the month filter and one receipt opened. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsListTest {
    private static final String MILK = "041303001233";
    private static final String EGGS = "012345678905";

    /** A visit with these items that the register completes. */
    private static String completedVisit(String... barcodes) {
        // Every scan goes into the same visit, so the id left after the loop is that visit's; with
        // no barcodes id stays null.
        ShoppingFragment shop = injected(new ShoppingFragment());
        String id = null;
        for (String barcode : barcodes) {
            id = scan(shop, barcode).visit.getId();
        }
        // The register approves the visit and then completes it, in that order; the completed
        // visit is what the receipts list shows.
        server().registerAction(id, "approve");
        server().registerAction(id, "complete");
        return id;
    }

    /**
     * Clicks the third tab (index 2) and waits for a ReceiptsListFragment that isVisible. That
     * requires the fragment to be added and not hidden, with its view attached and visible. If
     * several qualify, the last in the manager's list is kept.
     */
    private static Fragment receiptsPage(AccountViewPagerFragment me) {
        TabLayout tabs = me.getView().findViewById(R.id.personal_tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment fragment : me.getChildFragmentManager().getFragments()) {
                if (fragment instanceof ReceiptsListFragment && fragment.isVisible()) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView list(Fragment receipts) {
        return receipts.getView().findViewById(R.id.receipts_list);
    }

    @Test
    public void receiptFromMeTabOpensWithItemsSavingsAndPoints() {
        newUserAtStore("receipts-open@example.com");
        completedVisit(MILK, MILK, EGGS);
        AccountViewPagerFragment me = launchToMeTab();
        Fragment receipts = receiptsPage(me);
        // One completed visit means one row; waiting keeps the texts from being read before the
        // server's answer fills the list.
        waitFor(() -> list(receipts).getChildCount() == 1);
        // The row's date is today's, formatted with US month abbreviations, because the visit was
        // completed moments before.
        String today = new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new Date());
        // The header comes first, then the row's total, item count, store and date, in the order
        // texts returns them.
        assertEquals(Arrays.asList("All receipts", "$9.47", "3 items", "Fresh Mart Downtown", today),
                texts(receipts.getView()));

        // The row click starts the detail activity; nextStarted takes that intent so the test can
        // build the activity itself with Robolectric.
        list(receipts).getChildAt(0).performClick();
        Intent opened = nextStarted(me.getActivity());
        ReceiptDetailActivity detail = Robolectric.buildActivity(ReceiptDetailActivity.class, opened).setup().get();
        View content = detail.findViewById(android.R.id.content);
        viewWithText(content, "Whole Milk, 1 gal");
        List<String> shown = texts(content);
        // 2 x 3.49 + 2.99 - 0.50 on sale; 2 x 10 + 5 points.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("$9.47 paid for 3 items", "0.50", "25 pts",
                "Whole Milk, 1 gal", "+20 pts", "$6.98", "Large Eggs, 12 ct", "+5 pts", "You saved $0.50", "$2.49")));
    }

    @Test
    public void receiptsFilteredByMonthAndReset() {
        newUserAtStore("receipts-filter@example.com");
        completedVisit(MILK);
        AccountViewPagerFragment me = launchToMeTab();
        Fragment receipts = receiptsPage(me);
        waitFor(() -> list(receipts).getChildCount() == 1);

        Calendar now = Calendar.getInstance();
        String[] months = receipts.getResources().getStringArray(R.array.dialog_months_array);
        // otherMonth is the month after the current one, wrapping December (11) to January (0), so
        // it can't hold the visit completed today in the current year.
        int otherMonth = (now.get(Calendar.MONTH) + 1) % 12;
        // Done applies the typed month: the header names it with the current year, and the list
        // shows only its empty message.
        filter(receipts, otherMonth, R.id.button_done);
        assertEquals(Arrays.asList(months[otherMonth] + " " + now.get(Calendar.YEAR), "No receipts yet."),
                texts(receipts.getView()));

        // Filtering on the current month brings the single visit back, one $3.49 total, and the
        // header names that month.
        filter(receipts, now.get(Calendar.MONTH), R.id.button_done);
        assertEquals(Arrays.asList("$3.49"), totals(receipts));
        assertEquals(months[now.get(Calendar.MONTH)] + " " + now.get(Calendar.YEAR), texts(receipts.getView()).get(0));

        // Reset clears the filter whatever month was typed, so the header returns to All receipts
        // and the visit stays listed.
        filter(receipts, otherMonth, R.id.button_reset);
        assertEquals("All receipts", texts(receipts.getView()).get(0));
        assertEquals(Arrays.asList("$3.49"), totals(receipts));
    }

    @Test
    public void aReceiptLeftBeforeItCameLoadsWhenTheScreenIsBack() {
        newUserAtStore("receipts-back@example.com");
        String id = completedVisit(MILK);
        // The detail screen is started directly from an intent carrying the visit id and s1,
        // bypassing the list.
        Intent intent = ReceiptDetailActivity.fillIntent(new Intent(), id, "s1")
                .setClass(RuntimeEnvironment.getApplication(), ReceiptDetailActivity.class);
        ActivityController<ReceiptDetailActivity> detail;
        // The server answers nothing until the screen has stopped.
        synchronized (server()) {
            detail = Robolectric.buildActivity(ReceiptDetailActivity.class, intent).setup();
            detail.pause().stop();
        }
        // Restart and resume bring the screen back; the receipt answer that arrived while it was
        // stopped must then be shown.
        detail.restart().resume();
        viewWithText(detail.get().findViewById(android.R.id.content), "Whole Milk, 1 gal");
    }

    @Test
    public void unknownReceiptClosesTheDetailScreen() {
        newUserAtStore("receipts-unknown@example.com");
        Intent intent = ReceiptDetailActivity.fillIntent(new Intent(), "no-such-receipt", "s1");
        ReceiptDetailActivity detail = Robolectric.buildActivity(ReceiptDetailActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), ReceiptDetailActivity.class)).setup().get();
        // For an id the server doesn't know, the activity finishes itself; the test only waits for
        // isFinishing.
        waitFor(detail::isFinishing);
    }

    /**
     * Opens the month picker from the header, types the month and presses button. Robolectric's
     * NumberPicker keeps the month names to itself, so its field takes the month's index.
     */
    private static void filter(Fragment receipts, int month, int button) {
        receipts.getView().findViewById(R.id.receipts_filter).performClick();
        DialogFragment picker = dialog(receipts);
        type((NumberPicker) picker.getDialog().findViewById(R.id.month_picker), String.valueOf(month));
        // The button id chooses Done or Reset. Waiting until the picker is removed ensures its
        // result is handled before the test reads the header.
        picker.getDialog().findViewById(button).performClick();
        waitFor(() -> !picker.isAdded());
    }

    /**
     * Keeps only the list texts that start with a dollar sign, the receipt totals, so item counts,
     * store and date stay out of the comparison.
     */
    private static List<String> totals(Fragment receipts) {
        List<String> totals = new ArrayList<>();
        for (String text : texts(list(receipts))) {
            if (text.startsWith("$")) {
                totals.add(text);
            }
        }
        return totals;
    }
}
