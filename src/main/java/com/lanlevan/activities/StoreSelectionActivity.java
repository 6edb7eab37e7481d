/*
 * Lets the user pick a store from a StoreSelectionFragment and then either saves it as the user's
 * store preference or hands it back to the caller, depending on the goal the launching intent
 * carries. Callers build intents with the static factory methods and read the answer with
 * getStoreFromResult. onCreate reads those extras, attaches the fragment and may ask for location
 * permission, and both onStart and the permission result refresh the fragment. The save button,
 * revealed through onStoreSelected, drives buttonSaveOnClick, which ends in finishWithStore.
 */
package com.lanlevan.activities;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.LocationPresenter;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.PermissionHelper;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.fragments.store.StoreSelectionFragment;
import com.lanlevan.models.Store;
import com.lanlevan.models.User;
import com.lanlevan.system.PermissionConstants;

import dagger.android.AndroidInjection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import javax.inject.Inject;

public class StoreSelectionActivity extends FetchInjectionActivity implements StoreSelectionFragment.Listener {
    private static final String VOLLEY_TAG = "StoreSelectionActivity";
    private static final String STORE_RESULT_KEY = "store";
    private static final String STORE_ID_KEY = "store_id_key";
    private static final String ALLOW_LOYALTY_GROCERS_KEY = "ALLOW_LOYALTY_GROCERS_KEY";
    private static final String INTENT_IS_INITIAL = "INTENT_IS_INITIAL";
    private static final String GOAL_KEY = "GOAL_KEY";

    /**
     * Values stored under GOAL_KEY; an intent without that extra is treated as CHANGE_STORE, which
     * saves the choice to the user's profile, while SELECT_FOR_LOYALTY only returns the choice to
     * the caller.
     */
    private static final int CHANGE_STORE = 0;
    private static final int SELECT_FOR_LOYALTY = 1;
    @Retention(RetentionPolicy.SOURCE)
    private @interface CallerGoal {}

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.button_save) View saveButton;
    @BindView(R.id.button_save_shadow) View saveButtonShadow;
    @BindView(R.id.loader_layout) LoaderFrameLayout loaderLayout;

    /**
     * Limits the permission request to once per activity instance; it is not written to saved
     * state here, so a recreated activity may ask again.
     */
    private boolean didAskOnce;
    private StoreSelectionFragment fragment;
    /**
     * Store the caller already has; null for the initial and loyalty intents, and in CHANGE_STORE
     * mode a null value makes back press ask for confirmation.
     */
    @Nullable private String currentStoreId;
    /**
     * When non-null it is passed to the fragment to limit the list; null selects the unfiltered
     * fragment.
     */
    @Nullable private ArrayList<String> allowLoyaltyCardGrocers;
    @CallerGoal private int callerGoal;
    /**
     * True only for intents from createSelectStoreInitialIntent; finishWithStore then opens
     * MainActivity instead of returning a result.
     */
    private boolean initial = false;

    @Inject
    UserRepository userRepository;
    @Inject
    PermissionHelper permissionHelper;
    @Inject
    LocationPresenter locationPresenter;
    @Inject
    CourtesyHelper courtesyHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are already set if a
        // restored fragment calls back into hasLocationPermissions or getLocationPresenter during
        // the superclass's creation.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_selection);
        ButterKnife.bind(this);

        // The loader is shown only while the store preference update in buttonSaveOnClick is
        // running.
        loaderLayout.isLoading(false);


        //Set up actionbar
        setSupportActionBar(toolbar);
        // Non-null here because the toolbar was just installed as the action bar.
        getSupportActionBar().setTitle(R.string.select_store);

        initial = getIntent().getBooleanExtra(INTENT_IS_INITIAL, false);
        callerGoal = getIntent().getIntExtra(GOAL_KEY, CHANGE_STORE);
        currentStoreId = getIntent().getStringExtra(STORE_ID_KEY);
        allowLoyaltyCardGrocers = getIntent().getStringArrayListExtra(ALLOW_LOYALTY_GROCERS_KEY);

        //Set up fragment
        fragment = (StoreSelectionFragment) getSupportFragmentManager().findFragmentById(R.id.store_selection_content);
        // After recreation the fragment manager has already restored the fragment, so a fresh one,
        // which would replace it and lose its state, is made only on first launch.
        if (fragment == null) {
            if (allowLoyaltyCardGrocers == null) {
                fragment = StoreSelectionFragment.newInstance(currentStoreId);
            } else {
                fragment = StoreSelectionFragment.newInstance(currentStoreId, allowLoyaltyCardGrocers);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.store_selection_content, fragment).commit();
        }

        obtainPermissionsIfNecessary();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen reloads the fragment's list.
        refresh();
    }

    @Override
    public void onBackPressed() {
        //If this activity is used to change the primary store and none is set yet, ask the user before leaving
        switch (callerGoal) {
            case CHANGE_STORE:
                // With no store chosen yet, leaving needs confirmation: the positive button has no
                // listener and only closes the dialog, keeping the user here, while the negative
                // one performs the normal back action.
                if (currentStoreId == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.store_select_cancel_title)
                            .setMessage(R.string.store_select_cancel_message)
                            .setPositiveButton(R.string.store_select_cancel_button_positive, null)
                            .setNegativeButton(R.string.store_select_cancel_button_negative, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    StoreSelectionActivity.super.onBackPressed();
                                }
                            })
                            .show();
                    return;
                }
            // Reached by SELECT_FOR_LOYALTY and by CHANGE_STORE falling through when a store id is
            // already set.
            default:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // The list is refreshed whether or not access was granted.
            case PermissionConstants.FETCH_LOCATION_PERMISSION:
                post(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @OnClick(R.id.button_save)
    public void buttonSaveOnClick() {
        final Store store = fragment.getSelectedStore();
        // A tap with no selected store does nothing.
        if (store != null) {
            switch (callerGoal) {
                case CHANGE_STORE:
                    // The loader covers the screen while the preference is saved; success finishes
                    // with the store captured above, and an error only hides the loader so the
                    // user can tap save again.
                    loaderLayout.isLoading(true);
                    userRepository.updateStorePreference(fragment.getSelectedStore().getId(), new OnResponseListener<User>() {
                        @Override
                        public void onResponse(User response) {
                            finishWithStore(store);
                        }

                        @Override
                        public void onError() {
                            loaderLayout.isLoading(false);
                        }
                    }).setTag(VOLLEY_TAG);
                    break;
                // Loyalty selection returns the store without contacting the server.
                case SELECT_FOR_LOYALTY:
                default:
                    finishWithStore(fragment.getSelectedStore());
                    break;
            }
        }
    }

    @Override
    public void onStoreSelected() {
        // The button and its shadow are shown together once a store is picked; nothing in this
        // class hides them again.
        saveButton.setVisibility(View.VISIBLE);
        saveButtonShadow.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean hasLocationPermissions() {
        // Uses permissionHelper's location-services check rather than the fine or coarse check in
        // haveLocationPermission.
        return permissionHelper.hasPermissionToLocationServices();
    }

    @Override
    public LocationPresenter getLocationPresenter() {
        return locationPresenter;
    }

    private void obtainPermissionsIfNecessary() {
        // Asks only on Android M and later, where runtime permissions and
        // Activity.requestPermissions exist, and only when neither location permission is held, no
        // rationale is pending and this instance has not asked yet. Both fine and coarse are
        // requested, and the answer arrives in onRequestPermissionsResult under
        // FETCH_LOCATION_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !haveLocationPermission() &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) &&
                !didAskOnce) {
            didAskOnce = true;
            requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PermissionConstants.FETCH_LOCATION_PERMISSION);
        }
    }
    private boolean haveLocationPermission() {
        // Either fine or coarse access counts as having permission.
        return permissionHelper.hasPermissionToFineLocation() || permissionHelper.hasPermissionToCoarseLocation();
    }

    private void finishWithStore(Store store) {
        // The initial flow opens MainActivity and sets no result; otherwise the store goes back to
        // the caller under STORE_RESULT_KEY for getStoreFromResult. Both paths close this screen.
        if (initial) {
            startActivity(MainActivity.createIntent(this, courtesyHelper.isCourtesyEnabled()));
        } else {
            setResult(RESULT_OK, new Intent().putExtra(STORE_RESULT_KEY, store));
        }
        finish();
    }
    private void refresh() {
        fragment.refresh();
    }

    public static Intent createSelectStoreInitialIntent(Activity caller) {
        // Uses CHANGE_STORE with no current store, so back press asks for confirmation and saving
        // updates the profile before MainActivity opens.
        return createIntentChangeStoreIntent(caller, null).putExtra(INTENT_IS_INITIAL, true);
    }
    /**
     * primaryStoreId may be null, in which case backing out needs confirmation.
     */
    public static Intent createIntentChangeStoreIntent(Activity caller, String primaryStoreId) {
        return new Intent(caller, StoreSelectionActivity.class)
                .putExtra(GOAL_KEY, CHANGE_STORE)
                .putExtra(STORE_ID_KEY, primaryStoreId);
    }
    /**
     * No store id is set, so the fragment gets a null current store; a null list makes onCreate
     * fall back to the unfiltered fragment.
     */
    public static Intent createSelectStoreWithLoyaltyFilterIntent(Activity caller, ArrayList<String> allowLoyaltyCardGrocers) {
        return new Intent(caller, StoreSelectionActivity.class)
                .putExtra(GOAL_KEY, SELECT_FOR_LOYALTY)
                .putStringArrayListExtra(ALLOW_LOYALTY_GROCERS_KEY, allowLoyaltyCardGrocers);
    }
    public static Store getStoreFromResult(Intent result) {
        // Reads the store written by finishWithStore; the cast relies on Store being stored as a
        // Serializable, and the result is null when the extra is absent.
        return (Store) result.getSerializableExtra(STORE_RESULT_KEY);
    }
}
