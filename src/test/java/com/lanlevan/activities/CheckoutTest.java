/*
 * Runs checkout end to end under Robolectric. checkOutFromCart launches the signed-in main screen,
 * scans barcode and name pairs, and taps Check out on the Cart tab. It then moves the main
 * screen's lifecycle around the checkout activity as Android would. The server's registerAction
 * plays the cashier's steps (approve, complete, send-back, cancel). backToMain hands the checkout
 * result back to the main screen once it has restarted, and the main, mainController and
 * checkoutIntent fields carry that state between the two helpers within one test. closeAll runs
 * after each test to close the screens opened.
 */
package com.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fragments.checkout.CheckoutBarcodeFragment;
import com.lanlevan.fragments.checkout.RedeemItemWithPointsFragment;
import com.lanlevan.fragments.shop.ReceiptCheckoutFragment;
import com.lanlevan.models.ReferralStatus;
import com.lanlevan.models.Visit;
import com.lanlevan.models.product.Product;
import com.lanlevan.system.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static com.lanlevan.activities.MainScreenTest.cartBadge;
import static com.lanlevan.fragments.shop.CartRun.click;
import static com.lanlevan.fragments.shop.CartRun.closeAll;
import static com.lanlevan.fragments.shop.CartRun.launchMain;
import static com.lanlevan.fragments.shop.CartRun.newShopper;
import static com.lanlevan.fragments.shop.CartRun.open;
import static com.lanlevan.fragments.shop.CartRun.scan;
import static com.lanlevan.fragments.shop.CartRun.tap;
import static com.lanlevan.fragments.shop.CartRun.text;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.login;
import static com.lanlevan.system.AppRun.server;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout (CheckoutActivity) from the Cart tab of a signed-in launch, the register played by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * Runs after every test, passing or failing, so activities opened here do not leak into the
     * next test.
     */
    @After
    public void closeScreens() {
        closeAll();
    }

    /**
     * Barcodes the test server knows; the tests expect milk at $3.49 and 349 points.
     */
    private static final String MILK = "041303001233";
    private static final String ORANGE_JUICE = "048500012703";

    /**
     * Set by checkOutFromCart and read by backToMain and visitGone, so those must only run after a
     * checkout has been opened.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    private Intent checkoutIntent;

    /** Scans the items on the Shop tab, then Check out on the Cart tab: checkout opens over the main screen. */
    private CheckoutActivity checkOutFromCart(String... barcodesAndNames) {
        // barcodesAndNames comes in pairs, barcode then the name shown once scanned, so its length
        // must be even.
        mainController = launchMain();
        main = mainController.get();
        for (int i = 0; i < barcodesAndNames.length; i += 2) {
            scan(main, barcodesAndNames[i], barcodesAndNames[i + 1]);
        }
        // Tab index 3 is the Cart tab, where the Check out row appears once the cart has items.
        main.getNavigationBar().selectTab(3);
        View root = main.getWindow().getDecorView();
        waitFor(() -> text(root, "Check out") != null);
        tap(root, "Check out");
        // The intent main started is kept, because backToMain must answer exactly this request
        // when checkout ends.
        checkoutIntent = shadowOf(main).getNextStartedActivity();
        // Pausing main, creating checkout, then stopping main follows the order Android uses when
        // one activity opens over another.
        mainController.pause();
        CheckoutActivity checkout = open(CheckoutActivity.class, checkoutIntent).get();
        mainController.stop();
        return checkout;
    }

    /**
     * Checkout has finished: the main screen starts again and, once the answers to its start show
     * (they may come in after those to the result's reload), gets the result and comes to the front.
     */
    private void backToMain(CheckoutActivity checkout, BooleanSupplier startShown) {
        assertTrue(checkout.isFinishing());
        // The main screen restarts first and its own start requests must answer before the result
        // is delivered. Otherwise its reload on start could overwrite what the result's reload
        // showed.
        mainController.restart();
        waitFor(startShown);
        // The result goes in before resume, as Android delivers onActivityResult before onResume.
        shadowOf(main).receiveResult(checkoutIntent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        mainController.resume();
    }

    /** The finished visit is gone from the main screen: its cart is empty and the cart badge hidden. */
    private boolean visitGone() {
        // Both must hold: the empty-cart text alone could show before the badge updates.
        return text(main.getWindow().getDecorView(), "Your cart is empty.") != null
                && cartBadge(main).getVisibility() == View.GONE;
    }

    /** How far Done's text stands out (contrast ratio) from what is behind it: its button, or else the toolbar. */
    private static double doneContrast(View root) {
        TextView done = text(root, "Done");
        View behind = done;
        // Walks up the parents until a view whose current background is a plain color. The text
        // has no such background on the receipt, so the toolbar color is used then.
        while (behind.getBackground() == null || !(behind.getBackground().getCurrent() instanceof ColorDrawable)) {
            behind = (View) behind.getParent();
        }
        // calculateContrast gives a ratio from 1 to 21; the tests require at least 4.5.
        return ColorUtils.calculateContrast(done.getCurrentTextColor(),
                ((ColorDrawable) behind.getBackground().getCurrent()).getColor());
    }

    private static Fragment shown(CheckoutActivity checkout) {
        // The fragment in fragment_checkout is the current checkout step: points, barcode or
        // receipt.
        return checkout.getSupportFragmentManager().findFragmentById(R.id.fragment_checkout);
    }

    private static void idle() {
        // Runs the main looper's tasks due within two seconds, long enough for a points request
        // and its answer to settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void payAtTheRegisterThenReceiptAndMeTab() {
        newShopper("checkout-" + System.nanoTime() + "@example.com");
        CheckoutActivity checkout = checkOutFromCart(MILK, "Whole Milk, 1 gal");
        View root = checkout.getWindow().getDecorView();
        assertTrue(shown(checkout) instanceof RedeemItemWithPointsFragment);
        assertTrue(doneContrast(root) >= 4.5);
        // A new shopper has no points, yet the milk still offers its 349-point redemption.
        assertNotNull(text(root, "0 points available"));
        assertNotNull(text(root, "Use 349 pts"));

        // Skipping the points step moves on to the barcode the register scans.
        tap(root, "Skip");
        waitFor(() -> shown(checkout) instanceof CheckoutBarcodeFragment);
        String visitId = checkout.getCurrentVisit().getId();
        assertNotNull(text(root, visitId));
        assertNotNull(text(root, checkout.getString(R.string.checkout_barcode_first_visit)));
        assertNotNull(((ImageView) root.findViewById(R.id.checkout_barcode_image)).getDrawable());
        // Tapping the pointer hint hides it.
        tap(root, checkout.getString(R.string.checkout_barcode_pointer));
        assertNull(text(root, checkout.getString(R.string.checkout_barcode_pointer)));

        // The visit id is the barcode's content, so the test server can act on exactly this visit.
        server().registerAction(visitId, "approve");
        waitFor(() -> shown(checkout) instanceof ReceiptCheckoutFragment);
        server().registerAction(visitId, "complete");
        waitFor(() -> text(root, "Checkout complete") != null);
        assertNotNull(text(root, "$3.49 paid for 1 item"));
        assertTrue(doneContrast(root) >= 4.5);
        // Done finishes checkout with RESULT_OK.
        shadowOf(checkout).clickMenuItem(R.id.checkout_ab_done);
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        backToMain(checkout, this::visitGone);

        View mainRoot = main.getWindow().getDecorView();
        // The wait repeats after resume, so the check applies to the screen the user sees.
        waitFor(this::visitGone);
        // Tab index 4 holds Receipts.
        main.getNavigationBar().selectTab(4);
        waitFor(() -> text(mainRoot, "Receipts") != null);
        tap(mainRoot, "Receipts");
        waitFor(() -> text(mainRoot, "1 item") != null);
        assertNotNull(text(mainRoot, "$3.49"));
        tap(mainRoot, "1 item");
        // The receipt detail opens from the main screen's started intent.
        ReceiptDetailActivity receipt = open(ReceiptDetailActivity.class, shadowOf(main).getNextStartedActivity()).get();
        View receiptRoot = receipt.getWindow().getDecorView();
        waitFor(() -> text(receiptRoot, "$3.49 paid for 1 item") != null);
        // A $3.49 purchase shows as 10 points on the receipt.
        assertNotNull(text(receiptRoot, "10 pts"));
    }

    /** A new shopper checks out a gallon of milk, skips the points, and the register approves: the receipt shows. */
    private CheckoutActivity approvedAtTheRegister(String email) {
        newShopper(email);
        CheckoutActivity checkout = checkOutFromCart(MILK, "Whole Milk, 1 gal");
        tap(checkout.getWindow().getDecorView(), "Skip");
        // Approval moves checkout to the receipt step while the visit is still open at the
        // register.
        server().registerAction(checkout.getCurrentVisit().getId(), "approve");
        waitFor(() -> shown(checkout) instanceof ReceiptCheckoutFragment);
        return checkout;
    }

    @Test
    public void cashierSendingTheVisitBackReturnsToTheCart() {
        CheckoutActivity checkout = approvedAtTheRegister("checkout-back-" + System.nanoTime() + "@example.com");

        // Send-back asks the shopper, through a dialog, to go back to the cart.
        server().registerAction(checkout.getCurrentVisit().getId(), "send-back");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(checkout.getString(R.string.receipt_cashier_send_back),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Accepting closes checkout with RESULT_CANCELED and keeps the items.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).getResultCode());
        View mainRoot = main.getWindow().getDecorView();
        // Here the cart keeps the milk, so the main screen's start shows its line before the
        // result arrives.
        backToMain(checkout, () -> text(mainRoot, "Whole Milk, 1 gal") != null);
        waitFor(() -> text(mainRoot, "Whole Milk, 1 gal") != null);
        assertNotNull(text(mainRoot, "Check out"));
    }

    @Test
    public void backWaitsWhileTheRegisterWorksAndACancelEndsCheckout() {
        CheckoutActivity checkout = approvedAtTheRegister("checkout-cancel-" + System.nanoTime() + "@example.com");
        View root = checkout.getWindow().getDecorView();
        // Done is hidden while the register is still working.
        assertNull(text(root, "Done"));

        // Back during the register's work only shows a wait dialog and does not finish checkout.
        checkout.onBackPressed();
        AlertDialog wait = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(checkout.getString(R.string.checkout_in_progress),
                ((TextView) wait.findViewById(android.R.id.message)).getText().toString());
        assertFalse(checkout.isFinishing());
        click(wait.getButton(AlertDialog.BUTTON_POSITIVE));

        // A cancel from the register ends checkout and brings Done back.
        server().registerAction(checkout.getCurrentVisit().getId(), "cancel");
        waitFor(() -> text(root, "Checkout canceled") != null);
        assertNotNull(text(root, "Done"));
        // Back now finishes with RESULT_CANCELED, and the visit is gone from the cart.
        checkout.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkout).getResultCode());
        backToMain(checkout, this::visitGone);
        waitFor(this::visitGone);
    }

    @Test
    public void pointsRedeemOnlyWhatTheyCover() {
        String email = "checkout-points-" + System.nanoTime() + "@example.com";
        newShopper(email);
        // Two friends sign up with this shopper's referral code: 2 x 250 points.
        ReferralRepository referrals = field(injected(FaFActivity.class), ReferralRepository.class);
        // The app's UserRepository holds whoever signed up last, so each friend's id is read right
        // after their signUp.
        UserRepository users = field(app(), UserRepository.class);
        String userId = users.getUserId();
        String code = AppRun.<ReferralStatus>awaitResponse(l -> referrals.getUserReferralStatus(userId, l)).getReferralCode();
        // Two redemptions of the shopper's code give 2 x 250 = 500 points.
        for (int friend = 0; friend < 2; friend++) {
            signUp("friend-" + System.nanoTime() + "@example.com");
            String friendId = users.getUserId();
            AppRun.<ReferralStatus>awaitResponse(l -> referrals.redeemReferralCode(friendId, code, l));
        }
        // The friends' sign-ups replaced the session, so the shopper logs in again before checking
        // out.
        login(email, "secret123");
        CheckoutActivity checkout = checkOutFromCart(MILK, "Whole Milk, 1 gal", ORANGE_JUICE, "Orange Juice, 52 oz");
        View root = checkout.getWindow().getDecorView();
        waitFor(() -> text(root, "500 points available") != null);

        // 500 - 349 = 151 points remain once the milk is redeemed.
        tap(root, "Use 349 pts");
        waitFor(() -> text(root, "151 points available") != null);
        // The juice needs 399 points, more than the 151 left. The looper idles so any answer would
        // have arrived before the checks below.
        tap(root, "Use 399 pts");
        idle();

        // The balance is unchanged, and only the milk is marked for points, both on the server's
        // visit and in the checkout's count of 1.
        assertNotNull(text(root, "151 points available"));
        Visit visit = AppRun.<Visit>awaitResponse(l -> field(checkout, VisitRepository.class).getVisit(l));
        for (Product product : visit.getProducts()) {
            assertEquals(MILK.equals(product.getBarcode()), product.isRedeemingWithPoints());
        }
        assertEquals(1, checkout.getCurrentVisit().getNumItemsRedeemingWithPoints());
    }
}
