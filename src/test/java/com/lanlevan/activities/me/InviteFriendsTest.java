/*
 * Exercises the invite-friends screens end to end against the test server: the referral code
 * shown, the SMS and email intents that share it, and entering a friend's code. The status helper
 * reads the signed-in user's referral status from the server through a screen's own repositories.
 * Each call therefore reflects whichever account signed in last, so the order of sign-ups matters.
 * Screens are built by hand from the intents their callers started. The main looper is run after
 * each click so that fragment changes and started activities appear.
 */
package com.lanlevan.activities.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.R;
import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fragments.account.AccountViewPagerFragment;
import com.lanlevan.fragments.account.faf.InviteFriendsFragment;
import com.lanlevan.fragments.account.faf.ReferralRedemptionFragment;
import com.lanlevan.models.ReferralStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.lanlevan.fragments.account.AccountProfileTest.launchToMeTab;
import static com.lanlevan.fragments.account.AccountProfileTest.newUserAtStore;
import static com.lanlevan.system.AppRun.started;
import static com.lanlevan.fragments.account.AccountProfileTest.viewWithText;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.signUp;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Inviting friends from the Me tab: the user's code, the SMS and email to share it, redeeming a friend's code. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    /** The signed-in user's referral status on the server. */
    private static ReferralStatus status() {
        // The injected screen is used only for its repositories. The user id and the referral call
        // both go through it, and awaitResponse waits until the listener receives the status.
        FaFActivity screen = injected(FaFActivity.class);
        String userId = field(screen, UserRepository.class).getUserId();
        ReferralRepository referrals = field(screen, ReferralRepository.class);
        return awaitResponse(listener -> referrals.getUserReferralStatus(userId, listener));
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, where click handlers and fragment transactions
        // post their work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next intent with that action started, passing over others (the main screen asks for the camera). */
    private static Intent startedWith(Activity caller, String action) {
        // A one-element array lets the lambda hand the match out. Intents with other actions are
        // taken off the queue and dropped while waiting.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(caller).getNextStartedActivity();
            if (next != null && action.equals(next.getAction())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Fragment content(FaFActivity faf) {
        // Returns the fragment in the content container at this moment, which changes as the
        // screen moves between invite and redeem.
        return faf.getSupportFragmentManager().findFragmentById(R.id.faf_content);
    }

    @Test
    public void shareCodeBySmsAndEmailThenRedeemAFriendsCode() {
        // The first account exists only to own the code the second will redeem, so its code is
        // read while it is still signed in.
        signUp("invite-friend@example.com");
        String friendsCode = status().getReferralCode();
        // A second account follows, and status now returns that account's code.
        newUserAtStore("invite-me@example.com");
        AccountViewPagerFragment me = launchToMeTab();
        String code = status().getReferralCode();

        ((View) viewWithText(me.getView(), "Invite friends").getParent()).performClick();
        // The Invite friends row is clicked through the label's parent, and the invite screen is
        // built from the intent that click started.
        FaFActivity faf = Robolectric.buildActivity(FaFActivity.class, started(me.getActivity(), FaFActivity.class)).setup().get();
        waitFor(() -> content(faf) instanceof InviteFriendsFragment && content(faf).isResumed());
        // The code on screen must match the server's. The redeem link shows because a new account
        // may still enter a referral code.
        assertEquals(code, ((TextView) faf.findViewById(R.id.invite_friends_code)).getText().toString());
        assertEquals(View.VISIBLE, faf.findViewById(R.id.invite_friends_redeem).getVisibility());

        faf.findViewById(R.id.invite_friends_sms).performClick();
        idle();
        // The SMS intent names no recipient and carries the message, with the code inside it, in
        // the sms_body extra.
        Intent sms = startedWith(faf, Intent.ACTION_VIEW);
        assertEquals("sms:", sms.getDataString());
        assertEquals("Test Shopper invited you to scan and shop at Fresh Mart Downtown. Use code " + code
                + " when you sign up: https://www.shop.example", sms.getStringExtra("sms_body"));

        faf.findViewById(R.id.invite_friends_email).performClick();
        idle();
        // The email is typed message/rfc822, and both its subject and its body name the shopper
        // and the store.
        Intent email = startedWith(faf, Intent.ACTION_SEND);
        assertEquals("message/rfc822", email.getType());
        assertEquals("Test Shopper sent you a code for Fresh Mart Downtown", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hi!\n\nTest Shopper invited you to scan and shop at Fresh Mart Downtown. Use code " + code
                + " when you sign up.\n\nGet the app: https://www.shop.example", email.getStringExtra(Intent.EXTRA_TEXT));

        // Redeem swaps in the entry screen, whose box exists only once that fragment is added,
        // hence the wait.
        faf.findViewById(R.id.invite_friends_redeem).performClick();
        idle();
        waitFor(() -> faf.findViewById(R.id.referral_code_entry_box) != null);
        ((EditText) faf.findViewById(R.id.referral_code_entry_box)).setText(friendsCode);
        faf.findViewById(R.id.referral_code_entry_button).performClick();
        // The success notice shows for a second, then the invite screen comes back without the redeem link.
        waitFor(() -> {
            // Each poll moves the clock 200 ms, so the one-second notice passes after about five
            // polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return content(faf) instanceof InviteFriendsFragment && content(faf).isResumed()
                    && faf.findViewById(R.id.invite_friends_redeem).getVisibility() == View.GONE;
        });
        // On the server, the account can no longer enter a referral code.
        assertEquals(false, status().isEligibleForReferralEntry());
    }

    @Test
    public void codeTheServerRefusesClearsTheBoxAndStaysOnRedeem() {
        newUserAtStore("invite-refused@example.com");
        // The invite screen is opened straight from its intent instead of from the Me tab.
        Intent intent = FaFActivity.createIntent(injected(FaFActivity.class), FaFActivity.EntryPoint.FAF);
        FaFActivity faf = Robolectric.buildActivity(FaFActivity.class, intent).setup().get();
        waitFor(() -> content(faf) instanceof InviteFriendsFragment && content(faf).isResumed());
        faf.findViewById(R.id.invite_friends_redeem).performClick();
        idle();
        waitFor(() -> faf.findViewById(R.id.referral_code_entry_box) != null);
        EditText box = faf.findViewById(R.id.referral_code_entry_box);
        box.setText("NOPE42");
        faf.findViewById(R.id.referral_code_entry_button).performClick();
        // The wait ends when the refused code has been emptied from the box.
        waitFor(() -> box.getText().length() == 0);
        idle();
        // The entry screen stays up and the server still counts the account as eligible, so a
        // refused code uses nothing up.
        assertEquals(true, content(faf) instanceof ReferralRedemptionFragment);
        assertEquals(true, status().isEligibleForReferralEntry());
    }
}
