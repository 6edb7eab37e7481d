/*
 * Adds a loyalty card to the user's account. A card number comes from the barcode scanner or a
 * numeric entry dialog; the user then picks a store from a list filtered to grocers that accept
 * loyalty cards, and the number is sent with that store's grocer id. The grocer id set is fetched
 * in onStart and, if still empty when a number arrives, fetched again before store selection
 * opens. Scanning runs from onStart to onStop and pauses between onPause and onResume; manual
 * entry stops it, and dismissing the entry dialog starts it again.
 */
package com.lanlevan.activities.me;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.StoreSelectionActivity;
import com.lanlevan.data.GrocerRepo;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.fragments.SimpleEditTextDialogFragment;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.models.Store;
import com.lanlevan.models.User;
import com.lanlevan.views.BarcodeScanner;
import com.google.gson.GsonBuilder;
import com.scandit.recognition.Barcode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class LoyaltyCardActivity extends FetchInjectionActivity
        implements SimpleEditTextDialogFragment.Listener {
    /**
     * Tag on the add-card request, so onStop can cancel it with cancelAllWithTag.
     */
    private static final String VOLLEY_TAG = LoyaltyCardActivity.class.getName();
    /**
     * Request code passed to startActivityForResult for store selection and matched in
     * onActivityResult.
     */
    private static final int STORE_SELECTION_ACTIVITY_FOR_RESULT = 0x43F;
    /**
     * Bundle key that keeps the entered number across recreation, because it is only used when the
     * store selection result comes back.
     */
    private static final String LOYALTY_CARD_DATA_KEY = "LOYALTY_CARD_DATA_KEY";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.scanner) BarcodeScanner scanner;
    @BindView(R.id.loader_layout) LoaderFrameLayout loaderLayout;

    @Inject
    Network network;

    @Inject
    UserRepository userRepository;

    /**
     * Supplies the Gson instance handed to the add-card response handler.
     */
    @Inject
    GsonBuilder gsonBuilder;

    @Inject
    GrocerRepo grocerRepo;

    /**
     * Holds the current grocer fetch. It is disposed before a new fetch replaces it and again in
     * onStop, so at most one subscription is held here.
     */
    private Disposable disposable;

    // States
    private String loyaltyCardData;

    /**
     * Ids of grocers that accept loyalty cards, filled by either fetch and never cleared; ids
     * repeated across fetches collapse in the set.
     */
    private Set<String> allowLoyaltyGrocerIdList = new HashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_card);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.add_loyalty_card);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A scan goes straight to loyaltyCardEntered, the same path a confirmed manual entry
        // takes.
        scanner.setHost(this, new BarcodeScanner.Listener() {
            @Override
            public void onScan(Barcode code) {
                loyaltyCardEntered(code.getData());
            }
        });

        // Only the card number is restored; the grocer set starts empty again and onStart refills
        // it.
        if (savedInstanceState != null) {
            loyaltyCardData = savedInstanceState.getString(LOYALTY_CARD_DATA_KEY);
        }

        // The loader starts hidden; it is shown only while the grocer fetch from
        // loyaltyCardEntered or the add-card request is running.
        loaderLayout.isLoading(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        scanner.startScanning();

        // The previous fetch is disposed before being replaced. The new fetch works on the io
        // scheduler and delivers on the main thread, where the set is changed.
        if (disposable != null) {
            disposable.dispose();
        }

        // Pull the list of grocers that allow loyalty cards for use later in this activity.
        disposable = grocerRepo.getGrocersThatAllowLoyaltyCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Response<List<GrocerRepo.Grocer>>>() {
                    @Override
                    public void accept(Response<List<GrocerRepo.Grocer>> grocerResponse) {
                        // A failed response is ignored and leaves the set as it was; if it is
                        // still empty when a number arrives, loyaltyCardEntered fetches again.
                        if (grocerResponse.isSuccessful()) {
                            for (GrocerRepo.Grocer grocer : grocerResponse.getResponse()) {
                                LoyaltyCardActivity.this.allowLoyaltyGrocerIdList.add(grocer.getId());
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        scanner.resumeScanning();
    }

    @Override
    public void onPause() {
        super.onPause();
        scanner.pauseScanning();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Scanner, network requests and the grocer fetch are all released here and restarted in
        // onStart. The loader a cancelled request showed is hidden.
        this.scanner.stopScanning();
        network.cancelAllWithTag(VOLLEY_TAG);
        loaderLayout.isLoading(false);

        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle saveState) {
        super.onSaveInstanceState(saveState);
        // Only a non-null number is saved; a missing key restores as null.
        if (loyaltyCardData != null) {
            saveState.putString(LOYALTY_CARD_DATA_KEY, loyaltyCardData);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent result ) {
        super.onActivityResult(requestCode, resultCode, result);
        switch (requestCode)
        {
            case STORE_SELECTION_ACTIVITY_FOR_RESULT:
                // Any other result code, for example backing out of store selection, closes this
                // screen without adding the card.
                if (resultCode == Activity.RESULT_OK) {
                    Store store = StoreSelectionActivity.getStoreFromResult(result);
                    // An OK result that carries no store also ends the flow.
                    if (store == null) {
                        finish();
                        return;
                    }

                    // loyaltyCardData is the number kept before store selection started, restored
                    // from saved state if the activity was recreated in between.
                    loaderLayout.isLoading(true);
                    userRepository.addLoyaltyCard(
                            loyaltyCardData,
                            store.getGrocerId(),
                            new OnResponseListener.InvalidCSResponseHandler<User>(gsonBuilder.create(),
                                    getResources().getIntArray(R.array.add_loyalty_card_errors),
                                    getResources().getStringArray(R.array.add_loyalty_card_messages_errors)) {

                                @Override
                                public void onResponse(User response) {
                                    // Success hides the loader, posts an added_loyalty_card event
                                    // and returns RESULT_OK to the caller before closing.
                                    LoyaltyCardActivity.this.loaderLayout.isLoading(false);

                                    AbstractFetchApplication.eventPost(new LeanplumEvent("added_loyalty_card"));
                                    LoyaltyCardActivity.this.setResult(RESULT_OK);
                                    LoyaltyCardActivity.this.finish();
                                }

                                @Override
                                public void onError(int errorCode) {
                                    // errorCode is the index into add_loyalty_card_errors. Index
                                    // 0 shows a generic dialog. Index 1 (HTTP 400, card not
                                    // recognized): both OK and cancel reopen manual entry so the
                                    // user can retype. Other indexes show no dialog here; all of
                                    // them clear the loader.
                                    if (errorCode == 0) {
                                        new AlertDialog.Builder(LoyaltyCardActivity.this)
                                            .setTitle(R.string.shopping_dialog_unexpected_title)
                                            .setMessage(R.string.shopping_dialog_unexpected_body)
                                            .setPositiveButton(R.string.ok, null)
                                            .show();
                                    } else if (errorCode == 1) {
                                        new AlertDialog.Builder(LoyaltyCardActivity.this)
                                            .setTitle(R.string.unrecognized_royalty_card_title)
                                            .setMessage(R.string.unrecognized_royalty_card_body)
                                            .setPositiveButton(R.string.ok,
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            showAddLoyaltyDialog();
                                                        }
                                                    })
                                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                @Override
                                                public void onCancel(DialogInterface dialog) {
                                                    showAddLoyaltyDialog();
                                                }
                                            })
                                            .show();
                                    }

                                    LoyaltyCardActivity.this.loaderLayout.isLoading(false);
                                }
                            }).setTag(VOLLEY_TAG);
                } else {
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Scanning restarts only when the scanner's own handling of the permission result returns
        // true; requestCode is not checked.
        if (this.scanner.onPermissionResult(permissions, grantResults)) {
            this.scanner.startScanning();
        }
    }

    // The layout's manual-entry button is loyalty_card_add, the id the view binding listens on.
    @OnClick(R.id.loyalty_card_add)
    public void onClickManualEntry(){
        // Scanning stops so that a scan cannot submit a second number while the dialog is open.
        scanner.stopScanning();
        showAddLoyaltyDialog();
    }

    /**
     * Accepts numeric input only; the outcome comes back through onButtonClicked and onDismissed.
     */
    final void showAddLoyaltyDialog() {
        DialogFragment dialog = new SimpleEditTextDialogFragment.Builder()
                .withTitle(getString(R.string.add_loyalty_card))
                .withInputType(InputType.TYPE_CLASS_NUMBER)
                .build();
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onButtonClicked(boolean positive, String data) {
        // A negative button press is ignored, and the number stays unchanged.
        if (positive) {
            loyaltyCardEntered(data);
        }
    }

    @Override
    public void onDismissed() {
        // Scanning resumes whenever the entry dialog closes, including after a confirmed entry.
        scanner.startScanning();
    }

    public void loyaltyCardEntered(String data) {
        // The number is stored before any fetch starts so it is ready when the store selection
        // result arrives.
        loyaltyCardData = data;

        // If we have an id list saved, we can skip pulling the grocers from the service. The set
        // is never null; it is empty until the onStart fetch has delivered.
        if (this.allowLoyaltyGrocerIdList.isEmpty()) {
            // Disposes the onStart fetch if it is still running, so only this fetch's consumer
            // opens store selection.
            if (disposable != null) {
                disposable.dispose();
            }

            loaderLayout.isLoading(true);
            // Observed on the main thread: the consumer updates the loader and starts an activity.
            disposable = grocerRepo.getGrocersThatAllowLoyaltyCards()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Response<List<GrocerRepo.Grocer>>>() {
                        @Override
                        public void accept(Response<List<GrocerRepo.Grocer>> grocerResponse) {
                            // The loader is hidden on both outcomes. On failure a toast is shown,
                            // store selection does not open and the user stays on the scanner.
                            LoyaltyCardActivity.this.loaderLayout.isLoading(false);

                            if (grocerResponse.isSuccessful()) {
                                for (GrocerRepo.Grocer grocer : grocerResponse.getResponse()) {
                                    LoyaltyCardActivity.this.allowLoyaltyGrocerIdList.add(grocer.getId());
                                }
                            } else {
                                Toast.makeText(LoyaltyCardActivity.this, "Could not retrieve grocers", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Store selection is limited to the ids in the set. The ArrayList is a
                            // copy, so later additions to the set do not change the list in the
                            // intent.
                            startActivityForResult(StoreSelectionActivity.createSelectStoreWithLoyaltyFilterIntent(LoyaltyCardActivity.this, new ArrayList<>(allowLoyaltyGrocerIdList)), STORE_SELECTION_ACTIVITY_FOR_RESULT);
                        }
                    });
        } else {
            // No need to pull down the grocer list again.
            startActivityForResult(StoreSelectionActivity.createSelectStoreWithLoyaltyFilterIntent(LoyaltyCardActivity.this, new ArrayList<>(allowLoyaltyGrocerIdList)), STORE_SELECTION_ACTIVITY_FOR_RESULT);
        }
    }
}
