/*
 * ButterKnife binding for RedeemItemWithPointsFragment. The constructor looks up the list as a
 * RecyclerView and stores the continue button only here, not on the fragment, with a debounced
 * listener that calls continueOnClick. unbind clears itemList, removes that listener, and throws
 * IllegalStateException if it is called again.
 */
package com.lanlevan.fragments.checkout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

/**
 * Binds the item list and wires the continue button to continueOnClick.
 */
public class RedeemItemWithPointsFragment_ViewBinding implements Unbinder {
  private RedeemItemWithPointsFragment target;

  /**
   * This is the only reference to the continue button, and unbind needs it to remove the listener.
   */
  private View continueButtonView;

  @UiThread
  public RedeemItemWithPointsFragment_ViewBinding(final RedeemItemWithPointsFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is missing or the view is not a RecyclerView.
    target.itemList = Utils.findRequiredViewAsType(source, R.id.redeem_item_list, "field 'itemList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.redeem_item_continue, "method 'continueOnClick'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemItemWithPointsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemList = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
