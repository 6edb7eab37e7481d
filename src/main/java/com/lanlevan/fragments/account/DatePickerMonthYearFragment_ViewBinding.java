/*
 * Binds the month and year dialog's title and both NumberPickers into DatePickerMonthYearFragment.
 * It attaches debounced click handlers to the reset and done buttons, which call onClickReset and
 * onClickDone, and loads the month label array from resources. unbind clears the view fields,
 * detaches both button listeners and throws if called a second time.
 */
package com.lanlevan.fragments.account;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class DatePickerMonthYearFragment_ViewBinding implements Unbinder {
  private DatePickerMonthYearFragment target;

  /**
   * The button views are kept only here, because the fragment has no fields for them, so that
   * unbind can remove their listeners.
   */
  private View resetButtonView;
  private View doneButtonView;

  @UiThread
  public DatePickerMonthYearFragment_ViewBinding(final DatePickerMonthYearFragment target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.monthPicker = Utils.findRequiredViewAsType(source, R.id.month_picker, "field 'monthPicker'", NumberPicker.class);
    target.yearPicker = Utils.findRequiredViewAsType(source, R.id.year_picker, "field 'yearPicker'", NumberPicker.class);
    View view = Utils.findRequiredView(source, R.id.button_reset, "method 'onClickReset'");
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_done, "method 'onClickDone'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The month labels come from the source view's context, so they follow that context's
    // configuration. unbind leaves this array on the fragment.
    target.months = res.getStringArray(R.array.dialog_months_array);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerMonthYearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a second unbind call hits the check
    // above.
    this.target = null;

    target.title = null;
    target.monthPicker = null;
    target.yearPicker = null;

    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
