/*
 * Exercises the card a scanned item gets on the Shop tab: the quantity buttons, the delete
 * confirmation, and the path from "more information" to ProductDetailsActivity. The screen is read
 * through the ShoppingTab text helpers. Cart size is read from the activity's own VisitRepository,
 * pulled out with field, and awaited with awaitResponse, so the check does not rest on what the
 * screen shows. The last test builds ProductDetailsActivity straight from createIntent, without
 * the main screen.
 */
package com.lanlevan.fragments.shop;

import android.content.Intent;
import android.webkit.WebView;

import com.lanlevan.R;
import com.lanlevan.activities.ProductDetailsActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.models.Visit;
import com.lanlevan.system.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.lanlevan.fragments.shop.ShoppingTab.card;
import static com.lanlevan.fragments.shop.ShoppingTab.click;
import static com.lanlevan.fragments.shop.ShoppingTab.dialog;
import static com.lanlevan.fragments.shop.ShoppingTab.onTop;
import static com.lanlevan.fragments.shop.ShoppingTab.open;
import static com.lanlevan.fragments.shop.ShoppingTab.scan;
import static com.lanlevan.fragments.shop.ShoppingTab.summary;
import static com.lanlevan.fragments.shop.ShoppingTab.texts;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanned item's card on the Shop tab: quantity, removal and the product's details. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingItemCardTest {
    private static final String MILK = "041303001233";

    @Test
    public void cardChangesTheQuantityAndRemovesTheItem() {
        MainActivity activity = open("shop-card@example.com");
        scan(activity, MILK, "Whole Milk, 1 gal");

        activity.findViewById(R.id.item_increment).performClick();
        // The quantity is the last text on the card, after name, points and price, so the newest
        // list's last element is compared.
        waitFor(() -> card(activity).get(card(activity).size() - 1).equals("2"));
        // Two units double one unit's "10 pts" and "$3.49" into "20 pts" and "$6.98".
        waitFor(() -> summary(activity).equals(Arrays.asList("20 pts", "$6.98")));
        activity.findViewById(R.id.item_decrement).performClick();
        waitFor(() -> card(activity).get(card(activity).size() - 1).equals("1"));
        // At one the decrement leaves the item as it is; removing it takes the delete button.
        activity.findViewById(R.id.item_decrement).performClick();
        // awaitResponse blocks until getVisit calls back, so the cart size comes from the
        // repository's visit.
        VisitRepository visits = field(activity, VisitRepository.class);
        // The cart still holds one item after the extra decrement, which shows that decrementing
        // from one removes nothing.
        assertEquals(1, AppRun.<Visit>awaitResponse(visits::getVisit).getCartSize());

        activity.findViewById(R.id.item_delete).performClick();
        // dialog() gathers the visible texts of the latest showing dialog, so the confirmation
        // must name the product.
        assertTrue(dialog().contains("Remove Whole Milk, 1 gal from your cart?"));
        // click finds the shown text view reading the remove label, clicks it, then idles the main
        // looper so the removal runs.
        click(activity.getString(R.string.shopping_item_remove_item));

        waitFor(() -> card(activity).isEmpty());
        // The navigation bar's badge reads " 1 " with surrounding spaces; it has to vanish once
        // the cart is empty.
        waitFor(() -> !texts(activity.getNavigationBar()).contains(" 1 "));
        assertEquals(0, AppRun.<Visit>awaitResponse(visits::getVisit).getCartSize());
    }

    @Test
    public void moreInformationOffersShopwellThenLoadsTheProductPageWithTheAuthHeaders() {
        MainActivity activity = open("shop-card-details@example.com");
        scan(activity, MILK, "Whole Milk, 1 gal");

        activity.findViewById(R.id.item_more_information).performClick();
        Intent started = nextStarted(activity);
        ProductDetailsActivity details = onTop(started, ProductDetailsActivity.class);
        // The skip button is polled for first, and clicking it is what brings
        // ProductDetailsFragment into product_details_content.
        waitFor(() -> details.findViewById(R.id.skip_signup_button) != null);
        details.findViewById(R.id.skip_signup_button).performClick();
        waitFor(() -> details.getSupportFragmentManager().findFragmentById(R.id.product_details_content) instanceof ProductDetailsFragment);

        ProductDetailsFragment page = (ProductDetailsFragment) details.getSupportFragmentManager().findFragmentById(R.id.product_details_content);
        waitFor(() -> page.getView() != null);
        // The fragment's root view is the WebView itself, so its shadow reports what was loaded.
        WebView web = (WebView) page.getView();
        assertEquals("https://products.example/p1", shadowOf(web).getLastLoadedUrl());
        // The Authorization header must be "Bearer " followed by the access token held by the
        // fragment's TokenRepository.
        assertEquals("Bearer " + field(page, TokenRepository.class).getTokens().getAccessToken(),
                shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
        assertFalse(details.getSupportActionBar().getTitle().toString().isEmpty());
    }

    @Test
    public void productDetailsWithoutShopwellDataGoStraightToThePage() {
        signUp("shop-card-plain@example.com");
        // Only signUp runs, so no main screen exists; the intent carries false and a page URL, and
        // setup runs the whole lifecycle at once.
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                ProductDetailsActivity.createIntent(app(), false, "https://products.example/p2")).setup().get();

        assertTrue(details.getSupportFragmentManager().findFragmentById(R.id.product_details_content) instanceof ProductDetailsFragment);
        // With false, the page fragment is present immediately and the toolbar title is the
        // shopwell-disabled string.
        assertEquals(app().getString(R.string.product_details_toolbar_shopwell_disabled), details.getSupportActionBar().getTitle());
    }
}
