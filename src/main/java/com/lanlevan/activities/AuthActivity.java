/*
 * Runs the sign-in and sign-up flow. A landing fragment leads to the creation or login fragments,
 * and each reports back through the Listener callbacks this activity implements. Email login,
 * Facebook login and account creation each send requests tagged with VOLLEY_TAG, which onStop
 * cancels; their responses end in onLoggedIn or onUserCreated, which pick the next screen and
 * finish the activity. Sign-up state (userCreation, isFacebookSignUp, user) is shared across these
 * steps and saved across recreation, because the shopwell choice and the phone or FaF activities
 * interrupt the flow before the backend call or the final navigation.
 */
package com.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.courtesy.activities.CourtesyAuthActivity;
import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fragments.auth.AuthCreationFragment;
import com.lanlevan.fragments.auth.AuthLandingFragment;
import com.lanlevan.fragments.auth.AuthLoginFragment;
import com.lanlevan.fragments.auth.AuthShopwellSignup;
import com.lanlevan.fragments.auth.FacebookEnabledAuthFragment;
import com.lanlevan.models.User;
import com.lanlevan.models.UserCreation;
import com.google.gson.GsonBuilder;

import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The Auth activity displays the user account fragment.
 */
public class AuthActivity extends FetchInjectionActivity implements
        FacebookEnabledAuthFragment.Listener,
        AuthLandingFragment.Listener,
        AuthCreationFragment.Listener,
        AuthLoginFragment.Listener,
        AuthShopwellSignup.Listener {

    /**
     * Tag set on every request this activity issues, so that onStop can cancel all of them with
     * one call.
     */
    private static final String VOLLEY_TAG = "AuthActivity";
    /**
     * Request codes that onActivityResult matches for the FaF and phone-entry results; any other
     * code goes to the superclass after the Facebook callback manager has seen it.
     */
    private static final int REFERRAL_ACTIVITY_REQUEST_CODE = 176;
    /**
     * Bundle keys under which onSaveInstanceState stores sign-up state and onCreate restores it.
     */
    private static final String USER_CREATION_KEY = "USER_CREATION_KEY";
    private static final String FACEBOOK_LOGIN_KEY = "FACEBOOK_LOGIN_KEY";
    private static final String USER_KEY = "USER_KEY";

    private static final int PHONE_ACTIVITY_REQUEST_CODE = 101;

    @Inject Network network;
    @Inject UserRepository userRepository;
    @Inject FraudControlRepo fraudControlRepo;
    @Inject ShopwellRepository shopwellRepository;
    @Inject ErrorDialogHandler errorDialogHandler;
    @Inject GsonBuilder gsonBuilder;
    @Inject EventBus eventBus;
    @Inject SharedPreferences preferences;
    @Inject HintsHelper hintsHelper;
    @Inject CourtesyHelper courtesyHelper;

    /**
     * Overlay shown while an email login is in flight and hidden by either outcome of
     * onUserLoginAuthResponseListener.
     */
    @BindView(R.id.loading_indicator) FrameLayout loadingIndicator;

    /**
     * Flags read from resources at bind time that decide which extra screens sign-up passes
     * through: phone entry after a Facebook sign-up, the shopwell choice, and the FaF screen.
     */
    @BindBool(R.bool.phone_enable) boolean isPhoneEnabled;

    @BindBool(R.bool.shopwell_enable) boolean isShopwellEnable;
    @BindBool(R.bool.points_enable) boolean isPointsEnabled;

    /**
     * Receives the Facebook SDK's activity result in onActivityResult and passes it to
     * facebookCallback, which onCreate registers on it.
     */
    private CallbackManager facebookCallbackManager;

    // Created during signup, passed to backend after shopwell choice has been made
    private UserCreation userCreation;
    /**
     * Set true by loginWithFacebook and cleared by createUser and loginWithFetch;
     * onShopwellCompleted and onUserCreated branch on it.
     */
    private boolean isFacebookSignUp;
    /**
     * Account returned after creation, kept so that the FaF result can still pass it to
     * onLoggedIn. It is null until then, and onLoggedIn treats null as a direct move to the main
     * screen.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A logout opens this class whatever the mode (ShopFetchApplication hands it to
        // TokenModule); in courtesy mode the kiosk's own sign-in takes its place.
        if (courtesyHelper.isCourtesyEnabled() && getClass() == AuthActivity.class) {
            startActivity(createIntent(this, true));
            finish();
            return;
        }

        // Layout and binding come after the courtesy redirect, so a redirected instance never
        // inflates a view.
        setContentView(R.layout.activity_authentication);

        // Must run before showLanding or any listener use, because it fills loadingIndicator and
        // the three feature flags.
        ButterKnife.bind(this);

        // The landing fragment is added only on a fresh start. After recreation the fragment
        // manager has already restored the screen that was showing, and replacing it would lose
        // that place in the flow.
        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.account_layout_root);
        if (fragment == null) {
            showLanding();
        }

        // Restores the sign-up progress saved by onSaveInstanceState; userCreation stays null if
        // none was saved.
        if (savedInstanceState != null) {
            userCreation = (UserCreation)
                    savedInstanceState.getSerializable(USER_CREATION_KEY);
            isFacebookSignUp = savedInstanceState.getBoolean(FACEBOOK_LOGIN_KEY, false);
            user = (User) savedInstanceState.getSerializable(USER_KEY);
        }

        // Each instance creates its own callback manager and registers it with the shared
        // LoginManager, so login results reach this instance's facebookCallback.
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance()
                    .registerCallback(facebookCallbackManager, facebookCallback);
    }

    /**
     * super pops the back stack first, so the check sees the fragment now shown. Landing back on
     * the landing screen abandons any sign-up in progress and drops its form data.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();

        Fragment current = getSupportFragmentManager()
                .findFragmentById(R.id.account_layout_root);
        if (current instanceof AuthLandingFragment) {
            userCreation = null;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook login results also arrive here, so they go to the callback manager before the
        // request code is matched.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Both cases act whatever the resultCode is. Phone entry leads to the main screen; the
            // FaF result reuses the stored user, so onLoggedIn can still send a user with no
            // preferred store to store selection.
            case PHONE_ACTIVITY_REQUEST_CODE:
                startActivity(MainActivity.createIntent(this, courtesyHelper.isCourtesyEnabled()));
                finish();
                break;
            case REFERRAL_ACTIVITY_REQUEST_CODE:
                onLoggedIn(user);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onSaveInstanceState(Bundle instanceState) {
        super.onSaveInstanceState(instanceState);

        // userCreation is written only when present, while user is stored even when null.
        if (userCreation != null) {
            instanceState.putSerializable(USER_CREATION_KEY, userCreation);
        }

        instanceState.putSerializable(USER_KEY, user);
        instanceState.putBoolean(FACEBOOK_LOGIN_KEY, isFacebookSignUp);
    }

    @Override protected void onStop() {
        super.onStop();
        // Cancels every pending request tagged with VOLLEY_TAG whenever the activity stops.
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    /**
     * Replaces the fragment without a back-stack entry, so landing is the root that Back returns
     * to.
     */
    public void showLanding() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.account_layout_root, AuthLandingFragment.newInstance())
                .commit();
    }

    /**
     * A user with no preferred store location goes to store selection first. Everyone else goes to
     * the main screen, including a null user. Either way the activity finishes, so Back cannot
     * return to the auth flow.
     */
    private void onLoggedIn(User user) {
        if (user != null && user.getPreferredStoreLocationId() == null) {
            startActivity(StoreSelectionActivity.createSelectStoreInitialIntent(this));
        } else {
            startActivity(MainActivity.createIntent(this, courtesyHelper.isCourtesyEnabled()));
        }
        finish();
    }

    /**
     * Stores the user for a later FaF result and resets hints for the new account. It also records
     * the email, which lets showAuthCreation refuse a second account on this device outside
     * courtesy mode.
     */
    private void onUserCreated(User user) {
        this.user = user;
        hintsHelper.resetAllHints();

        fraudControlRepo.writeEmail(user.getEmail());

        // A Facebook sign-up skips the creation form and its phone field, so with phone entry on
        // it asks for the number next; its result, under PHONE_ACTIVITY_REQUEST_CODE, opens the
        // main screen. With points on, the FaF screen comes first and its result, under
        // REFERRAL_ACTIVITY_REQUEST_CODE, calls onLoggedIn.
        if (isPhoneEnabled && isFacebookSignUp) {
            startActivityForResult(PhoneEntryActivity.createIntent(this), PHONE_ACTIVITY_REQUEST_CODE);
        } else if (isPointsEnabled) {
            startActivityForResult(FaFActivity
                    .createIntent(AuthActivity.this, FaFActivity.EntryPoint.SIGN_UP),
                    REFERRAL_ACTIVITY_REQUEST_CODE);
        } else {
            onLoggedIn(user);
        }
    }

    /**
     * Sets the shopwell-complete preference to false before showing the choice, and
     * onShopwellCompleted sets it to true, so the flag is false while the choice is pending.
     * showBack adds a back-stack entry so that Back returns to the previous fragment.
     */
    private void showShopwell(boolean showBack) {
        preferences.edit()
                .putBoolean(getString(R.string.shopwell_complete), false)
                .apply();

        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.account_layout_root,
                        AuthShopwellSignup.newInstance(AuthShopwellSignup.HostLocation.AUTH));

        if (showBack) {
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }

    /**
     * The intro opens on top without finishing this activity, so the user comes back here
     * afterwards.
     */
    @Override public void showIntro() {
        startActivity(IntroSlidesActivity.createIntent(this, false));
    }

    @Override public void showAuthCreation() {
        // A stored email means an account was already created on this device. Outside courtesy
        // mode a dialog naming that email appears instead of the creation form.
        String existingAccountEmail = fraudControlRepo.readEmail();

        if (existingAccountEmail != null && !courtesyHelper.isCourtesyEnabled()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.fraud_control_title)
                    .setMessage(getString(R.string.fraud_control_message, existingAccountEmail))
                    .setNeutralButton(R.string.ok, null)
                    .show();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.account_layout_root, AuthCreationFragment.newInstance())
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Pushed onto the back stack so that Back returns to the landing screen.
     */
    @Override public void showAuthLogin() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.account_layout_root, AuthLoginFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Shared by email login and by the Facebook path whenever the backend does not lead to the
     * shopwell choice. onLoggedIn starts the next activity and finishes this one before the
     * overlay is hidden.
     */
    protected OnResponseListener<User> onUserLoginAuthResponseListener
            = new OnResponseListener<User>() {
        @Override public void onResponse(User user) {
            onLoggedIn(user);
            loadingIndicator.setVisibility(View.GONE);

            // If the user hasn't had any visits, assume they are a new courtesy user and show hints
            if (user.getNumberCompletedVisits() == 0 && courtesyHelper.isCourtesyEnabled()) {
                hintsHelper.resetAllHints();
            }
        }

        @Override public void onError() {
            // Login failures are posted to the event bus as a dialog event rather than shown
            // directly; the overlay is hidden in both outcomes.
            eventBus.post(new AlertDialogEvent(R.string.login_error_title,
                    R.string.login_error_message, R.string.ok));
            loadingIndicator.setVisibility(View.GONE);
        }
    };

    @Override public void loginWithFacebook() {
        // Set before the SDK call. If the backend then reports a new account, onShopwellCompleted
        // takes its Facebook branch and onUserCreated may ask for a phone number.
        isFacebookSignUp = true;
        LoginManager.getInstance()
                    .logInWithReadPermissions(
                            this, Arrays.asList("user_birthday", "email"));
    }

    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override public void onSuccess(LoginResult loginResult) {
            // The SDK's access token is sent to the backend, whose listener learns whether the
            // account is new.
            String facebookToken = loginResult.getAccessToken().getToken();
            userRepository.loginViaFacebook(facebookToken, onFacebookResponseListener)
                          .setTag(VOLLEY_TAG);
        }

        @Override public void onCancel() {
            Toast.makeText(AuthActivity.this, R.string.facebook_cancelled, Toast.LENGTH_SHORT)
                 .show();
        }

        @Override public void onError(FacebookException exception) {
            // An authorization failure logs the SDK out and then shows an error dialog; any other
            // failure, like a cancel, only shows a toast.
            if (exception instanceof FacebookAuthorizationException) {
                post(new Runnable() {
                    @Override public void run() {
                        LoginManager.getInstance().logOut();
                        errorDialogHandler.showError(AuthActivity.this,
                                getString(R.string.login_facebook_190_error_title),
                                getString(R.string.login_facebook_190_error_body),
                                getString(R.string.ok));
                    }
                });
            } else {
                Toast.makeText(AuthActivity.this, R.string.login_facebook_error, Toast.LENGTH_SHORT)
                     .show();
            }
        }
    };

    private OnResponseListener<Boolean> onFacebookResponseListener
            = new OnResponseListener<Boolean>() {
        @Override public void onResponse(Boolean newUser) {
            // Only a new account with shopwell enabled goes to the shopwell choice. A null or
            // false result, or shopwell turned off, fetches the current user and logs in.
            if (Boolean.TRUE == newUser && isShopwellEnable) {
                showShopwell(true);
            } else {
                userRepository.getCurrentUser(onUserLoginAuthResponseListener).setTag(VOLLEY_TAG);
            }
        }

        @Override public void onError() {
            // User will stay on AuthActivity
        }
    };

    @Override public void createUser(UserCreation userCreation) {
        // Email sign-up clears any earlier Facebook attempt and keeps the form data for
        // onShopwellCompleted, which sends it once the choice is made. With shopwell off it is
        // sent at once with opt-in set to false.
        isFacebookSignUp = false;
        this.userCreation = userCreation;

        if (isShopwellEnable) {
            showShopwell(true);
        } else {
            onShopwellCompleted(false);
        }
    }

    @Override public void loginWithFetch(String email, String password) {
        isFacebookSignUp = false;
        // The overlay shows before the request, and onUserLoginAuthResponseListener hides it on
        // either outcome.
        loadingIndicator.setVisibility(View.VISIBLE);
        userRepository.login(email, password, onUserLoginAuthResponseListener).setTag(VOLLEY_TAG);
    }

    @Override public void resetPassword(String email) {
        // onError gets an index into the reset-password error arrays. Only index 0 shows a dialog;
        // any other index shows nothing.
        userRepository.resetPassword(email,
                new OnResponseListener.InvalidCSResponseHandler<Void>(gsonBuilder.create(),
                        getResources().getIntArray(R.array.reset_password_status_errors),
                        getResources().getStringArray(R.array.reset_password_messages_errors)) {

                    @Override public void onResponse(Void response) {
                        Toast.makeText(AuthActivity.this, R.string.reset_password_success,
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override public void onError(int index) {
                        if (index == 0) {
                            new AlertDialog.Builder(AuthActivity.this)
                                    .setTitle(R.string.reset_password_error_title)
                                    .setMessage(R.string.reset_password_error)
                                    .setPositiveButton(R.string.ok, null)
                                    .show();
                        }
                    }
                }).setTag(VOLLEY_TAG);
    }

    /**
     * Marks the shopwell step done, then finishes sign-up in one of three ways. A Facebook user
     * who opts in gets a shopwell account for the current user id. A Facebook user who opts out
     * only has the current user fetched. An email sign-up sends the stored userCreation with the
     * opt-in flag, which relies on createUser having stored it.
     */
    @Override public void onShopwellCompleted(boolean optedIn) {
        preferences.edit().putBoolean(getString(R.string.shopwell_complete), true).apply();
        OnResponseListener.InvalidCSResponseHandler<User> onUserSignUpAuthResponseListener =
                new OnResponseListener.InvalidCSResponseHandler<User>(gsonBuilder.create(),
                        getResources().getIntArray(R.array.user_creation_status_errors),
                        getResources().getStringArray(R.array.user_creation_messages_errors)) {

                    @Override public void onResponse(User user) {
                        onUserCreated(user);
                    }

                    @Override public void onError(int index) {
                        // Index 0 of the user-creation error arrays gets the duplicate-email
                        // dialog. Every error pops one back-stack entry, which leaves the shopwell
                        // step, or the creation form when shopwell is off.
                        if (index == 0) {
                            new AlertDialog.Builder(AuthActivity.this)
                                    .setTitle(R.string.signup_user_error_duplicate_email_title)
                                    .setMessage(R.string.signup_user_error_duplicate_email_body)
                                    .setPositiveButton(R.string.ok, null)
                                    .show();
                        }
                        getSupportFragmentManager().popBackStack();
                    }
                };

        if (isFacebookSignUp) {
            if (optedIn) {
                shopwellRepository.createShopwellAccount(userRepository.getUserId(),
                        onUserSignUpAuthResponseListener)
                        .setTag(VOLLEY_TAG);
            } else {
                userRepository.getCurrentUser(new OnResponseListener<User>() {
                    @Override public void onResponse(User user) {
                        onUserCreated(user);
                    }

                    @Override public void onError() {
                        // User will stay on the shopwell screen
                    }
                }).setTag(VOLLEY_TAG);
            }
        } else {
            userCreation.setSaveInShopwellIndicator(optedIn);
            userRepository.createUser(userCreation, onUserSignUpAuthResponseListener)
                    .setTag(VOLLEY_TAG);
        }
    }

    /**
     * Creates a start {@link Intent} for an AuthActivity.
     *
     * @param caller the {@link Activity} to start the new intent from
     * @param isCourtesyEnabled if courtesy is enabled or not.
     * @return The start {@link Intent}
     */
    public static Intent createIntent(Activity caller, boolean isCourtesyEnabled) {
        // Courtesy mode swaps in CourtesyAuthActivity; onCreate makes the same choice when it
        // redirects.
        Intent authIntent;

        if (isCourtesyEnabled) {
            authIntent = new Intent(caller, CourtesyAuthActivity.class);
        } else {
            authIntent = new Intent(caller, AuthActivity.class);
        }

        return authIntent;
    }

}
