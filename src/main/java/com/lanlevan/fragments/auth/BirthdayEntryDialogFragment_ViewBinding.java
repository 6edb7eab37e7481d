/*
 * Binds BirthdayEntryDialogFragment to its layout. The constructor fills datePicker and okButton
 * and forwards debounced OK taps to onClickOk, and unbind clears both fields and the listener.
 */
package com.lanlevan.fragments.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class BirthdayEntryDialogFragment_ViewBinding implements Unbinder {
  private BirthdayEntryDialogFragment target;

  private View view2131296432;

  @UiThread
  public BirthdayEntryDialogFragment_ViewBinding(final BirthdayEntryDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout has no such view.
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.demographics_date_picker, "field 'datePicker'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.demographics_birthday_button, "field 'okButton' and method 'onClickOk'");
    target.okButton = view;
    // Kept separately so unbind can detach the listener even though it also clears okButton on the
    // target.
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthdayEntryDialogFragment target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.okButton = null;

    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
