package com.lanlevan.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fragments.auth.AuthCreationFragment;
import com.lanlevan.fragments.auth.AuthLandingFragment;
import com.lanlevan.fragments.auth.AuthShopwellSignup;
import com.lanlevan.fragments.auth.BirthdayEntryDialogFragment;
import com.lanlevan.fragments.auth.GenderSelectionFragment;
import com.lanlevan.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.lanlevan.activities.AuthLandingTest.launchToSignIn;
import static com.lanlevan.activities.AuthLandingTest.shown;
import static com.lanlevan.activities.AuthLandingTest.tap;
import static com.lanlevan.activities.AuthSignInTest.dialog;
import static com.lanlevan.activities.AuthSignInTest.message;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create an account: the form, its pickers and checks, the health-goal opt-in and what follows. */
@RunWith(RobolectricTestRunner.class)
public class AuthSignUpTest {

    /**
     * nanoTime changes on every call, so each test and run gets an address the server has not
     * seen.
     */
    private static String newEmail() {
        return "new-" + System.nanoTime() + "@example.com";
    }

    /** Types text one key at a time, as the keyboard does. */
    static void typeKeys(EditText field, String text) {
        // Appending one character at a time fires the field's text watchers per key. The phone
        // field formats as it goes, so 5551234567 typed this way reads 555-123-4567, which setText
        // of the whole string would not exercise.
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    private static List<Fragment> dialogs(Fragment parent, Class<?> type) {
        // Lets the activity settle first, so dialogs opened by the last tap are attached before
        // the child fragments are read.
        shown((AuthActivity) parent.getActivity());
        List<Fragment> found = new ArrayList<>();
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            // The cast assumes every child matching type is a DialogFragment. Passing
            // DialogFragment.class itself collects every showing dialog, which is how the full
            // form is checked to have none left open.
            if (type.isInstance(child) && ((DialogFragment) child).getDialog().isShowing()) {
                found.add(child);
            }
        }
        return found;
    }

    private static void pickBirthday(AuthCreationFragment form) {
        // DatePicker months are zero-based, so updateDate(1990, 4, 17) picks May 17, which the
        // form later shows as 05/17/1990.
        DialogFragment birthday = (DialogFragment) dialogs(form, BirthdayEntryDialogFragment.class).get(0);
        ((DatePicker) birthday.getDialog().findViewById(R.id.demographics_date_picker)).updateDate(1990, 4, 17);
        // Confirming the birthday closes its dialog and, as afterBirthdayOnlyOneGenderDialogOpens
        // checks, opens the gender dialog next.
        tap(birthday.getDialog().findViewById(R.id.demographics_birthday_button));
    }

    /**
     * These fields have no per-key formatting, so setText is enough; the phone is typed separately
     * by fill.
     */
    private static void fillNamesAndPasswords(AuthActivity auth, String email) {
        ((EditText) auth.findViewById(R.id.signup_first_name)).setText("Nora");
        ((EditText) auth.findViewById(R.id.signup_last_name)).setText("Newman");
        ((TextView) auth.findViewById(R.id.signup_email)).setText(email);
        ((TextView) auth.findViewById(R.id.signup_password)).setText("secret123");
        ((TextView) auth.findViewById(R.id.signup_confirm_password)).setText("secret123");
    }

    /** "Create an account" on the landing screen. */
    private static AuthCreationFragment openForm(AuthActivity auth) {
        // The same signup_button id is reached again later on the form itself, where it submits.
        shown(auth);
        tap(auth.findViewById(R.id.signup_button));
        return (AuthCreationFragment) shown(auth);
    }

    /** The whole form filled through its fields and pickers. */
    private static AuthCreationFragment fill(AuthActivity auth, AuthCreationFragment form, String email, String phone) {
        fillNamesAndPasswords(auth, email);
        // The phone must be typed key by key so its formatting runs.
        typeKeys(auth.findViewById(R.id.sign_up_phone), phone);
        tap(auth.findViewById(R.id.signup_birthday));
        pickBirthday(form);
        // Tapping the birthday field opens the birthday dialog, and confirming it opens the gender
        // dialog, so this order must be kept.
        DialogFragment gender = (DialogFragment) dialogs(form, GenderSelectionFragment.class).get(0);
        tap(gender.getDialog().findViewById(R.id.gender_selection_female));
        return form;
    }

    @Test
    public void newUserSignsUpWithOptInThenReferralThenStoreSelection() {
        AuthActivity auth = launchToSignIn();
        String email = newEmail();
        AuthCreationFragment form = fill(auth, openForm(auth), email, "5551234567");
        // The phone was typed as 10 digits and shows with dashes in 3-3-4 groups, the birthday
        // shows as MM/DD/YYYY, and the gender field shows the picked option's label.
        assertEquals("555-123-4567", ((TextView) auth.findViewById(R.id.sign_up_phone)).getText().toString());
        assertEquals("05/17/1990", ((TextView) auth.findViewById(R.id.signup_birthday)).getText().toString());
        assertEquals("FEMALE", ((TextView) auth.findViewById(R.id.signup_gender)).getText().toString());
        // Every picker dialog has closed once the form is complete.
        assertTrue(dialogs(form, DialogFragment.class).isEmpty());

        tap(auth.findViewById(R.id.signup_button));
        assertTrue(shown(auth) instanceof AuthShopwellSignup);
        // The opt-in starts checked, so tapping the button without touching it signs up for the
        // health-goal program.
        assertTrue(((CheckBox) auth.findViewById(R.id.shopwell_optin)).isChecked());
        tap(auth.findViewById(R.id.shopwell_signup_button));

        Intent referral = nextStarted(auth);
        assertEquals(FaFActivity.class.getName(), referral.getComponent().getClassName());
        // awaitResponse hands a listener to the repository and waits for its answer. The stored
        // user carries the new email and a program id, and the fraud-control store now remembers
        // this email for the device.
        User user = awaitResponse(listener -> field(auth, UserRepository.class).getCurrentUser(listener));
        assertEquals(email, user.getEmail());
        assertNotNull(user.getShopwellUserId());
        assertEquals(email, field(auth, FraudControlRepo.class).readEmail());

        // Feeding RESULT_OK back for the referral intent lets the auth screen continue to store
        // selection and close.
        shadowOf(auth).receiveResult(referral, Activity.RESULT_OK, null);
        assertEquals(StoreSelectionActivity.class.getName(), nextStarted(auth).getComponent().getClassName());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void afterBirthdayOnlyOneGenderDialogOpens() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        AuthCreationFragment form = openForm(auth);
        tap(auth.findViewById(R.id.signup_birthday));
        pickBirthday(form);
        // Exactly one gender dialog shows, so confirming the birthday opens it once only.
        assertEquals(1, dialogs(form, GenderSelectionFragment.class).size());
    }

    @Test
    public void fieldsAreCheckedBeforeTheAccountIsCreated() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        AuthCreationFragment form = openForm(auth);

        // Submitting the empty form gives the missing-info dialog before any other check.
        tap(auth.findViewById(R.id.signup_button));
        AlertDialog missing = dialog();
        assertEquals(app().getString(R.string.sign_up_error_missing_info_body), message(missing));
        missing.dismiss();

        // The full form is filled but with a malformed email, so the email check is the one that
        // fails now.
        fill(auth, form, "not-an-email", "5551234567");
        tap(auth.findViewById(R.id.signup_button));
        AlertDialog invalid = dialog();
        assertEquals(app().getString(R.string.error_email_invalid), message(invalid));
        invalid.dismiss();

        ((TextView) auth.findViewById(R.id.signup_email)).setText(newEmail());
        ((TextView) auth.findViewById(R.id.signup_confirm_password)).setText("secret124");
        // The email is valid now and the confirmation differs by one character from secret123, so
        // the password match check fails next.
        tap(auth.findViewById(R.id.signup_button));
        AlertDialog mismatch = dialog();
        assertEquals(app().getString(R.string.error_password_match), message(mismatch));
        mismatch.dismiss();

        ((TextView) auth.findViewById(R.id.signup_confirm_password)).setText("secret123");
        ((TextView) auth.findViewById(R.id.sign_up_phone)).setText("");
        // Nine digits is one short of a full number, so the phone check refuses it.
        typeKeys(auth.findViewById(R.id.sign_up_phone), "555123456");
        tap(auth.findViewById(R.id.signup_button));
        AlertDialog phone = dialog();
        assertEquals(app().getString(R.string.error_phone_required), message(phone));
        phone.dismiss();

        // No number: the loyalty question, and "not a member" goes on without one.
        ((TextView) auth.findViewById(R.id.sign_up_phone)).setText("");
        tap(auth.findViewById(R.id.signup_button));
        AlertDialog ask = dialog();
        assertEquals(app().getString(R.string.signup_mperks_ask), message(ask));
        // The negative answer goes on without a loyalty number and shows the opt-in screen.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(shown(auth) instanceof AuthShopwellSignup);
    }

    @Test
    public void deviceThatAlreadyCreatedAnAccountGetsFraudWarning() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // A stored email marks the device as having created an account already, so the warning
        // names that email and the screen stays on landing.
        field(auth, FraudControlRepo.class).writeEmail("first@example.com");
        shown(auth);
        tap(auth.findViewById(R.id.signup_button));

        AlertDialog warning = dialog();
        assertEquals(app().getString(R.string.fraud_control_message, "first@example.com"), message(warning));
        assertTrue(shown(auth) instanceof AuthLandingFragment);
    }

    @Test
    public void duplicateEmailShowsItsDialogAndGoesBackToTheForm() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        fill(auth, openForm(auth), "shopper@example.com", "5551234567");
        tap(auth.findViewById(R.id.signup_button));
        assertTrue(shown(auth) instanceof AuthShopwellSignup);
        CheckBox optIn = auth.findViewById(R.id.shopwell_optin);
        // Unchecking the opt-in shows the duplicate check still applies without the health-goal
        // sign-up.
        optIn.performClick();
        assertTrue(!optIn.isChecked());
        tap(auth.findViewById(R.id.shopwell_signup_button));

        AlertDialog duplicate = dialog();
        assertEquals(app().getString(R.string.signup_user_error_duplicate_email_body), message(duplicate));
        assertTrue(shown(auth) instanceof AuthCreationFragment);
        // No activity was started, so the failed sign-up leaves the user on the form.
        assertEquals(null, shadowOf(auth).getNextStartedActivity());
    }
}
