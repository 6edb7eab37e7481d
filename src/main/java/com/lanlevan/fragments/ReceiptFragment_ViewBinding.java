/*
 * Binds the inflated layout's views and one resource flag into a ReceiptFragment, and clears the
 * view references on unbind. The constructor does every lookup at once, so each required id must
 * exist in the layout that source came from.
 */
package com.lanlevan.fragments;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;

public class ReceiptFragment_ViewBinding implements Unbinder {
  private ReceiptFragment target;

  @UiThread
  public ReceiptFragment_ViewBinding(ReceiptFragment target, View source) {
    this.target = target;

    target.itemsView = Utils.findRequiredViewAsType(source, R.id.checkout_items_list, "field 'itemsView'", RecyclerView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.receipt_summary_loader, "field 'loaderLayout'", LoaderFrameLayout.class);
    target.pointsContainer = Utils.findRequiredView(source, R.id.points_container, "field 'pointsContainer'");
    target.pointsDivider = Utils.findRequiredView(source, R.id.points_divider, "field 'pointsDivider'");
    Context context = source.getContext();
    // isPointsEnabled comes from resources, not the layout, so unbind leaves it as it is because
    // it holds no view.
    target.isPointsEnabled = context.getResources().getBoolean(R.bool.points_enable);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptFragment target = this.target;
    // A second unbind call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsView = null;
    target.loaderLayout = null;
    target.pointsContainer = null;
    target.pointsDivider = null;
  }
}
