/*
 * Sends clicks on a store row to the holder's layoutTopOnClick, and removes that listener on
 * unbind. The holder gets no view fields from this binding, only the click wiring.
 */
package com.lanlevan.fragments.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class StoreSelectionFragment$ViewHolder_ViewBinding implements Unbinder {
  private StoreSelectionFragment.ViewHolder target;

  /**
   * The clicked row view is kept so that unbind can detach its listener, since the target holds no
   * reference to it.
   */
  private View storeListItemView;

  @UiThread
  public StoreSelectionFragment$ViewHolder_ViewBinding(final StoreSelectionFragment.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The message names only the method, as the row view is used for the click and not stored on
    // the holder.
    view = Utils.findRequiredView(source, R.id.store_list_item, "method 'layoutTopOnClick'");
    storeListItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutTopOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSelectionFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    storeListItemView.setOnClickListener(null);
    storeListItemView = null;
  }
}
