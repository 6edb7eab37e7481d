/*
 * Checks, under Robolectric, how the presenter decides whether the shopper is in the store and
 * what the Shop tab shows for each status. Some tests drive a whole main screen through the
 * ShoppingTab helpers: they answer the location dialog, feed readings and present barcodes. Others
 * take the presenter from an injected main screen and feed it readings directly through after.
 * Each reading is a Location built near the store's coordinates with a chosen accuracy and mock
 * flag, and the status that follows is compared with a LocationStatus. Two tests write a shared
 * preference before taking a new presenter, so the write must come first.
 */
package com.lanlevan.activities.mainActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;

import com.lanlevan.R;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fragments.shop.ShoppingTab;
import com.scandit.recognition.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static com.lanlevan.activities.mainActivity.LocationStatus.IN_STORE;
import static com.lanlevan.activities.mainActivity.LocationStatus.MOCK;
import static com.lanlevan.activities.mainActivity.LocationStatus.TOO_FAR;
import static com.lanlevan.activities.mainActivity.LocationStatus.UNKNOWN;
import static com.lanlevan.fragments.shop.ShoppingTab.STORE_LATITUDE;
import static com.lanlevan.fragments.shop.ShoppingTab.STORE_LONGITUDE;
import static com.lanlevan.fragments.shop.ShoppingTab.card;
import static com.lanlevan.fragments.shop.ShoppingTab.click;
import static com.lanlevan.fragments.shop.ShoppingTab.dialog;
import static com.lanlevan.fragments.shop.ShoppingTab.location;
import static com.lanlevan.fragments.shop.ShoppingTab.openWithLocationCheck;
import static com.lanlevan.fragments.shop.ShoppingTab.present;
import static com.lanlevan.fragments.shop.ShoppingTab.reading;
import static com.lanlevan.fragments.shop.ShoppingTab.scan;
import static com.lanlevan.fragments.shop.ShoppingTab.texts;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-store location check: the presenter's rules and what the Shop tab shows for each outcome. */
@RunWith(RobolectricTestRunner.class)
public class LocationPresenterTest {
    /**
     * Barcode value presented as the product to scan; the first test expects it to scan as "Whole
     * Milk, 1 gal".
     */
    private static final String MILK = "041303001233";

    /**
     * A reading 0.0063 degrees of latitude north of the store, roughly 700 m, with the given
     * accuracy and not marked as mock.
     */
    private static Location away(float accuracy) {
        return location(STORE_LATITUDE + 0.0063, STORE_LONGITUDE, accuracy, false);
    }

    /**
     * A non-mock reading on the store's own coordinates with an accuracy of 20.
     */
    private static Location inStore() {
        return location(STORE_LATITUDE, STORE_LONGITUDE, 20, false);
    }

    /** The presenter of a main screen, measuring against store s1. */
    private static LocationPresenter presenter() {
        // The store's coordinates, with zero accuracy, become the place that later readings are
        // measured against.
        LocationPresenter presenter = field(injected(MainActivity.class), LocationPresenter.class);
        presenter.setFetchProvidedLocation(location(STORE_LATITUDE, STORE_LONGITUDE, 0, false));
        return presenter;
    }

    /**
     * Feeds one reading and returns the status the presenter holds afterwards, so repeated calls
     * on one presenter trace how its status moves.
     */
    private static LocationStatus after(LocationPresenter presenter, Location reading) {
        reading(presenter, reading);
        return presenter.getCurrentLocationStatus();
    }

    @Test
    public void scanningOutsideTheStoreIsHeldBackUntilAReadingInTheStore() {
        // A new account opens the main screen with the location check, and its explanation dialog
        // shows first.
        MainActivity activity = openWithLocationCheck("shop-location@example.com");
        waitFor(() -> dialog().contains(activity.getString(R.string.location_necessary_title)));
        click(activity.getString(R.string.location_necessary_button_positive));
        // Pressing the positive button asks for fine and coarse location under request code 4156,
        // the code the last test shows the presenter treats as its own.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(4156, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request.requestedPermissions);
        // Both permissions are denied, yet readings are still fed in directly, so the steps that
        // follow test the distance rule and not the permission.
        activity.onRequestPermissionsResult(4156, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // 0.02 degrees north is about 2.2 km away, far enough that an accuracy of 30 still leaves
        // the shopper outside the store.
        reading(activity, location(STORE_LATITUDE + 0.02, STORE_LONGITUDE, 30, false));
        assertTrue(dialog().contains("You need to be in Fresh Mart Downtown to scan items."));
        // The barcode is presented and two seconds of the main looper are run; the empty card
        // shows no item was added while out of the store.
        present(activity, Barcode.SYMBOLOGY_UPCA, MILK);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(card(activity).isEmpty());

        // One reading on the store's coordinates clears the dialog at once, and scanning the same
        // barcode then adds the item.
        reading(activity, inStore());
        assertTrue(dialog().isEmpty());
        scan(activity, MILK, "Whole Milk, 1 gal");
    }

    @Test
    public void eachOutcomeShowsItsDisplayOnTheShopTab() {
        MainActivity activity = openWithLocationCheck("shop-location-outcomes@example.com");
        waitFor(() -> dialog().contains(activity.getString(R.string.location_necessary_title)));
        // Declining the dialog still leaves the presenter taking readings.
        click(activity.getString(R.string.location_necessary_button_negative));

        // A mock reading at the store shows the mock message, and a real reading at the same spot
        // then clears it.
        reading(activity, location(STORE_LATITUDE, STORE_LONGITUDE, 20, true));
        assertTrue(dialog().contains(activity.getString(R.string.location_mock_message)));
        reading(activity, inStore());
        assertTrue(dialog().isEmpty());

        // With the store location cleared there is nothing to measure against, so the next reading
        // leaves the Shop tab showing its verifying-location text.
        field(activity, LocationPresenter.class).setFetchProvidedLocation(null);
        reading(activity, inStore());
        assertTrue(texts(activity.findViewById(R.id.shopping_fragment_root)).contains(activity.getString(R.string.verifying_location)));
    }

    @Test
    public void accuracyIsTakenOffTheDistanceToTheStore() {
        // The reading is about 700 m off: taking 250 off the distance brings it inside the store's
        // range, but taking only 150 does not. Each assertion calls presenter() anew.
        assertEquals(IN_STORE, after(presenter(), away(250)));
        assertEquals(TOO_FAR, after(presenter(), away(150)));
    }

    @Test
    public void leavingTheStoreTakesMoreFarReadingsThanTheThreshold() {
        LocationPresenter presenter = presenter();
        // Starting from IN_STORE, four far readings in a row are not enough to leave; the status
        // holds until the fifth.
        assertEquals(IN_STORE, after(presenter, inStore()));
        for (int i = 0; i < 4; i++) {
            assertEquals(IN_STORE, after(presenter, away(0)));
        }
        assertEquals(TOO_FAR, after(presenter, away(0)));
        // A single in-store reading returns the status to IN_STORE straight away.
        assertEquals(IN_STORE, after(presenter, inStore()));

        // commit saves the in-out threshold synchronously before the next presenter is taken. With
        // the threshold set to 1, the second far reading flips the status.
        AndroidHelper.getPreferences(app()).edit().putInt(app().getString(R.string.location_threshold_in_out_key), 1).commit();
        LocationPresenter strict = presenter();
        assertEquals(IN_STORE, after(strict, inStore()));
        assertEquals(IN_STORE, after(strict, away(0)));
        assertEquals(TOO_FAR, after(strict, away(0)));
    }

    @Test
    public void mockLocationIsRefusedUnlessTheDebugOverrideAllowsIt() {
        // Without the override, a mock reading is reported as MOCK even on the store's
        // coordinates.
        assertEquals(MOCK, after(presenter(), location(STORE_LATITUDE, STORE_LONGITUDE, 20, true)));

        // With the debug override stored, the same mock reading at the store counts as IN_STORE.
        AndroidHelper.getPreferences(app()).edit().putBoolean(app().getString(R.string.mock_override_key), true).commit();
        assertEquals(IN_STORE, after(presenter(), location(STORE_LATITUDE, STORE_LONGITUDE, 20, true)));
    }

    @Test
    public void withoutTheStoreLocationTheStatusStaysUnknown() {
        LocationPresenter presenter = presenter();
        // With no store location set, even a reading on the store's coordinates can't be measured,
        // so the status stays UNKNOWN.
        presenter.setFetchProvidedLocation(null);
        assertEquals(UNKNOWN, after(presenter, inStore()));
    }

    @Test
    public void onlyItsOwnGrantedRequestRestartsTheCheck() {
        LocationPresenter presenter = presenter();
        // The presenter is first put in TOO_FAR, so a restart of the check shows as a change to
        // UNKNOWN.
        assertEquals(TOO_FAR, after(presenter, away(0)));
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        // A request code other than 4156 is not handled, and the status is left as it was.
        assertFalse(presenter.handledLocationPermission(1, permissions, granted));
        assertEquals(TOO_FAR, presenter.getCurrentLocationStatus());
        // Code 4156 is handled even with no grant results, but the status does not change.
        assertTrue(presenter.handledLocationPermission(4156, permissions, new int[0]));
        assertEquals(TOO_FAR, presenter.getCurrentLocationStatus());
        // Once the app holds both permissions and the results report them granted, handling the
        // request resets the status to UNKNOWN.
        shadowOf(app()).grantPermissions(permissions);
        assertTrue(presenter.handledLocationPermission(4156, permissions, granted));
        assertEquals(UNKNOWN, presenter.getCurrentLocationStatus());
    }
}
