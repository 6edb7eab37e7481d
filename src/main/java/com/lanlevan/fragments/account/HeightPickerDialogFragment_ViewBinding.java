/*
 * On construction, writes the two NumberPickers and the OK view into HeightPickerDialogFragment's
 * fields and wires the OK click to okButtonClicked. unbind() nulls those fields and detaches the
 * click listener. Construction must come first, and unbind may run once, since the target
 * reference is what marks the binding as live.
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
 * Binds the two height pickers and the OK button, whose click calls okButtonClicked.
 */
public class HeightPickerDialogFragment_ViewBinding implements Unbinder {
  private HeightPickerDialogFragment target;

  /**
   * Kept separately so unbind can detach the listener even after the target's own okButton field
   * is nulled.
   */
  private View okButtonView;

  @UiThread
  public HeightPickerDialogFragment_ViewBinding(final HeightPickerDialogFragment target, View source) {
    this.target = target;

    View view;
    target.largeUnitPicker = Utils.findRequiredViewAsType(source, R.id.height_large_unit_picker, "field 'largeUnitPicker'", NumberPicker.class);
    target.smallUnitPicker = Utils.findRequiredViewAsType(source, R.id.height_small_unit_picker, "field 'smallUnitPicker'", NumberPicker.class);
    // The same view serves as both the okButton field and the click source, so it is looked up
    // once.
    view = Utils.findRequiredView(source, R.id.ok_button, "field 'okButton' and method 'okButtonClicked'");
    target.okButton = view;
    okButtonView = view;
    // DebouncingOnClickListener absorbs a rapid second tap, so one double tap does not call
    // okButtonClicked twice.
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
    // A local copy lets this.target be cleared first, marking the binding spent even though the
    // fields are reset afterwards.
    HeightPickerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.largeUnitPicker = null;
    target.smallUnitPicker = null;
    target.okButton = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the target fragment.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
