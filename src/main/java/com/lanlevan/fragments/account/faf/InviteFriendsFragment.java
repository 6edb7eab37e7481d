package com.lanlevan.fragments.account.faf;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.courtesy.CourtesyHelper;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Shows the user's referral code with buttons to share it by text message or email, and a link to
 * enter a friend's code when the user may still redeem one. The host activity must implement Host,
 * which owns the code and does the sharing.
 */
public class InviteFriendsFragment extends Fragment {

    @Inject
    CourtesyHelper courtesyHelper;

    @BindView(R.id.invite_friends_code)
    TextView code;
    @BindView(R.id.invite_friends_sms)
    View smsButton;
    @BindView(R.id.invite_friends_email)
    View emailButton;
    @BindView(R.id.invite_friends_redeem)
    View redeemButton;

    public static InviteFriendsFragment newInstance() {
        return new InviteFriendsFragment();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_friends, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!(getActivity() instanceof Host)) {
            throw new IllegalStateException("Caller must implement Host");
        }

        // A courtesy device is shared by the store, so its messaging apps are not the user's own.
        // Only the code itself is shown there.
        int shareVisibility = courtesyHelper.isCourtesyEnabled() ? View.GONE : View.VISIBLE;
        smsButton.setVisibility(shareVisibility);
        emailButton.setVisibility(shareVisibility);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start: after a redemption the host reloads the status and comes back here.
        Host host = (Host) getActivity();
        code.setText(host.getCode());
        redeemButton.setVisibility(host.getShowRedeem() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.invite_friends_sms)
    void onClickSms() {
        ((Host) getActivity()).sendSMS();
    }

    @OnClick(R.id.invite_friends_email)
    void onClickEmail() {
        ((Host) getActivity()).sendEmail();
    }

    @OnClick(R.id.invite_friends_redeem)
    void onClickRedeem() {
        ((Host) getActivity()).goToRedeem();
    }

    public interface Host {
        String getCode();
        boolean getShowRedeem();
        void sendSMS();
        void sendEmail();
        void goToRedeem();
    }
}
