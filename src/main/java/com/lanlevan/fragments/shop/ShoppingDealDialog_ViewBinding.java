/*
 * Connects three required views inside a ShoppingDealDialog's layout to the dialog's apply,
 * more-details and no-thanks handlers, and removes those connections on unbind. The constructor
 * finds each view, keeps it in a field and gives it a DebouncingOnClickListener that calls the
 * matching target method. unbind may run once: it clears the target and detaches every listener,
 * and a second call throws.
 */
package com.lanlevan.fragments.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class ShoppingDealDialog_ViewBinding implements Unbinder {
  private ShoppingDealDialog target;

  /**
   * Kept only so that unbind can remove the listener it was given; the other two view fields work
   * the same way.
   */
  private View view2131296412;

  private View view2131296415;

  private View view2131296416;

  @UiThread
  public ShoppingDealDialog_ViewBinding(final ShoppingDealDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in source, and the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.deal_shop_apply_button, "method 'applyOnClick'");
    view2131296412 = view;
    // The listener captures target, so while it stays attached this view keeps the dialog
    // reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_shop_more_details, "method 'moreDetailsOnClick'");
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreDetailsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_shop_no_thanks, "method 'noThanksOnClick'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noThanksOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Stops a second unbind, which would otherwise dereference view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the captured dialog reference before the field itself is
    // cleared.
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
