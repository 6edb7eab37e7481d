/*
 * Shows the first sign-in screen and hands each button tap to the host activity, which must
 * implement the nested Listener. Dependencies are injected on attach, and ButterKnife binds the
 * layout once the view exists. Views are filled in only after the activity is created, which is
 * also where the Listener check happens. Tapping the logo opens a debug screen through a click
 * listener built around the host activity.
 */
package com.lanlevan.fragments.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.DebugActivity;
import com.lanlevan.fetchlib.activity.AbstractDebugActivity;
import com.lanlevan.fetchlib.activity.FetchActivity;

import dagger.android.support.AndroidSupportInjection;

public class AuthLandingFragment extends FacebookEnabledAuthFragment {

    @BindView(R.id.auth_landing_logo)
    View debugLauncher;

    @BindView(R.id.app_version)
    TextView appVersion;

    @BindView(R.id.signin_terms_url)
    TextView termsUrl;

    public static AuthLandingFragment newInstance() {
        return new AuthLandingFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach means the injected fields, including the inherited
        // courtesyHelper, are already set when the superclass's attach logic runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_auth_landing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fails fast when the activity is created, so the later casts to Listener in the click
        // handlers cannot fail at tap time.
        if (!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Caller must implement Listener");
        }
        appVersion.setText(getString(R.string.version_label, "4.3.4"));
        // The cast requires the host to be a FetchActivity as well as a Listener; otherwise a
        // ClassCastException is thrown here.
        debugLauncher.setOnClickListener(new AbstractDebugActivity.DebugLauncherOnClickListener((FetchActivity) getActivity(), DebugActivity.class, null));
        // LinkMovementMethod makes links inside the terms text respond to taps.
        termsUrl.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.auth_info_button)
    public void onClickInfo() {
        ((Listener) getActivity()).showIntro();
    }

    @OnClick(R.id.signup_button)
    public void onClickSignUp() {
        ((Listener) getActivity()).showAuthCreation();
    }

    @OnClick(R.id.signin_button)
    public void onClickSignIn() {
        ((Listener) getActivity()).showAuthLogin();
    }

    public interface Listener {
        void showAuthLogin();
        void showAuthCreation();
        void showIntro();
    }
}
