/*
 * Tests the store-ad menu item on the main screen and the pager of ads it opens. The first test
 * signs up at a store that has ads and fires the item. It then builds the StoreAdActivity that was
 * started and checks that every page is a StoreAdFragment whose WebView loaded an ad file through
 * the viewer prefix. It also checks that a tracking line for the view was logged. The second test
 * sets the store preference directly, relaunching the main screen after each change, and checks
 * the item when a store has no ads and on the tab at index 4.
 */
package com.lanlevan.activities;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.webkit.WebView;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fragments.store.StoreAdFragment;
import com.lanlevan.models.User;
import com.lanlevan.system.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanlevan.activities.MainScreenTest.click;
import static com.lanlevan.activities.MainScreenTest.closeMainScreens;
import static com.lanlevan.activities.MainScreenTest.idle;
import static com.lanlevan.activities.MainScreenTest.launchMain;
import static com.lanlevan.activities.MainScreenTest.signUpAtS1;
import static com.lanlevan.system.AppRun.started;
import static com.lanlevan.activities.MainScreenTest.tab;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store's ads: the main screen's menu item and the ad pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class StoreAdTest {

    @After
    public void closeLaunched() {
        // Closes the main screens launched here so that none carries over into the next test.
        closeMainScreens();
    }

    /**
     * Each page's URL is this prefix followed by the URL-encoded address of the ad file, as the
     * expected list below shows.
     */
    private static final String VIEWER = "https://docs.google.com/gview?embedded=true&url=";

    /** The toolbar's menu (the activity's, with what the shown tab adds). */
    private static Menu menu(MainActivity main) {
        // Reads the Toolbar's menu, so items a tab adds or removes are included.
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void theStoreAdItemOpensThePagesOfTheStoresAds() {
        signUpAtS1("store-ad@example.com");
        MainActivity main = launchMain(null).get();
        // The item shows only once the store has loaded, hence the combined wait.
        waitFor(() -> main.isStoreLoaded() && menu(main).findItem(R.id.store_ad_item).isVisible());

        // performIdentifierAction returns true only when the item was handled.
        assertTrue(menu(main).performIdentifierAction(R.id.store_ad_item, 0));
        Intent ads = started(main, StoreAdActivity.class);
        StoreAdActivity adActivity = Robolectric.buildActivity(StoreAdActivity.class, ads).setup().get();
        idle();
        ViewPager pager = adActivity.findViewById(R.id.store_ad_viewpager);
        // This store has two ads, so the pager has two pages.
        assertEquals(2, pager.getAdapter().getCount());
        List<String> loaded = new ArrayList<>();
        // The expected list has two URLs, so both pages must have been created and have loaded
        // their files.
        for (Fragment page : adActivity.getSupportFragmentManager().getFragments()) {
            assertTrue(page instanceof StoreAdFragment);
            // The page's root view is a WebView, whose shadow reports the last URL it loaded.
            loaded.add(shadowOf((WebView) page.getView()).getLastLoadedUrl());
        }
        assertEquals(Arrays.asList(VIEWER + "https%3A%2F%2Fads.example%2Ffresh-mart-downtown%2Fweekly-1.pdf",
                VIEWER + "https%3A%2F%2Fads.example%2Ffresh-mart-downtown%2Fweekly-2.pdf"), loaded);
        // Viewing the ads must log a line that begins with the tracking call for the viewed event.
        assertTrue(ShadowLog.getLogsForTag("Leanplum").stream().anyMatch(log -> log.msg.startsWith("track viewed_storead")));
    }

    @Test
    public void theItemIsHiddenForAStoreWithoutAdsAndRemovedOnTheMeTab() {
        signUp("store-ad-none@example.com");
        // Sets the store through the repository instead of the selection screen, and waits for the
        // update's response before launching.
        AppRun.<User>awaitResponse(listener -> field(app(), UserRepository.class).updateStorePreference("s2", listener));
        MainActivity noAds = launchMain(null).get();
        waitFor(noAds::isStoreLoaded);
        idle();
        // idle lets any pending menu update run before the test checks that the item is still
        // hidden.
        assertFalse(menu(noAds).findItem(R.id.store_ad_item).isVisible());

        AppRun.<User>awaitResponse(listener -> field(app(), UserRepository.class).updateStorePreference("s1", listener));
        MainActivity withAds = launchMain(null).get();
        waitFor(() -> withAds.isStoreLoaded() && menu(withAds).findItem(R.id.store_ad_item).isVisible());
        // On the tab at index 4, the item is removed from the menu altogether rather than hidden,
        // while the settings item shows.
        click(tab(withAds, 4));
        assertNull(menu(withAds).findItem(R.id.store_ad_item));
        assertTrue(menu(withAds).findItem(R.id.account_settings).isVisible());
    }
}
