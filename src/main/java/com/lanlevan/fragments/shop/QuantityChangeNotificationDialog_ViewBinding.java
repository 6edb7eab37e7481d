/*
 * Connects QuantityChangeNotificationDialog to its inflated view. The constructor looks up the
 * checkbox and the dismiss button in source, and unbind releases them again. The button's clicks
 * go through a debouncing listener to onClickedDismiss.
 */
package com.lanlevan.fragments.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class QuantityChangeNotificationDialog_ViewBinding implements Unbinder {
  private QuantityChangeNotificationDialog target;

  private View dismissView;

  @UiThread
  public QuantityChangeNotificationDialog_ViewBinding(
      final QuantityChangeNotificationDialog target, View source) {
    this.target = target;

    View view;
    // The findRequiredView lookups throw if the id is missing from source, so the layout must
    // contain both the checkbox and the button.
    target.checkBox =
        Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'onClickedDismiss'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedDismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuantityChangeNotificationDialog target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.checkBox = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
