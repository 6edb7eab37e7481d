/*
 * Binds ReceiptCheckoutFragment's status text, item list and points container from the inflated
 * view, and reads the points flag from resources. unbind clears the view references.
 */
package com.lanlevan.fragments.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class ReceiptCheckoutFragment_ViewBinding implements Unbinder {
  private ReceiptCheckoutFragment target;

  @UiThread
  public ReceiptCheckoutFragment_ViewBinding(ReceiptCheckoutFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type.
    target.checkoutStatusTextView = Utils.findRequiredViewAsType(source, R.id.checkout_visit_status,
        "field 'checkoutStatusTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.checkout_items_list,
        "field 'recyclerView'", RecyclerView.class);
    target.pointsContainer = Utils.findRequiredView(source, R.id.points_container, "field 'pointsContainer'");
    // The flag comes from the resources of the view's context rather than from a view, so unbind
    // leaves it set.
    target.isPointsEnabled = source.getContext().getResources().getBoolean(R.bool.points_enable);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptCheckoutFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.checkoutStatusTextView = null;
    target.recyclerView = null;
    target.pointsContainer = null;
  }
}
