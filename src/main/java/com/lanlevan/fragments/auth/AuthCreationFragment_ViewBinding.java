/*
 * Wires AuthCreationFragment to its inflated layout. The constructor finds each annotated view by
 * id and assigns it to the fragment. It also attaches debounced click listeners that forward to
 * the fragment's handlers and reads the two boolean resources. unbind reverses this by nulling the
 * fragment's view fields and detaching the listeners, and it may run only once per binding.
 */
package com.lanlevan.fragments.auth;

import android.content.Context;
import android.content.res.Resources;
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

public class AuthCreationFragment_ViewBinding implements Unbinder {
  private AuthCreationFragment target;

  /**
   * The four click-target views are kept in these fields so unbind can remove the listeners set on
   * them.
   */
  private View view2131296753;

  private View view2131296759;

  private View view2131296762;

  private View view2131296754;

  @UiThread
  public AuthCreationFragment_ViewBinding(final AuthCreationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view is not the stated type;
    // the quoted string names the field in that error message.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.signup_first_name, "field 'firstName'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.signup_last_name, "field 'lastName'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.signup_email, "field 'email'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.signup_password, "field 'password'", TextView.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.signup_confirm_password, "field 'confirmPassword'", TextView.class);
    // Birthday is looked up once and serves as both a field and a click target, so the same view
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.signup_birthday, "field 'birthday' and method 'onClickBirthday'");
    target.birthday = Utils.castView(view, R.id.signup_birthday, "field 'birthday'", TextView.class);
    view2131296753 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a rapid double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_gender, "field 'gender' and method 'onClickGender'");
    target.gender = Utils.castView(view, R.id.signup_gender, "field 'gender'", TextView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGender();
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.sign_up_phone, "field 'phone'", EditText.class);
    target.phoneInfo = Utils.findRequiredViewAsType(source, R.id.sign_up_info_phone, "field 'phoneInfo'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.signup_show_password, "field 'showPassword' and method 'onClickShowPassword'");
    // showPassword is stored as a plain View; the click handler below casts the clicked view to
    // TextView for onClickShowPassword.
    target.showPassword = view;
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowPassword(Utils.castParam(p0, "doClick", 0, "onClickShowPassword", 0, TextView.class));
      }
    });
    // The sign-up button has no field; it is looked up only to attach onClickSignUp.
    view = Utils.findRequiredView(source, R.id.signup_button, "method 'onClickSignUp'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    // Repeats the individual lookups in the @BindViews order, ending with phone, which sets the
    // order in which onClickSignUp checks the fields.
    target.fields = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.signup_first_name, "field 'fields'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.signup_last_name, "field 'fields'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.signup_email, "field 'fields'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.signup_password, "field 'fields'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.signup_confirm_password, "field 'fields'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.signup_birthday, "field 'fields'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.signup_gender, "field 'fields'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sign_up_phone, "field 'fields'", TextView.class));
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both flags come from resources, so they can vary by resource qualifier.
    target.isPhoneEnabled = res.getBoolean(R.bool.phone_enable);
    target.showPhoneWarnMessage = res.getBoolean(R.bool.signup_phone_warn_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCreationFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.password = null;
    target.confirmPassword = null;
    target.birthday = null;
    target.gender = null;
    target.phone = null;
    target.phoneInfo = null;
    target.toolbar = null;
    target.showPassword = null;
    target.fields = null;

    // Clearing the listeners stops the views from referencing the fragment after unbinding.
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
  }
}
