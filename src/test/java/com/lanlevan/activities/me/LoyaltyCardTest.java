/*
 * Walks the loyalty-card screens end to end. It covers the list reached from the Me tab, the add
 * screen that takes a number by camera scan or by a manual-entry dialog, the store picker it opens
 * to name the grocer, and removal by swiping a row. Each screen is built by hand with Robolectric
 * from the intent its caller started. The picker's result is passed to the add screen with
 * receiveResult. Helpers run the main looper after clicks so that dialogs and started activities
 * appear before the next step.
 */
package com.lanlevan.activities.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.StoreSelectionActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fragments.account.AccountViewPagerFragment;
import com.lanlevan.models.User;
import com.scandit.barcodepicker.BarcodePicker;
import com.scandit.recognition.Barcode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static com.lanlevan.fragments.account.AccountProfileTest.meTab;
import static com.lanlevan.fragments.account.AccountProfileTest.newUserAtStore;
import static com.lanlevan.system.AppRun.started;
import static com.lanlevan.fragments.account.AccountProfileTest.texts;
import static com.lanlevan.fragments.account.AccountProfileTest.viewWithText;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loyalty cards from the Me tab: the list, adding by scan or by hand with the store's grocer, removing by swipe. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyCardTest {

    @Before
    public void grantCamera() {
        // Grants the camera to the app before each test, so the scanner on the add screen finds
        // the permission already held.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static void idle() {
        // Runs what the main looper has queued, such as click handlers and dialog transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the store in the loyalty-filtered store list the add screen opened, and hands the choice back. */
    private static List<String> chooseStore(LoyaltyCardActivity add, String name) {
        // The picker is built from the intent the add screen started. The loop climbs from the
        // matching text to its store_list_item row, so the name must sit inside one.
        Intent request = started(add, StoreSelectionActivity.class);
        StoreSelectionActivity stores = Robolectric.buildActivity(StoreSelectionActivity.class, request).setup().get();
        View content = stores.findViewById(android.R.id.content);
        View row = viewWithText(content, name);
        while (row.getId() != R.id.store_list_item) {
            row = (View) row.getParent();
        }
        // Texts are read before the click, so the caller can check which stores the list offered.
        List<String> shown = texts(content);
        row.performClick();
        idle();
        stores.findViewById(R.id.button_save).performClick();
        idle();
        // Save must finish the picker; its result code and intent are then handed to the add
        // screen by hand.
        assertTrue(stores.isFinishing());
        shadowOf(add).receiveResult(request, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        return shown;
    }

    private static LoyaltyCardActivity addScreen(Activity list) {
        // Clicking add on the list starts the add screen, which is then built from that intent.
        list.findViewById(R.id.add_loyalty_card).performClick();
        idle();
        return Robolectric.buildActivity(LoyaltyCardActivity.class, started(list, LoyaltyCardActivity.class)).setup().get();
    }

    /** Types number into the manual entry dialog that shows and presses its positive button. */
    private static void typeCard(LoyaltyCardActivity add, String number) {
        // Waits for the entry dialog, then fills the fetchlib input and presses its positive
        // button.
        waitFor(() -> dialogFragment(add) != null);
        DialogFragment dialog = dialogFragment(add);
        ((EditText) dialog.getDialog().findViewById(com.lanlevan.fetchlib.R.id.input)).setText(number);
        dialog.getDialog().findViewById(com.lanlevan.fetchlib.R.id.button_positive).performClick();
        idle();
    }

    private static DialogFragment dialogFragment(LoyaltyCardActivity add) {
        for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            // A dialog on its way out is skipped, so a second entry does not pick up the one just
            // dismissed; null comes back when none is showing.
            if (fragment instanceof DialogFragment && fragment.isAdded() && !fragment.isRemoving()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** A finger dragging the row from its left edge to its right edge. */
    private static void swipeRight(RecyclerView list, View row) {
        // All events share one down time, come 16 ms apart and sit at the row's vertical centre.
        long down = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float width = list.getWidth();
        // x runs through 10 and 40, then 30%, 60% and 90% of the list's width. On a 1000 px list
        // that gives 10, 40, 300, 600 and 900, with the up at 900 after 80 ms.
        float[] xs = {10, 40, width * 0.3f, width * 0.6f, width * 0.9f};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, action, xs[i], y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + xs.length * 16, MotionEvent.ACTION_UP, xs[xs.length - 1], y, 0));
    }

    @Test
    public void scanACardChooseItsStoreThenSwipeItAway() {
        // The Loyalty cards row is clicked through its label's parent. The list is kept as a
        // controller so it can be paused and resumed around the add screen.
        AccountViewPagerFragment me = meTab("loyalty-scan@example.com");
        ((View) viewWithText(me.getView(), "Loyalty cards").getParent()).performClick();
        ActivityController<LoyaltyCardListActivity> listController =
                Robolectric.buildActivity(LoyaltyCardListActivity.class, started(me.getActivity(), LoyaltyCardListActivity.class)).setup();
        LoyaltyCardListActivity list = listController.get();
        // A new account has no cards, so the list starts on its empty view.
        waitFor(() -> list.findViewById(R.id.loyalty_card_empty_view).getVisibility() == View.VISIBLE);

        LoyaltyCardActivity add = addScreen(list);
        // The list is paused and stopped, as it would be with the add screen over it.
        listController.pause().stop();
        // The camera preview is the scanner container's first child, and presenting a Code 128
        // value there acts as a scan of that number.
        BarcodePicker camera = (BarcodePicker) ((ViewGroup) add.findViewById(R.id.scanner)).getChildAt(0);
        camera.presentCode(Barcode.SYMBOLOGY_CODE128, "4400123456");
        // Only the grocer that takes cards: Corner Grocer's store is left out.
        List<String> stores = chooseStore(add, "Fresh Mart Downtown");
        // The grocer's other store is listed as well.
        assertTrue(stores.contains("Fresh Mart Riverside"));
        assertTrue(!stores.contains("Corner Grocer Chatham"));
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Bringing the list back to the front shows the new card as one row with the grocer's name
        // and the number.
        listController.restart().start().resume();
        RecyclerView cards = list.findViewById(R.id.loyalty_card_list);
        waitFor(() -> cards.getChildCount() == 1);
        assertEquals(Arrays.asList("Fresh Mart", "4400123456"), texts(cards));

        // Dragging the row right across the list removes the card from the list and from the
        // server's user record.
        swipeRight(cards, cards.getChildAt(0));
        waitFor(() -> list.findViewById(R.id.loyalty_card_empty_view).getVisibility() == View.VISIBLE);
        UserRepository users = field(list, UserRepository.class);
        User user = awaitResponse(listener -> users.getCurrentUser(listener));
        assertTrue(user.getLoyaltyCards().isEmpty());
    }

    @Test
    public void unrecognisedCardShowsItsDialogAndReopensManualEntry() {
        // The add screen is opened alone from a plain intent, and its manual-entry button brings
        // up the dialog.
        newUserAtStore("loyalty-unrecognised@example.com");
        LoyaltyCardActivity add = Robolectric.buildActivity(LoyaltyCardActivity.class,
                new Intent(app(), LoyaltyCardActivity.class)).setup().get();
        add.findViewById(R.id.loyalty_card_add).performClick();
        idle();
        // 123 with that store comes back as not recognized, shown in an alert.
        typeCard(add, "123");
        chooseStore(add, "Fresh Mart Downtown");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Card not recognized", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // Confirming the alert reopens the manual-entry dialog, which the next typeCard waits for.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // The number the scan test accepted now goes through, and the add screen finishes with
        // RESULT_OK.
        typeCard(add, "4400123456");
        chooseStore(add, "Fresh Mart Downtown");
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }
}
