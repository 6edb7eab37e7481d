package com.lanlevan.activities;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.fragments.auth.AuthLoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lanlevan.activities.AuthLandingTest.launchToSignIn;
import static com.lanlevan.activities.AuthLandingTest.shown;
import static com.lanlevan.activities.AuthLandingTest.tap;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.server;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in with email and password, and reset a forgotten password, on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthSignInTest {

    /**
     * Returns the fragment on screen after tapping Sign in. The first shown call lets the landing
     * screen settle so the button exists before the tap, and the cast relies on login being the
     * fragment shown afterwards.
     */
    private static AuthLoginFragment openLogin(AuthActivity auth) {
        shown(auth);
        tap(auth.findViewById(R.id.signin_button));
        return (AuthLoginFragment) shown(auth);
    }

    /**
     * Replaces the field's text in one step rather than key by key; text watchers still fire,
     * which is what makes the show-password toggle appear in
     * showPasswordTogglesBetweenShownAndHidden.
     */
    private static void type(AuthActivity auth, int field, String text) {
        ((EditText) auth.findViewById(field)).setText(text);
    }

    /** The AlertDialog showing now, once one shows. */
    static AlertDialog dialog() {
        // The poll needs both conditions: a dialog opened earlier and since dismissed is still the
        // latest dialog but no longer showing, so it does not count, and the cast below cannot
        // fail once the wait returns.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * An AlertDialog puts its message text in the platform view android.R.id.message, so this
     * works for any AlertDialog built with a message.
     */
    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void userWithPreferredStoreLogsInToMainScreen() {
        AuthActivity auth = launchToSignIn();
        openLogin(auth);
        type(auth, R.id.login_email, "shopper@example.com");
        type(auth, R.id.login_password, "secret123");
        tap(auth.findViewById(R.id.login_button));

        // Comparing class names of the started intent checks where login routed, and isFinishing
        // shows the auth screen closes behind it.
        assertEquals(MainActivity.class.getName(), nextStarted(auth).getComponent().getClassName());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void userWithoutPreferredStoreLogsInToStoreSelection() {
        // nanoTime makes the address new on each run, so signUp creates an account that has no
        // preferred store yet, and login then routes to store selection.
        String email = "nostore-" + System.nanoTime() + "@example.com";
        signUp(email);
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        openLogin(auth);
        type(auth, R.id.login_email, email);
        type(auth, R.id.login_password, "secret123");
        tap(auth.findViewById(R.id.login_button));

        assertEquals(StoreSelectionActivity.class.getName(), nextStarted(auth).getComponent().getClassName());
    }

    @Test
    public void emptyFieldIsRefusedAndWrongPasswordShowsLoginError() {
        AuthActivity auth = launchToSignIn();
        openLogin(auth);
        type(auth, R.id.login_email, "shopper@example.com");
        tap(auth.findViewById(R.id.login_button));

        // Only the email is filled. The missing-info dialog shows, the required error lands on the
        // password field alone, and no user id is stored because no login happened.
        AlertDialog missing = dialog();
        assertEquals(app().getString(R.string.login_error_missing_info_body), message(missing));
        assertEquals(app().getString(R.string.error_password_required),
                ((EditText) auth.findViewById(R.id.login_password)).getError().toString());
        assertNull(((EditText) auth.findViewById(R.id.login_email)).getError());
        assertNull(field(auth, com.lanlevan.data.UserRepository.class).getUserId());
        missing.dismiss();

        // With both fields filled the request reaches the server, which rejects the password. The
        // login error dialog shows, the loading indicator is hidden again and the screen stays
        // open.
        type(auth, R.id.login_password, "wrong-password");
        tap(auth.findViewById(R.id.login_button));
        AlertDialog failed = dialog();
        assertEquals(app().getString(R.string.login_error_message), message(failed));
        assertEquals(android.view.View.GONE, auth.findViewById(R.id.loading_indicator).getVisibility());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void showPasswordTogglesBetweenShownAndHidden() {
        AuthActivity auth = launchToSignIn();
        openLogin(auth);
        TextView toggle = auth.findViewById(R.id.login_show_password);
        EditText password = auth.findViewById(R.id.login_password);
        // The toggle stays invisible while the password is empty and appears once the field has
        // text.
        assertEquals(android.view.View.INVISIBLE, toggle.getVisibility());
        type(auth, R.id.login_password, "secret123");
        assertEquals(android.view.View.VISIBLE, toggle.getVisibility());

        // Each tap flips both the label and the transformation method: showing drops
        // PasswordTransformationMethod, hiding puts it back.
        tap(toggle);
        assertEquals(app().getString(R.string.login_hide_password), toggle.getText().toString());
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(toggle);
        assertEquals(app().getString(R.string.login_show_password), toggle.getText().toString());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** Opens the forgot-password dialog, which starts with the email typed so far, and answers OK with email. */
    private static void resetPassword(AuthActivity auth, AuthLoginFragment login, String email) {
        tap(auth.findViewById(R.id.forgot_password_button));
        // The forgot-password dialog is taken as the first child fragment of the login fragment,
        // so this relies on nothing else being added to that child manager first.
        DialogFragment forgot = (DialogFragment) login.getChildFragmentManager().getFragments().get(0);
        EditText input = forgot.getDialog().findViewById(com.lanlevan.fetchlib.R.id.input);
        // The prefill is checked before it is overwritten, so both the carried-over email and the
        // submitted one are covered.
        assertEquals(((EditText) auth.findViewById(R.id.login_email)).getText().toString(), input.getText().toString());
        input.setText(email);
        tap(forgot.getDialog().findViewById(com.lanlevan.fetchlib.R.id.button_positive));
    }

    @Test
    public void forgottenPasswordIsResetFromLoginScreen() {
        AuthActivity auth = launchToSignIn();
        AuthLoginFragment login = openLogin(auth);
        type(auth, R.id.login_email, "shopper@example.com");
        resetPassword(auth, login, "shopper@example.com");

        // The reset answer comes back asynchronously, so the test polls for a toast before reading
        // its text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app().getString(R.string.reset_password_success), ShadowToast.getTextOfLatestToast());
        // The server keeps every recovery request in order, so the last entry is the one just sent
        // even if earlier tests asked for the same address.
        java.util.List<String> asked = server().getPasswordRecoveryRequests();
        assertEquals("shopper@example.com", asked.get(asked.size() - 1));
    }

    @Test
    public void resetForUnknownEmailShowsResetError() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        AuthLoginFragment login = openLogin(auth);
        // This address was never signed up, so the server refuses the reset.
        resetPassword(auth, login, "nobody@example.com");

        AlertDialog error = dialog();
        assertEquals(app().getString(R.string.reset_password_error), message(error));
        // No toast at all shows the success path did not also run next to the error dialog.
        assertNull(ShadowToast.getLatestToast());
    }
}
