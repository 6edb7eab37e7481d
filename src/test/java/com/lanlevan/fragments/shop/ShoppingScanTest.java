/*
 * Checks how codes reach the cart from the Shop tab: UPC-A scans, a code presented before the
 * camera is allowed, an unknown code, a weighed item scanned twice, and a barcode typed into the
 * manual entry dialog. Most tests start through ShoppingTab.open, which grants the camera and
 * launches at the tab. Cart state is read from the activity's VisitRepository. manualEntry waits
 * for the newest child fragment of the Shop fragment to be the entry dialog with its view built,
 * so the typing steps have a view to use.
 */
package com.lanlevan.fragments.shop;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.fragments.SimpleEditTextDialogFragment;
import com.lanlevan.models.Visit;
import com.lanlevan.system.AppRun;
import com.scandit.recognition.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

import static com.lanlevan.fragments.shop.ShoppingTab.card;
import static com.lanlevan.fragments.shop.ShoppingTab.dialog;
import static com.lanlevan.fragments.shop.ShoppingTab.open;
import static com.lanlevan.fragments.shop.ShoppingTab.openWithoutCamera;
import static com.lanlevan.fragments.shop.ShoppingTab.present;
import static com.lanlevan.fragments.shop.ShoppingTab.scan;
import static com.lanlevan.fragments.shop.ShoppingTab.shop;
import static com.lanlevan.fragments.shop.ShoppingTab.summary;
import static com.lanlevan.fragments.shop.ShoppingTab.texts;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a product, or typing its barcode, into the cart from the Shop tab. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingScanTest {
    private static final String MILK = "041303001233";
    private static final String BANANAS = "040110000002";

    @Test
    public void firstScanGoesIntoTheVisitTheShopTabOpenedAndShowsTheItemSummaryAndBadge() {
        MainActivity activity = open("shop-scan-first@example.com");
        VisitRepository visits = field(activity, VisitRepository.class);
        // The Shop tab opens a visit by itself; its id is recorded before any scan so the later
        // check can show that the scan reused it.
        waitFor(() -> visits.getVisitId() != null);
        String opened = visits.getVisitId();

        scan(activity, MILK, "Whole Milk, 1 gal");

        assertEquals(opened, visits.getVisitId());
        // The card lists name, points, price and quantity, in that order.
        assertEquals(Arrays.asList("Whole Milk, 1 gal", "+10 pts", "$3.49", "1"), card(activity));
        waitFor(() -> summary(activity).equals(Arrays.asList("10 pts", "$3.49")));
        // The navigation badge shows the cart count padded with spaces.
        assertTrue(texts(activity.getNavigationBar()).contains(" 1 "));
    }

    @Test
    public void cameraIsAskedForOnceAndScanningStartsWhenAllowed() {
        MainActivity activity = openWithoutCamera("shop-scan-camera@example.com");
        // openWithoutCamera skips the grant, so launching requests CAMERA; the request is kept for
        // its code and permission array.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        present(activity, Barcode.SYMBOLOGY_UPCA, MILK);
        // Two seconds of main-looper time let any scan handling run, yet the card stays empty
        // while permission is missing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(card(activity).isEmpty());

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is replayed through onRequestPermissionsResult with the request's own code, so
        // the scan after it must be read.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        scan(activity, MILK, "Whole Milk, 1 gal");
    }

    @Test
    public void unknownBarcodeShowsItsDialogAndNoCard() {
        MainActivity activity = open("shop-scan-unknown@example.com");

        // This UPC-A code is one the test expects the catalogue not to hold, so a dialog appears
        // instead of a card.
        present(activity, Barcode.SYMBOLOGY_UPCA, "098765432105");

        waitFor(() -> dialog().contains(activity.getString(R.string.shopping_dialog_not_found_title)));
        assertTrue(dialog().contains(activity.getString(R.string.shopping_dialog_not_found_message)));
        assertTrue(card(activity).isEmpty());
    }

    @Test
    public void weighedItemScannedAgainShowsTheDuplicateDialogAndStaysOnce() {
        MainActivity activity = open("shop-scan-twice@example.com");
        scan(activity, BANANAS, "Bananas");

        // present is used rather than scan, because the card already shows Bananas and scan's wait
        // would pass without the second read happening.
        present(activity, Barcode.SYMBOLOGY_UPCA, BANANAS);

        waitFor(() -> dialog().contains(activity.getString(R.string.shopping_dialog_duplicate_weighable_title)));
        VisitRepository visits = field(activity, VisitRepository.class);
        // The cart size stays at 1 after the duplicate dialog.
        assertEquals(1, AppRun.<Visit>awaitResponse(visits::getVisit).getCartSize());
    }

    @Test
    public void barcodeEnteredByHandIsAddedLikeAScan() {
        MainActivity activity = open("shop-manual@example.com");

        // clickMenuItem returns true only when the menu item was handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.manually_add_item));
        SimpleEditTextDialogFragment entry = manualEntry(activity);
        // The dialog's first visible text is its title.
        assertEquals(activity.getString(R.string.item_manual_title_dialog), texts(entry.getView()).get(0));
        ((EditText) entry.getView().findViewById(R.id.input)).setText(MILK);
        entry.getView().findViewById(R.id.button_positive).performClick();

        waitFor(() -> card(activity).contains("Whole Milk, 1 gal"));
    }

    @Test
    public void emptyManualEntryAddsNothingAndScanningGoesOn() {
        MainActivity activity = open("shop-manual-empty@example.com");

        shadowOf(activity).clickMenuItem(R.id.manually_add_item);
        SimpleEditTextDialogFragment entry = manualEntry(activity);
        entry.getView().findViewById(R.id.button_positive).performClick();
        // With empty input, the positive button still dismisses the dialog; waiting for it to be
        // detached keeps the checks below from running early.
        waitFor(() -> !entry.isAdded());

        Visit visit = AppRun.<Visit>awaitResponse(field(activity, VisitRepository.class)::getVisit);
        // Nothing was added, so the repository may hold no visit yet or one with an empty cart;
        // either case passes.
        assertTrue(visit == null || visit.getCartSize() == 0);
        assertTrue(card(activity).isEmpty());
        // A normal scan afterwards shows that the scanner still reads codes after the empty entry.
        scan(activity, MILK, "Whole Milk, 1 gal");
    }

    private static SimpleEditTextDialogFragment manualEntry(MainActivity activity) {
        ShoppingFragment shop = shop(activity);
        // The fragment list is fetched afresh on each poll. All three conditions must hold
        // together: the list is non-empty, its last element is the entry dialog, and that dialog
        // has a view.
        waitFor(() -> !shop.getChildFragmentManager().getFragments().isEmpty()
                && shop.getChildFragmentManager().getFragments().get(shop.getChildFragmentManager().getFragments().size() - 1) instanceof SimpleEditTextDialogFragment
                && shop.getChildFragmentManager().getFragments().get(shop.getChildFragmentManager().getFragments().size() - 1).getView() != null);
        return (SimpleEditTextDialogFragment) shop.getChildFragmentManager().getFragments()
                .get(shop.getChildFragmentManager().getFragments().size() - 1);
    }
}
