/*
 * Startup screen that decides which screen the app opens next. On each start it reads a stored
 * launch count and checks for tokens. Early launches without tokens get the intro slides, and
 * later launches without tokens go to sign-in. With tokens it fetches the current user and picks
 * store selection or the main screen. The user fetch is retried on error and tagged so that
 * stopping the activity cancels it, and each destination intent is handed to setToLaunch.
 */
package com.lanlevan.activities;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindBool;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.AbstractSplashActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.models.User;
import com.lanlevan.system.ShopFetchApplication;

import javax.inject.Inject;

public class SplashActivity extends AbstractSplashActivity {

    /**
     * Tag shared by the user request and the cancellation in onStop, so only this screen's
     * requests are cancelled.
     */
    private static final String VOLLEY_TAG = "SplashActivity";

    @Inject
    Network network;
    @Inject
    LogOutHandler logOutHandler;
    @Inject
    CourtesyHelper courtesyHelper;
    @Inject
    UserRepository userRepository;
    @Inject
    TokenRepository tokenRepository;

    @BindBool(R.bool.phone_enable)
    boolean isPhoneEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Example: a stored count of 1 with no tokens shows the intro; a count of 2 with no tokens
        // goes to sign-in; any count with tokens fetches the user.
        if (getNumApplicationLaunches() < 2 && tokenRepository.getTokens() == null) {
            setToLaunch(IntroSlidesActivity.createIntent(this, true));
        } else {
            if (tokenRepository.getTokens() == null) {
                goToAuthActivity();
            } else {
                getUser(0);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels requests carrying this screen's tag, which includes a pending user fetch.
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    void goToAuthActivity() {
        setToLaunch(AuthActivity.createIntent(this, courtesyHelper.isCourtesyEnabled()));
    }

    private int getNumApplicationLaunches() {
        // Returns 0 when the key has never been written, which counts as an early launch in
        // onStart.
        return getSharedPreferences(getString(R.string.persistent_cache), MODE_PRIVATE).getInt(getString(R.string.app_launch_count), 0);
    }

    /**
     * count is the number of failed attempts so far. Starting at 0, each error retries immediately
     * while count is below 10, so the request is sent at most 11 times before the error toast.
     */
    private void getUser(final int count) {
        // The request returned here is tagged with VOLLEY_TAG so onStop can cancel it.
        userRepository.getCurrentUser(new OnResponseListener<User>() {
            @Override
            public void onResponse(User user) {
                // A null user falls through to the main screen; only a loaded user with no
                // preferred store goes to store selection.
                if (user != null && user.getPreferredStoreLocationId() == null) {
                    setToLaunch(StoreSelectionActivity.createSelectStoreInitialIntent(SplashActivity.this));
                } else {
                    setToLaunch(MainActivity.createIntent(SplashActivity.this, courtesyHelper.isCourtesyEnabled()));
                }
            }

            @Override
            public void onError() {
                if (count < 10) {
                    getUser(count + 1);
                } else {
                    Toast.makeText(SplashActivity.this, resolveString(R.string.unknown_error_message), Toast.LENGTH_LONG).show();
                    // Closes the splash screen after the last failed attempt instead of retrying
                    // further.
                    finish();
                }
            }
        }).setTag(VOLLEY_TAG);
    }

    @Override
    public void goToPlayStore() {
        startActivity(ShopFetchApplication.createPlayStoreIntent(this));
    }
}
