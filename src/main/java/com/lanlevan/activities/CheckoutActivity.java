/*
 * Runs the checkout screen for one visit, which is passed in the launching intent and read in
 * onCreate. It hosts one of three fragments in the fragment_checkout container: points redemption
 * or barcode while shopping, and a receipt otherwise. While started, it polls the visit status
 * through visitStatusRepo, and statusListener compares each answer with currentVisitStatus so that
 * it reacts only to changes. Approved, complete and canceled statuses refetch the visit and move
 * to or refresh the receipt, while a drop from approved back to shopping warns the user and
 * leaves. currentVisitStatus also drives onBackPressed, which either allows leaving, finishes the
 * visit or shows a warning.
 */
package com.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.lanlevan.R;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.VisitStatusRepo;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fragments.checkout.CheckoutBarcodeFragment;
import com.lanlevan.fragments.checkout.RedeemItemWithPointsFragment;
import com.lanlevan.fragments.shop.ReceiptCheckoutFragment;
import com.lanlevan.models.Visit;
import com.lanlevan.models.VisitStatus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class CheckoutActivity extends FetchInjectionActivity implements RedeemItemWithPointsFragment.Listener {
    /**
     * Extra key under which addArguments stores the visit and onCreate reads it back.
     */
    private static final String VISIT_KEY = "VISIT_KEY";

    @Inject
    Network network;
    @Inject
    VisitRepository visitRepo;
    @Inject
    VisitStatusRepo visitStatusRepo;
    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Resource flag that decides whether a shopping visit opens on the points redemption fragment
     * or directly on the barcode fragment.
     */
    @BindBool(R.bool.points_enable)
    boolean isPointsEnabled;
    @BindView(R.id.checkout_store_image_ab)
    ImageView storeImage;
    @BindView(R.id.checkout_store_name_ab)
    TextView storeName;

    /**
     * Visit shown on screen. It is set from the intent, replaced by each refetch in the status
     * callbacks and by setCurrentVisit, and read by the fragment helpers, which do nothing while
     * it is null.
     */
    Visit currentVisit;
    /**
     * Last polled status, null until the first poll answers; onBackPressed treats null like
     * shopping.
     */
    VisitStatus currentVisitStatus;

    /**
     * The same handler is passed to both startPolling and stopPolling, so this instance identifies
     * the polling to stop.
     */
    private Handler pollingHandler = new Handler();
    private OnResponseListener<VisitStatus> statusListener = new OnResponseListener<VisitStatus>() {

        @Override
        public void onResponse(VisitStatus value) {
            // Skips any poll whose status equals the stored one, so repeated identical answers
            // cause no refetch, and ignores answers that arrive while the activity is finishing.
            if (!(currentVisitStatus != null && currentVisitStatus.equals(value)) && !isFinishing()) {
                // Check if we are in the cashier send back case
                if (isCashierSendback(value)) {
                    currentVisitStatus = value;
                    cashierSendBack(value);
                } else {
                    // The status is stored before the visit refetch below starts, so later polls
                    // with the same status are dropped even while that request is still pending.
                    currentVisitStatus = value;
                    // Marks the result as finished for the caller as soon as completion is seen,
                    // not only when the user leaves.
                    if (VisitStatus.Status.COMPLETE == value.getStatus()) {
                        setResult(RESULT_OK);
                    }
                    if (VisitStatus.Status.APPROVED == value.getStatus() || VisitStatus.Status.COMPLETE == value.getStatus() || VisitStatus.Status.CANCELED == value.getStatus()) {
                        // The cache is cleared first so that getVisit fetches the visit again
                        // instead of returning the copy held from before the status change.
                        visitRepo.clearCache();
                        visitRepo.getVisit(new OnResponseListener<Visit>() {

                            @Override
                            public void onResponse(Visit visit) {
                                Fragment frag = getSupportFragmentManager().findFragmentById(R.id.fragment_checkout);
                                // The screen is only updated while the checkout fragment is shown;
                                // if it is not visible, the fresh visit is dropped and
                                // currentVisit keeps its old value.
                                if (frag != null && frag.isVisible()) {
                                    currentVisit = visit;

                                    // Example: with a barcode fragment on screen, status APPROVED
                                    // replaces it with a receipt and adds no back stack entry,
                                    // while a receipt already on screen just gets the new status
                                    // and visit.
                                    if (!(frag instanceof ReceiptCheckoutFragment)) {
                                        goToReceipt(false, value.getStatus());
                                    } else {
                                        ((ReceiptCheckoutFragment) frag).showStatus(value.getStatus());
                                        ((ReceiptCheckoutFragment) frag).refresh(visit);
                                    }
                                }
                            }

                            @Override
                            public void onError() {}
                        });
                    }
                }
            }
        }

        private boolean isCashierSendback(VisitStatus value) {
            // True only for a step from APPROVED to SHOPPING between the stored and the new
            // status; a first poll, with nothing stored, never counts.
            return currentVisitStatus != null &&
                    currentVisitStatus.getStatus() == VisitStatus.Status.APPROVED &&
                    value != null &&
                    value.getStatus() == VisitStatus.Status.SHOPPING;
        }

        private void cashierSendBack(VisitStatus value) {
            // The cashier has sent the visit back from approved to shopping
            visitRepo.clearCache();
            visitRepo.getVisit(new OnResponseListener<Visit>() {

                @Override
                public void onResponse(Visit visit) {
                    // Stored before the dialog, so the visit matches the shopping status already
                    // recorded.
                    currentVisit = visit;

                    // Because currentVisitStatus is now SHOPPING, onBackPressed from either the
                    // button or the dismissal takes the default back path and leaves the screen.
                    new AlertDialog.Builder(CheckoutActivity.this)
                            .setMessage(R.string.receipt_cashier_send_back)
                            .setPositiveButton(R.string.ok, (di, i) -> onBackPressed())
                            .setOnDismissListener(di -> onBackPressed())
                            .show();
                }

                @Override
                public void onError() {}
            });
        }

        @Override
        public void onError() {
            //NOOP
        }
    };

    /**
     * Builds the launch intent; callers must use this or addArguments because onCreate reads the
     * visit extra without a null check.
     */
    public static Intent createIntent(Activity caller, Visit visit) {
        return addArguments(new Intent(caller, CheckoutActivity.class), visit);
    }

    public static Intent addArguments(Intent intent, Visit visit) {
        // With CLEAR_TOP, if this activity is already in the task, the activities above it are
        // cleared instead of another copy being stacked over them.
        return intent
                .putExtra(VISIT_KEY, visit)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // The visit is read back as Serializable; if there are no extras, getExtras returns null
        // and this line throws.
        currentVisit = (Visit) getIntent().getExtras().getSerializable(VISIT_KEY);

        storeName.setText(currentVisit.getStoreName());
        Picasso.with(storeImage.getContext())
                .load(currentVisit.getStoreLogo())
                .fit()
                .centerInside()
                .into(storeImage);

        // After a recreation the fragment manager restores the previous fragment, so a new one is
        // added only on first creation.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_checkout) == null) {
            // A visit that is no longer SHOPPING, such as one reopened after approval, goes
            // straight to the receipt with its current status.
            if (currentVisit.getStatus() != VisitStatus.Status.SHOPPING) {
                goToReceipt(false, currentVisit.getStatus());
            } else {
                if (isPointsEnabled) replaceFragment(false, RedeemItemWithPointsFragment.newInstance());
                else replaceFragment(false, CheckoutBarcodeFragment.newInstance(currentVisit.getId(), currentVisit.getNumUserVisitsAtStore()));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Polling runs only between onStart and onStop, so a status change made while the screen
        // is hidden is picked up by the first poll after it returns.
        visitStatusRepo.startPolling(pollingHandler, currentVisit.getId(), statusListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        visitStatusRepo.stopPolling(pollingHandler);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Handle it the same way as done
                onBackPressed();
                break;
            case R.id.checkout_ab_done:
                // Will send the user back to the shopping experience screen or even out of the app.
                onBackPressed();
                break;
            // Unknown items go to the superclass, and its answer is returned.
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_checkout_menu, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // A null status means no poll has answered yet, so the visit is taken as still shopping
        // and the default back behaviour applies, popping a back stack entry if there is one.
        if (currentVisitStatus == null || VisitStatus.Status.SHOPPING == currentVisitStatus.getStatus()) {
            super.onBackPressed();
        } else if (VisitStatus.Status.CANCELED == currentVisitStatus.getStatus() || VisitStatus.Status.COMPLETE == currentVisitStatus.getStatus()) {
            // Set the visit finished result code for callers
            if (VisitStatus.Status.COMPLETE == currentVisitStatus.getStatus()) {
                setResult(RESULT_OK);
            }

            // Checkout has either completed or been canceled,
            // so this visit is finished and we can return the user back to the stores screen,
            // whose start then loads the open visit rather than this one
            visitRepo.reset();
            finish();
        } else {
            // Checkout is still in progress, so warn the user instead of leaving
            new AlertDialog.Builder(this)
                    .setMessage(R.string.checkout_in_progress)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
        // Runs on every branch, so the toolbar menu is rebuilt after each back press.
        invalidateOptionsMenu();
    }

    public Toolbar getToolbar() {
        return this.toolbar;
    }

    public Visit getCurrentVisit() {
        return this.currentVisit;
    }

    /**
     * Lets fragments replace the visit; the next status refetch overwrites it again.
     */
    public void setCurrentVisit(Visit updatedVisit) {
        this.currentVisit = updatedVisit;
    }

    @Override
    public void goToBarcode() {
        if (currentVisit != null) {
            replaceFragment(true, CheckoutBarcodeFragment.newInstance(currentVisit.getId(), currentVisit.getNumUserVisitsAtStore()));
        }
    }

    /**
     * Public so that fragments can move to the receipt; the status is passed through to the new
     * fragment.
     */
    public void goToReceipt(boolean addToBackStack, VisitStatus.Status status) {
        if (currentVisit != null) {
            replaceFragment(addToBackStack, ReceiptCheckoutFragment.newInstance(currentVisit, status));
        }
    }

    private void replaceFragment(boolean addToBackStack, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_checkout, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Allows committing after the state is saved, since the status callbacks can arrive then;
        // a change committed this way may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

}
