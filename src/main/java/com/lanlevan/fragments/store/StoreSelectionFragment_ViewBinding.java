/*
 * Looks up StoreSelectionFragment's loader and list views by id under a root view, writes them
 * into its fields, and nulls those fields again on unbind. Each binding can be unbound once.
 */
package com.lanlevan.fragments.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;

public class StoreSelectionFragment_ViewBinding implements Unbinder {
  private StoreSelectionFragment target;

  @UiThread
  public StoreSelectionFragment_ViewBinding(StoreSelectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is of another
    // type, so the layout and the field types must agree.
    target.loaderFrameLayout =
        Utils.findRequiredViewAsType(
            source, R.id.loading_indicator, "field 'loaderFrameLayout'", LoaderFrameLayout.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.store_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSelectionFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.loaderFrameLayout = null;
    target.recyclerView = null;
  }
}
