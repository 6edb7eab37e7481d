/*
 * ButterKnife binding for AuthLandingFragment. The constructor fills the fragment's debugLauncher,
 * appVersion and termsUrl fields from the source view, then finds the three buttons and attaches
 * debounced listeners that call onClickInfo, onClickSignUp and onClickSignIn. The buttons are
 * stored only in this binding, not on the fragment, so that unbind can detach their listeners
 * later. unbind may run once; a second call throws.
 */
package com.lanlevan.fragments.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

/**
 * Binds the landing screen's logo, version and terms views, and wires its three buttons to the
 * info, sign-up and sign-in handlers.
 */
public class AuthLandingFragment_ViewBinding implements Unbinder {
  private AuthLandingFragment target;

  private View infoButtonView;

  private View signUpButtonView;

  private View signInButtonView;

  @UiThread
  public AuthLandingFragment_ViewBinding(final AuthLandingFragment target, View source) {
    this.target = target;

    View view;
    // debugLauncher is fetched as a plain View with no type check, so the logo may be any view
    // class. The two typed lookups that follow fail unless the views are TextViews.
    target.debugLauncher = Utils.findRequiredView(source, R.id.auth_landing_logo, "field 'debugLauncher'");
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    target.termsUrl = Utils.findRequiredViewAsType(source, R.id.signin_terms_url, "field 'termsUrl'", TextView.class);
    // These views are bound only for their click handlers, so the description names just the
    // method; that text is what the exception reports if the id is missing.
    view = Utils.findRequiredView(source, R.id.auth_info_button, "method 'onClickInfo'");
    infoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_button, "method 'onClickSignUp'");
    signUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.signin_button, "method 'onClickSignIn'");
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignIn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is cleared, so the fragment's references can
    // still be nulled below.
    AuthLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.debugLauncher = null;
    target.appVersion = null;
    target.termsUrl = null;

    infoButtonView.setOnClickListener(null);
    infoButtonView = null;
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
  }
}
