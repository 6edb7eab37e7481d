/*
 * Startup screen for the courtesy flow: it makes sure a store is chosen and registered with the
 * user before MainCourtesyActivity opens. onCreate reads a saved store id from CourtesyHelper; if
 * there is none, it launches StoreSelectionActivity, and onActivityResult saves the id the picker
 * returns. Both paths end in updateStorePreference, which forwards to MainCourtesyActivity on
 * success and reopens the picker on error. The activity therefore finishes only after an update
 * succeeds.
 */
package com.lanlevan.courtesy.activities;

import android.content.Intent;
import android.os.Bundle;

import com.lanlevan.R;
import com.lanlevan.activities.StoreSelectionActivity;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.models.User;

import javax.inject.Inject;

public class PreLoaderActivity extends FetchInjectionActivity {

    /**
     * Tags the picker's result so onActivityResult can recognise it; any other request code falls
     * to default and is ignored.
     */
    private static final int SELECT_STORE_REQUEST_CODE = 0;
    @Inject
    UserRepository userRepository;

    @Inject
    CourtesyHelper courtesyHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.courtesy_activity_preloader);

        // Runs only on a fresh start, so an activity recreated with saved state does not launch a
        // second picker or a second update.
        if(savedInstanceState == null) {
            String storeId = courtesyHelper.getStoreId();
            if(storeId == null) {
                Intent intent = StoreSelectionActivity.createIntentChangeStoreIntent(PreLoaderActivity.this, null);
                startActivityForResult(intent, SELECT_STORE_REQUEST_CODE);
            } else {
                updateStorePreference(storeId);
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch(requestCode) {
            case(SELECT_STORE_REQUEST_CODE):
                // The handling runs inside a Runnable given to post rather than directly in this
                // callback. resultCode and data are final so that the Runnable can capture them.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Any result other than RESULT_OK, such as the user backing out, reopens
                        // the picker, so the screen keeps asking until a store is picked.
                        if(resultCode == RESULT_OK) {
                            String storeId = StoreSelectionActivity.getStoreFromResult(data).getId();

                            // Saved locally before the server update, so on the next launch
                            // onCreate takes the stored-id path even if this update fails.
                            courtesyHelper.writeStoreId(storeId);
                            updateStorePreference(storeId);
                        } else {
                            startActivityForResult(
                                    StoreSelectionActivity.createIntentChangeStoreIntent(
                                            PreLoaderActivity.this, null), SELECT_STORE_REQUEST_CODE
                            );
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    private void updateStorePreference(String storeId) {
        userRepository.updateStorePreference(storeId, new OnResponseListener<User>() {
            @Override
            public void onResponse(User response) {
                // finish removes the preloader, so pressing back on the main screen does not
                // return to it.
                startActivity(new Intent(PreLoaderActivity.this, MainCourtesyActivity.class));
                finish();
            }

            @Override
            public void onError() {
                // A failed update also falls back to the picker when the id came from storage; the
                // new choice then overwrites the stored id in onActivityResult.
                Intent intent = StoreSelectionActivity.createIntentChangeStoreIntent(PreLoaderActivity.this, null);
                startActivityForResult(intent, SELECT_STORE_REQUEST_CODE);
            }
        });
    }
}
