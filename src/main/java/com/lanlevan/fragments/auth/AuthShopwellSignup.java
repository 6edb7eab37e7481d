/*
 * Shows an opt-in sign-up screen whose text and controls depend on where it is hosted, and reports
 * the user's choice through the nested Listener. The host location travels in the fragment
 * arguments and is read in onActivityCreated. From there it drives both the view setup in onStart
 * and the decision in signUpClicked. The listener is the parent fragment when it implements
 * Listener, otherwise the activity. A confirmed sign-up also posts a tracking event before the
 * listener is told.
 */
package com.lanlevan.fragments.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AuthShopwellSignup extends Fragment {

    /**
     * Key under which newInstance stores the host location in the arguments bundle.
     */
    private static final String HOST_LOCATION_KEY = "SHOW_CHECKMARK_KEY";

    private Listener listener;
    @Inject
    StringManager stringManager;
    @BindView(R.id.shopwell_optin)
    CheckBox shopwellOptIn;
    @BindView(R.id.skip_signup_button)
    View signUpSkipButton;
    @BindView(R.id.shopwell_text)
    TextView userAgreement;
    @BindView(R.id.shopwell_signup_button_shadow)
    View signUpButtonShadow;

    private HostLocation hostLocation;

    public static AuthShopwellSignup newInstance(HostLocation hostLocation) {
        Bundle args = new Bundle();
        args.putSerializable(HOST_LOCATION_KEY, hostLocation);
        AuthShopwellSignup fragment = new AuthShopwellSignup();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // A parent fragment that implements Listener takes priority over the activity, so the
        // screen can be embedded in another fragment.
        if (getParentFragment() != null && getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        } else {
            if (getActivity() instanceof Listener) {
                listener = (Listener) getActivity();
            } else {
                throw new IllegalStateException("Caller must implement listener");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_shopwell_signup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before onStart, whose switch would throw NullPointerException on a null
        // hostLocation; missing arguments also throw here.
        hostLocation = (HostLocation)getArguments().getSerializable(HOST_LOCATION_KEY);
        // The opt-in starts checked; it only matters for AUTH, the one case that shows it.
        shopwellOptIn.setChecked(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        switch (hostLocation) {
            case AUTH:
                shopwellOptIn.setVisibility(View.VISIBLE);
                userAgreement.setText(stringManager.getString(R.string.shopwell_signup_text));
                break;
            case PRODUCT_DETAILS:
                // No break: PRODUCT_DETAILS shows the skip button and then takes the ACCOUNT
                // setup, hiding the opt-in and using the account text.
                signUpSkipButton.setVisibility(View.VISIBLE);
            case ACCOUNT:
                shopwellOptIn.setVisibility(View.GONE);
                userAgreement.setText(stringManager.getString(R.string.shopwell_signup_text_account));
                break;
            default:
                throw new IllegalStateException("Unknown hostLocation: " + hostLocation);
        }
    }

    @OnClick(R.id.shopwell_signup_button)
    public void signUpClicked() {
        boolean signUp;
        switch (hostLocation) {
            // Only AUTH lets the user decline through the checkbox; in the other locations,
            // pressing the button is itself the sign-up.
            case AUTH:
                signUp = shopwellOptIn.isChecked();
                break;
            case PRODUCT_DETAILS:
            case ACCOUNT:
                signUp = true;
                break;
            default:
                throw new IllegalStateException("Unknown hostLocation: " + hostLocation);
        }
        if (signUp) {
            Map<String, Object> leanplumEventParams = new HashMap<>();
            // True outside AUTH. Example: from ACCOUNT, signUp is true and the event carries
            // existingFetchUser=true; from AUTH with the box checked, it carries false.
            leanplumEventParams.put("existingFetchUser", hostLocation != HostLocation.AUTH);
            AbstractFetchApplication.eventPost(new LeanplumEvent("signed_up_shopwell", leanplumEventParams));
        }
        listener.onShopwellCompleted(signUp);
    }

    @OnClick(R.id.skip_signup_button)
    public void skipClicked() {
        // Skipping reports false without posting an event.
        listener.onShopwellCompleted(false);
    }

    public interface Listener {
        void onShopwellCompleted(boolean signedUp);
    }

    public enum HostLocation {
        AUTH, ACCOUNT, PRODUCT_DETAILS
    }
}
