/*
 * Login screen that wraps the inherited login listener. For a user with at least one completed
 * visit, it disables all hints before the original callback runs. It also clears the main screen's
 * stored stop time on every start.
 */
package com.lanlevan.courtesy.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.activities.AuthActivity;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.models.User;

import javax.inject.Inject;

public class CourtesyAuthActivity extends AuthActivity {

    @Inject
    HintsHelper hintsHelper;
    @Inject
    SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the listener installed by super.onCreate so that both wrapper callbacks can still
        // delegate to it after the field is replaced.
        final OnResponseListener<User> listener = onUserLoginAuthResponseListener;
        onUserLoginAuthResponseListener = new OnResponseListener<User>() {
            @Override
            public void onResponse(User user) {
                // A user with zero completed visits keeps hints enabled.
                if (user.getNumberCompletedVisits() > 0) {
                    hintsHelper.disableAllHints();
                }
                listener.onResponse(user);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the stored stop time makes MainCourtesyActivity's next onStart fall back to the
        // current elapsed time, so no logout warning fires at once.
        preferences.edit().remove(getString(R.string.courtesy_inactivity_main_activity)).apply();
    }
}
