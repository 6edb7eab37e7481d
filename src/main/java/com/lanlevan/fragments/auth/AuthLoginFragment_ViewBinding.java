/*
 * ButterKnife binding for AuthLoginFragment, created when the fragment calls ButterKnife.bind. The
 * constructor looks up each required view, writes it into the fragment's fields and attaches click
 * listeners that call the fragment's handlers. The numbered fields keep the clickable views so
 * that unbind can detach those listeners and drop every reference.
 */
package com.lanlevan.fragments.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class AuthLoginFragment_ViewBinding implements Unbinder {
  private AuthLoginFragment target;

  private View view2131296487;

  private View view2131296570;

  private View view2131296565;

  @UiThread
  public AuthLoginFragment_ViewBinding(final AuthLoginFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the layout lacks the id or the view has another type,
    // naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailField = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'emailField'", EditText.class);
    target.passwordField = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'passwordField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_password_button, "field 'forgotPasswordButton' and method 'onClickForgotPassword'");
    target.forgotPasswordButton = view;
    view2131296487 = view;
    // DebouncingOnClickListener lets one click through and ignores further debounced clicks until
    // the next frame, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_show_password, "field 'showPasswordButton' and method 'onClickShowPassword'");
    target.showPasswordButton = view;
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked view into a TextView and throws if it is not one, since
        // onClickShowPassword calls setText on it.
        target.onClickShowPassword(Utils.castParam(p0, "doClick", 0, "onClickShowPassword", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onClickLogin'");
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthLoginFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.emailField = null;
    target.passwordField = null;
    target.forgotPasswordButton = null;
    target.showPasswordButton = null;

    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
  }
}
