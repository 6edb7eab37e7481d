/*
 * Wires the AuthShopwellSignup fragment to its inflated layout. The constructor looks up the
 * opt-in checkbox, button shadow, agreement text and skip button into the target's fields. It also
 * attaches debounced click listeners that forward taps on the skip and sign-up buttons to
 * skipClicked and signUpClicked. unbind reverses this exactly once, nulling the fields and
 * detaching both listeners.
 */
package com.lanlevan.fragments.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class AuthShopwellSignup_ViewBinding implements Unbinder {
  private AuthShopwellSignup target;

  private View view2131296764;

  private View view2131296738;

  @UiThread
  public AuthShopwellSignup_ViewBinding(final AuthShopwellSignup target, View source) {
    this.target = target;

    View view;
    target.shopwellOptIn = Utils.findRequiredViewAsType(source, R.id.shopwell_optin, "field 'shopwellOptIn'", CheckBox.class);
    target.signUpButtonShadow = Utils.findRequiredView(source, R.id.shopwell_signup_button_shadow, "field 'signUpButtonShadow'");
    target.userAgreement = Utils.findRequiredViewAsType(source, R.id.shopwell_text, "field 'userAgreement'", TextView.class);
    // The skip button is both stored on the target and given a listener, so the same view is also
    // kept in view2131296764 for unbind to detach later.
    view = Utils.findRequiredView(source, R.id.skip_signup_button, "field 'signUpSkipButton' and method 'skipClicked'");
    target.signUpSkipButton = view;
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipClicked();
      }
    });
    // The sign-up button only gets a listener, because the target has no field for it.
    view = Utils.findRequiredView(source, R.id.shopwell_signup_button, "method 'signUpClicked'");
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUpClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthShopwellSignup target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopwellOptIn = null;
    target.signUpButtonShadow = null;
    target.userAgreement = null;
    target.signUpSkipButton = null;

    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
  }
}
