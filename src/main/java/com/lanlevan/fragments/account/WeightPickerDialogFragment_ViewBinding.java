/*
 * Writes the NumberPicker and the OK view into WeightPickerDialogFragment's fields and routes OK
 * clicks to okButtonClicked. unbind() nulls both fields and detaches the listener. It is meant to
 * run once, since the nulled target reference marks the binding as spent.
 */
package com.lanlevan.fragments.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

/**
 * Binds the weight picker and the OK button, whose click calls okButtonClicked.
 */
public class WeightPickerDialogFragment_ViewBinding implements Unbinder {
  private WeightPickerDialogFragment target;

  private View okButtonView;

  @UiThread
  public WeightPickerDialogFragment_ViewBinding(final WeightPickerDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the picker id is absent from the dialog layout or the view is not a NumberPicker.
    target.weightPicker = Utils.findRequiredViewAsType(source, R.id.weight_picker, "field 'weightPicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "field 'okButton' and method 'okButtonClicked'");
    target.okButton = view;
    okButtonView = view;
    // Debounced, so a double tap cannot report the weight twice or dismiss the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightPickerDialogFragment target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightPicker = null;
    target.okButton = null;

    // okButtonView is kept apart from the target's field so the listener can still be removed
    // after that field is nulled.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
