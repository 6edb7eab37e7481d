/*
 * Connects PhoneEntryActivity's phone field, loading indicator and submit button to views found by
 * id, and undoes that in unbind. The constructor fails as soon as any of the three views is
 * missing; unbind clears the fields and the click listener, and may run only once.
 */
package com.lanlevan.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class PhoneEntryActivity_ViewBinding implements Unbinder {
  private PhoneEntryActivity target;

  private View view2131296620;

  @UiThread
  public PhoneEntryActivity_ViewBinding(PhoneEntryActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneEntryActivity_ViewBinding(final PhoneEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, naming the
    // field in its message.
    target.phoneNumberEdittext = Utils.findRequiredViewAsType(source, R.id.demographics_phone_number, "field 'phoneNumberEdittext'", EditText.class);
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    view = Utils.findRequiredView(source, R.id.phone_submit, "method 'onSubmitOnClick'");
    // The button is kept so that unbind can remove its listener later.
    view2131296620 = view;
    // The debouncing listener collapses rapid repeated taps, so onSubmitOnClick is not called
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneEntryActivity target = this.target;
    // target is nulled on the first call, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberEdittext = null;
    target.loadingIndicator = null;

    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}
