/*
 * Wires the no-thanks and watch buttons of a ShoppingTutorialDialog's layout to the dialog's
 * matching handlers through debounced click listeners, and keeps both views so that unbind can
 * detach them. unbind clears the target and may run only once.
 */
package com.lanlevan.fragments.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class ShoppingTutorialDialog_ViewBinding implements Unbinder {
  private ShoppingTutorialDialog target;

  private View view2131296688;

  private View view2131296690;

  @UiThread
  public ShoppingTutorialDialog_ViewBinding(final ShoppingTutorialDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.shop_learn_no_thanks, "method 'noThanksOnClick'");
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noThanksOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_learn_watch_button, "method 'watchOnClick'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The check comes first, so a second call fails here rather than on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
  }
}
