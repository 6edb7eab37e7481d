/*
 * Covers sign-in with Facebook from the auth screen: a new account that goes on to a phone number
 * and a store, an existing account, and the cancel and error answers. The SDK's login screen is
 * only checked to have been started; the test then reads the activity's private facebookCallback
 * by reflection and calls it directly with a LoginResult built by signedIn. Later steps move the
 * activities through Robolectric controllers and hand results back with receiveResult in the order
 * Android uses. The landing, sign-in and store selection helpers come from the other test classes.
 */
package com.lanlevan.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fragments.auth.AuthShopwellSignup;
import com.lanlevan.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.lanlevan.activities.AuthLandingTest.launchToSignIn;
import static com.lanlevan.activities.AuthLandingTest.shown;
import static com.lanlevan.activities.AuthLandingTest.tap;
import static com.lanlevan.activities.AuthSignInTest.dialog;
import static com.lanlevan.activities.AuthSignInTest.message;
import static com.lanlevan.activities.StoreSelectionTest.rows;
import static com.lanlevan.activities.StoreSelectionTest.tapStore;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.started;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in or sign up with Facebook. Facebook's sign-in service can't be reached here, so what it
 * would answer is handed to the callback the app registered with the SDK's LoginManager.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFacebookTest {

    /**
     * The field's generic type is erased, so the cast to FacebookCallback<LoginResult> can't be
     * checked at run time.
     */
    @SuppressWarnings("unchecked")
    private static FacebookCallback<LoginResult> callback(AuthActivity auth) {
        try {
            // The private field is found by name; renaming it in AuthActivity fails only at run
            // time, as an AssertionError.
            Field field = AuthActivity.class.getDeclaredField("facebookCallback");
            field.setAccessible(true);
            return (FacebookCallback<LoginResult>) field.get(auth);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static LoginResult signedIn(String token) {
        // Uses the app's own Facebook app id and expires 3,600,000 ms (one hour) from now, so the
        // token is still valid when the app reads it; the remaining arguments are null.
        AccessToken accessToken = new AccessToken(token, app().getString(R.string.facebook_app_id), "fb-user",
                null, null, null, new Date(System.currentTimeMillis() + 3_600_000L), null, null);
        // Grants the email permission and declines none.
        return new LoginResult(accessToken, Collections.singleton("email"), Collections.<String>emptySet());
    }

    /** Taps "Continue with Facebook"; the SDK opens its login screen. */
    private static void continueWithFacebook(AuthActivity auth) {
        shown(auth);
        // shown idles the looper first, so pending fragment transactions have run before the
        // button is looked up.
        tap(auth.findViewById(R.id.connect_with_facebook_button));
        assertEquals(FacebookActivity.class.getName(), nextStarted(auth).getComponent().getClassName());
    }

    @Test
    public void newFacebookUserOptsInEntersPhoneThenPicksAStoreFromTheMainScreenWithNoError() {
        AuthActivity auth = launchToSignIn();
        continueWithFacebook(auth);
        // The nanoTime suffix gives a token that differs on every run.
        callback(auth).onSuccess(signedIn("fb-new-" + System.nanoTime()));

        waitFor(() -> shown(auth) instanceof AuthShopwellSignup);
        tap(auth.findViewById(R.id.shopwell_signup_button));

        Intent phone = nextStarted(auth);
        assertEquals(PhoneEntryActivity.class.getName(), phone.getComponent().getClassName());
        // A cached user may come first; the server's answer follows it.
        List<User> users = new ArrayList<>();
        // Before the phone result is returned, the test waits until the repository yields a user
        // that carries an id from the server.
        field(auth, UserRepository.class).getCurrentUser(new OnResponseListener<User>() {
            @Override
            public void onResponse(User user) {
                users.add(user);
            }

            @Override
            public void onError() {
            }
        });
        // Polls the list the listener fills; users without that id are skipped.
        waitFor(() -> users.stream().anyMatch(user -> user.getShopwellUserId() != null));

        // Started for its result: the phone screen's answer opens the main screen, which sends the
        // user, who has no store yet, to pick one.
        shadowOf(auth).receiveResult(phone, Activity.RESULT_OK, null);
        Intent mainIntent = nextStarted(auth);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        // The auth screen finishes once it has started the main screen.
        assertTrue(auth.isFinishing());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        // started finds the StoreSelectionActivity intent the main screen launched during setup.
        Intent pick = started(main.get(), StoreSelectionActivity.class);
        // Main is paused and stopped while the store screen covers it, then restarted, given the
        // result and resumed, mirroring Android's order.
        main.pause().stop();
        StoreSelectionActivity stores = Robolectric.buildActivity(StoreSelectionActivity.class, pick).setup().get();
        waitFor(() -> rows(stores).contains("Fresh Mart Riverside"));
        tapStore(stores, "Fresh Mart Riverside");
        // Saving ends the store screen with a result; waitFor allows for the save not finishing at
        // once.
        stores.findViewById(R.id.button_save).performClick();
        waitFor(stores::isFinishing);
        main.restart();
        shadowOf(main.get()).receiveResult(pick, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        main.resume();
        waitFor(() -> "Fresh Mart Riverside".equals(main.get().getStoreName()));
        // No unknown-error dialog may have appeared at any point, since getShownDialogs also keeps
        // dismissed dialogs.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView title = shown.findViewById(R.id.alertTitle);
            assertFalse(title != null && app().getString(R.string.unknown_error_dialog_title).contentEquals(title.getText()));
        }
        main.pause().stop().destroy();
    }

    @Test
    public void existingFacebookUserIsLoggedIn() {
        String token = "fb-known-" + System.nanoTime();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The token is registered with the server first, through the repository the activity
        // holds, and the answer must be true before the SDK callback is called with the same
        // token.
        Boolean created = awaitResponse(listener -> field(auth, UserRepository.class).loginViaFacebook(token, listener));
        assertTrue(created);

        continueWithFacebook(auth);
        callback(auth).onSuccess(signedIn(token));
        // The account has no preferred store yet.
        assertEquals(StoreSelectionActivity.class.getName(), nextStarted(auth).getComponent().getClassName());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void cancelAndErrorsKeepTheUserOnSignIn() {
        ActivityController<AuthActivity> controller = Robolectric.buildActivity(AuthActivity.class).setup();
        AuthActivity auth = controller.get();
        continueWithFacebook(auth);

        // Cancel and a generic error each show only a toast, and the latest toast is checked after
        // each.
        callback(auth).onCancel();
        assertEquals(app().getString(R.string.facebook_cancelled), ShadowToast.getTextOfLatestToast());

        callback(auth).onError(new FacebookException("no network"));
        assertEquals(app().getString(R.string.login_facebook_error), ShadowToast.getTextOfLatestToast());

        // Facebook's screen covers this one; the answer arrives before it resumes.
        AccessToken.setCurrentAccessToken(signedIn("fb-stale").getAccessToken());
        // The error arrives while the screen is paused, so the dialog is only looked for after
        // resume.
        controller.pause();
        callback(auth).onError(new FacebookAuthorizationException("session expired"));
        controller.resume();
        AlertDialog expired = dialog();
        assertEquals(app().getString(R.string.login_facebook_190_error_body), message(expired));
        // The session error removes the SDK's current token and leaves the user on this screen
        // with nothing started.
        assertNull(AccessToken.getCurrentAccessToken());
        assertFalse(auth.isFinishing());
        assertNull(shadowOf(auth).getNextStartedActivity());
    }
}
