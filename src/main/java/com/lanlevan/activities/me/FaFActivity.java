/*
 * Hosts the refer-a-friend flow. It loads the current user, the user's referral status and,
 * outside sign-up, the current store, then swaps either the invite fragment or the redemption
 * fragment into faf_content. refreshData starts the requests and tags each one, so onStop and
 * onDestroy can cancel them. Every response stores its result in a field and calls refreshView,
 * which keeps the loader up until both user and referral status are present. The fragments call
 * back through the Host and Listener methods to read the code, compose SMS or email text and
 * report a finished referral, which reloads the data so the redemption screen can close.
 */
package com.lanlevan.activities.me;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.fragments.account.faf.InviteFriendsFragment;
import com.lanlevan.fragments.account.faf.ReferralRedemptionFragment;
import com.lanlevan.models.ReferralStatus;
import com.lanlevan.models.Store;
import com.lanlevan.models.User;

import java.io.Serializable;

import javax.inject.Inject;

public class FaFActivity extends FetchInjectionActivity implements InviteFriendsFragment.Host, ReferralRedemptionFragment.Listener {
    /**
     * Tag set on every request refreshData starts, so cancelAllWithTag in onStop and onDestroy can
     * cancel them all at once.
     */
    private static final String VOLLEY_TAG = FaFActivity.class.getSimpleName();
    /**
     * Intent extra key written by createIntent and read in onCreate; the next three keys are
     * Bundle keys for saved state.
     */
    private static final String ENTRY_POINT_KEY = "ENTRY_POINT_KEY";
    private static final String USER_KEY = "USER_KEY";
    private static final String STORE_KEY = "STORE_KEY";
    private static final String STATUS_KEY = "STATUS_KEY";
    /**
     * Request code matched in onActivityResult; a result carrying it shows the loader and reloads
     * the data, whatever the result code.
     */
    private static final int REFERRAL_REDEMPTION_FOR_RESULT = 20235;

    /**
     * SIGN_UP opens straight on redemption, with no up arrow, no store fetch and no back-stack
     * entry; any other value opens on the invite screen.
     */
    public enum EntryPoint implements Serializable {
        SIGN_UP, FAF
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.faf_loader)
    LoaderFrameLayout loaderLayout;

    @Inject
    Network network;

    @Inject
    UserRepository userRepository;

    @Inject
    ReferralRepository referralRepository;

    @Inject
    StoreRepository storeRepository;

    /**
     * Read from the launching intent rather than from saved state, since the intent is still there
     * after recreation.
     */
    private EntryPoint entryPoint;
    /**
     * user and referralStatus must both be non-null before any fragment is shown. store is
     * optional, and formatMessage falls back to a default name without it.
     */
    private User user;
    private Store store;
    private ReferralStatus referralStatus;
    /**
     * Set by onReferralCompleted so that the next refreshView that finds the redemption fragment
     * on screen closes it once and then clears the flag.
     */
    private boolean closeRedemptionOnRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faf);
        ButterKnife.bind(this);

        entryPoint = (EntryPoint) getIntent().getSerializableExtra(ENTRY_POINT_KEY);

        // On recreation the saved data is restored first, so refreshData below skips the store
        // request when a store was saved; user and referral status are fetched again regardless.
        if (savedInstanceState != null) {
            user = (User) savedInstanceState.getSerializable(USER_KEY);
            store = (Store) savedInstanceState.getSerializable(STORE_KEY);
            referralStatus = (ReferralStatus) savedInstanceState.getSerializable(STATUS_KEY);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(entryPoint != EntryPoint.SIGN_UP);
        // refreshView runs right after the requests start. With restored data it can show a
        // fragment at once; otherwise it shows the loader until the responses arrive.
        refreshData();
        refreshView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up behaves like back, so with the redemption fragment on the back stack it returns
            // to the invite screen.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case REFERRAL_REDEMPTION_FOR_RESULT:
                // The loader goes up before the reload, and the next response that finds user and
                // referral status both set hides it again.
                loaderLayout.isLoading(true);
                refreshData();
                break;

            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle instanceState) {
        super.onSaveInstanceState(instanceState);

        // Only non-null values are saved; for a missing key onCreate reads null, which is the same
        // state.
        if (user != null) {
            instanceState.putSerializable(USER_KEY, user);
        }

        if (store != null) {
            instanceState.putSerializable(STORE_KEY, store);
        }

        if (referralStatus != null) {
            instanceState.putSerializable(STATUS_KEY, referralStatus);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a return from the background, data is reloaded only if a load was left incomplete,
        // for example when onStop cancelled the requests before both responses arrived.
        if (user == null || referralStatus == null) {
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    private void refreshData() {
        // The user and referral requests run in parallel and either may answer first; each
        // response calls refreshView, which waits for both.
        userRepository.getCurrentUser(new OnResponseListener<User>() {
            @Override
            public void onResponse(User response) {
                FaFActivity.this.user = response;
                refreshView();
            }

            @Override
            public void onError() {
                // Either failure leaves through onBackPressed, which pops a back-stack entry if
                // there is one instead of closing the activity.
                onBackPressed();
            }
        }).setTag(VOLLEY_TAG);

        // Uses the stored user id directly, so this request does not wait for the user response.
        referralRepository.getUserReferralStatus(userRepository.getUserId(), new OnResponseListener<ReferralStatus>() {
            @Override
            public void onResponse(ReferralStatus response) {
                FaFActivity.this.referralStatus = response;
                refreshView();
            }

            @Override
            public void onError() {
                onBackPressed();
            }
        }).setTag(VOLLEY_TAG);

        // The store is only needed for message text, so it is fetched only while missing and never
        // during sign-up. Only a success handler is supplied, and when store stays null
        // formatMessage uses the fallback name.
        if (store == null && entryPoint != EntryPoint.SIGN_UP) {
            storeRepository.getStore(userRepository.getCurrentStoreId(), new OnResponseListener.OnSuccessListener<Store>() {
                @Override
                public void onResponse(Store response) {
                    FaFActivity.this.store = response;
                    refreshView();
                }
            }).setTag(VOLLEY_TAG);
        }
    }

    /**
     * A refresh after a completed referral closes the redemption fragment if on screen. During sign-up this
     * finishes the activity; otherwise back pops it to the invite screen.
     */
    private void refreshView() {
        // Until both user and referral status are present only the loader shows; store is not
        // required here.
        if (user != null && referralStatus != null) {
            loaderLayout.isLoading(false);

            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.faf_content);

            // An empty container means first display. A fragment already in place, for example one
            // the fragment manager restored after recreation, is left as it is.
            if (fragment == null) {
                switch (entryPoint) {
                    case SIGN_UP:
                        showRedeemFragment();
                        break;

                    default:
                        showReferralFragment();
                        break;
                }
            } else if (fragment instanceof ReferralRedemptionFragment && closeRedemptionOnRefresh) {
                closeRedemptionOnRefresh = false;
                switch (entryPoint) {
                    case SIGN_UP:
                        finish();
                        break;

                    default:
                        onBackPressed();
                        break;
                }
            }
        } else {
            loaderLayout.isLoading(true);
        }
    }

    private void showReferralFragment() {
        getSupportActionBar().setTitle(resolveString(R.string.invite_friends));
        // replace keeps at most one fragment in faf_content, and the invite screen is never put on
        // the back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.faf_content, InviteFriendsFragment.newInstance()).commit();
    }

    private void showRedeemFragment() {
        getSupportActionBar().setTitle(R.string.faf_entry_title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.faf_content, ReferralRedemptionFragment.newInstance(entryPoint));

        // Outside sign-up the redemption screen is stacked over invite so back returns there;
        // during sign-up it is the root and is closed with finish.
        if (entryPoint != EntryPoint.SIGN_UP) {
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }

    @Override
    public void onReferralCompleted(boolean success) {
        // On success the cached data is dropped so the referral status is reloaded before the
        // screen closes. On failure the data is kept, so the refreshView below closes the screen
        // at once.
        closeRedemptionOnRefresh = true;
        if (success) {
            user = null;
            referralStatus = null;
            refreshData();
        }

        refreshView();
    }

    @Override
    public String getCode() {
        return referralStatus.getReferralCode();
    }

    @Override
    public boolean getShowRedeem() {
        // Tells the invite screen whether to offer redemption; goToRedeem is the matching action.
        return referralStatus.isEligibleForReferralEntry();
    }

    @Override
    public void sendSMS() {
        String message = formatMessage(R.string.faf_messaging_sms);
        // formatMessage returns null until user and referral code are loaded, and then nothing is
        // sent.
        if (message != null) {
            // ACTION_VIEW on a bare sms: URI opens a messaging app with no recipient and the body
            // prefilled from the sms_body extra.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("sms:"))
                    .putExtra("sms_body", message);

            try {
                startActivity(sendIntent);
            } catch (ActivityNotFoundException e) {
                // No app can handle the intent, so nothing is opened.
            }
        }
    }

    @Override
    public void sendEmail() {
        String subject = formatMessage(R.string.faf_messaging_email_subject);
        String message = formatMessage(R.string.faf_messaging_email_body);

        // Both parts must be available; the message/rfc822 type targets apps that handle email.
        if (subject != null && message != null) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_SUBJECT, subject)
                    .putExtra(Intent.EXTRA_TEXT, message)
                    .setType("message/rfc822");

            try {
                startActivity(sendIntent);
            } catch (ActivityNotFoundException e) {
                // No app can handle the intent, so nothing is opened.
            }
        }
    }

    @Override
    public void goToRedeem() {
        showRedeemFragment();
    }

    @Nullable
    private String formatMessage(int messageId) {
        String message = null;

        // String.replace changes every occurrence, so a template with the code placeholder twice
        // gets the referral code in both places. The two-character sequence backslash-n is first
        // turned into a real newline.
        if(user != null && referralStatus.getReferralCode() != null) {
            String storeName = null;

            // A store without a name counts as missing.
            if (store != null && store.getName() != null) {
                storeName = store.getName();
            } else {
                storeName = getString(R.string.faf_store_name_fallback);
            }

            message = resolveString(messageId).replace("\\n", "\n")
                    .replace(getResources().getString(R.string.faf_copy_code_placeholder), referralStatus.getReferralCode())
                    .replace(getResources().getString(R.string.faf_username_placeholder), user.getDisplayName())
                    .replace(getResources().getString(R.string.faf_store_name_placeholder), storeName)
                    .replace(getResources().getString(R.string.fetch_website_placeholder), getResources().getString(R.string.website_fetch));
        }

        return message;
    }


    /**
     * The entry point is the only extra; onCreate casts it back to EntryPoint.
     */
    public static Intent createIntent(Activity caller, EntryPoint entryPoint) {
        return new Intent(caller, FaFActivity.class).putExtra(ENTRY_POINT_KEY, entryPoint);
    }
}
