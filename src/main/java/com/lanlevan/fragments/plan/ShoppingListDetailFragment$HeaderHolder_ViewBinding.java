/*
 * Connects a HeaderHolder to its row: the constructor finds the clear button, sends its debounced
 * clicks to clearOnClick and copies the single-list flag from resources into the holder. unbind
 * removes that click listener and may run only once, because a second call finds the target
 * already null and throws IllegalStateException.
 */
package com.lanlevan.fragments.plan;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class ShoppingListDetailFragment$HeaderHolder_ViewBinding implements Unbinder {

  private ShoppingListDetailFragment.HeaderHolder target;

  private View clearView;

  @UiThread
  public ShoppingListDetailFragment$HeaderHolder_ViewBinding(ShoppingListDetailFragment.HeaderHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.shopping_list_header_clear, "method 'clearOnClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearOnClick();
      }
    });
    Context context = source.getContext();
    target.isSingleListEnabled = context.getResources().getBoolean(R.bool.single_list_enable);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clearView.setOnClickListener(null);
    clearView = null;
  }
}
