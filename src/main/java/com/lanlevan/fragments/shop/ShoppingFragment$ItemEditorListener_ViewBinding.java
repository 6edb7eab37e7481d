/*
 * Connects the item editor's four buttons (increment, decrement, delete and more information) to
 * ItemEditorListener methods through debounced click listeners. Each button view is kept in a
 * field so its listener can be removed later. unbind drops the target and detaches every listener.
 * It throws if called after the target is already cleared, so each binding must be unbound exactly
 * once.
 */
package com.lanlevan.fragments.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class ShoppingFragment$ItemEditorListener_ViewBinding implements Unbinder {
  private ShoppingFragment.ItemEditorListener target;

  private View view2131296524;

  private View view2131296517;

  private View view2131296518;

  private View view2131296527;

  @UiThread
  public ShoppingFragment$ItemEditorListener_ViewBinding(final ShoppingFragment.ItemEditorListener target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so the bound layout must contain
    // all four buttons.
    view = Utils.findRequiredView(source, R.id.item_increment, "method 'itemIncrementOnClick'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemIncrementOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_decrement, "method 'itemDecrementOnClick'");
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemDecrementOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_delete, "method 'itemRemoveOnClick'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemRemoveOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_more_information, "method 'goToProductDetails'");
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProductDetails();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the listeners means a repeated call fails at the check above instead
    // of touching views that are already released.
    target = null;

    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
  }
}
