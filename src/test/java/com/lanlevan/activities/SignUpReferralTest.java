/*
 * Tests the referral-code screen opened with its sign-up entry point. A valid code is redeemed and
 * the screen closes. An invalid code is cleared, and the button then skips. A recreate keeps the
 * screen. referralScreen signs up a fresh account, builds the intent with EntryPoint.SIGN_UP as
 * the sign-up flow does, and waits for the entry button. status asks the screen's own
 * ReferralRepository about the signed-up user, so each test can check the effect of the button on
 * the server side.
 */
package com.lanlevan.activities;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.models.ReferralStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.lanlevan.activities.AuthLandingTest.tap;
import static com.lanlevan.activities.AuthSignUpTest.typeKeys;
import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The referral code a new user may redeem right after signing up (FaFActivity, SIGN_UP). */
@RunWith(RobolectricTestRunner.class)
public class SignUpReferralTest {

    /** Signed up (AppRun) and on the referral screen AuthActivity opens after sign-up. */
    private static FaFActivity referralScreen() {
        // nanoTime makes the address unique, so every call gets a new account that is still
        // eligible to enter a referral.
        signUp("referred-" + System.nanoTime() + "@example.com");
        // Built but never set up, this activity only serves as the context that createIntent
        // needs.
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).get();
        Intent intent = FaFActivity.createIntent(auth, FaFActivity.EntryPoint.SIGN_UP);
        FaFActivity faf = Robolectric.buildActivity(FaFActivity.class, intent).setup().get();
        // The test touches the entry button only once it exists.
        waitFor(() -> faf.findViewById(R.id.referral_code_entry_button) != null);
        return faf;
    }

    private static ReferralStatus status(FaFActivity faf) {
        // Passes the callback to the repository call and returns the ReferralStatus it yields;
        // user id and repository both come from the screen's fields, so the query concerns the
        // same user.
        return awaitResponse(listener -> field(faf, ReferralRepository.class)
                .getUserReferralStatus(field(faf, UserRepository.class).getUserId(), listener));
    }

    @Test
    public void validCodeIsRedeemedWithSuccessNoticeThenScreenCloses() {
        FaFActivity faf = referralScreen();
        TextView button = faf.findViewById(R.id.referral_code_entry_button);
        // With the box empty, the button shows the negative label; typing a code switches it to
        // the positive one.
        assertEquals(app().getString(R.string.faf_entry_su_button_negative), button.getText().toString());
        typeKeys(faf.findViewById(R.id.referral_code_entry_box), "REF1000");
        assertEquals(app().getString(R.string.faf_entry_button_positive), button.getText().toString());
        tap(button);

        // The answer to the redemption comes back asynchronously, so the test waits until a dialog
        // is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app().getString(R.string.success), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.lanlevan.fetchlib.R.id.fragment_dialog_notification_label)).getText().toString());
        // After a code is redeemed, the user may not enter another.
        assertFalse(status(faf).isEligibleForReferralEntry());
        // Advancing the looper clock lets a delayed step run, after which the screen must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(faf::isFinishing);
    }

    @Test
    public void theReferralScreenStaysThroughARotation() {
        signUp("referred-rotated@example.com");
        Intent intent = FaFActivity.createIntent(Robolectric.buildActivity(AuthActivity.class).get(),
                FaFActivity.EntryPoint.SIGN_UP);
        ActivityController<FaFActivity> faf = Robolectric.buildActivity(FaFActivity.class, intent).setup();
        waitFor(() -> faf.get().findViewById(R.id.referral_code_entry_button) != null);
        // recreate runs the destroy-and-create cycle of a configuration change; afterwards the
        // screen must neither finish nor lose its entry button.
        faf.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(faf.get().isFinishing());
        assertNotNull(faf.get().findViewById(R.id.referral_code_entry_button));
    }

    @Test
    public void invalidCodeIsClearedAndSkipGoesOn() {
        FaFActivity faf = referralScreen();
        EditText box = faf.findViewById(R.id.referral_code_entry_box);
        TextView button = faf.findViewById(R.id.referral_code_entry_button);
        typeKeys(box, "NOPE");
        tap(button);
        // The cleared box shows that the code was refused.
        waitFor(() -> box.length() == 0);
        assertEquals(app().getString(R.string.faf_entry_su_button_negative), button.getText().toString());
        // A refused code leaves the user eligible and the screen open.
        assertTrue(status(faf).isEligibleForReferralEntry());
        assertFalse(faf.isFinishing());

        // The button is back to its negative label, and this time a tap finishes the screen at
        // once, with no waiting.
        tap(button);
        assertTrue(faf.isFinishing());
    }
}
