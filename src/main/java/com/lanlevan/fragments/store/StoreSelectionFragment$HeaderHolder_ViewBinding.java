/*
 * Binds the header row's label TextView, and clears it again on unbind, which may run only once.
 */
package com.lanlevan.fragments.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class StoreSelectionFragment$HeaderHolder_ViewBinding implements Unbinder {
  private StoreSelectionFragment.HeaderHolder target;

  @UiThread
  public StoreSelectionFragment$HeaderHolder_ViewBinding(StoreSelectionFragment.HeaderHolder target,
      View source) {
    this.target = target;

    // This fails right away if the layout lacks this id or the view is not a TextView, instead of
    // leaving label null.
    target.label = Utils.findRequiredViewAsType(source, R.id.store_list_header_text, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSelectionFragment.HeaderHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}
