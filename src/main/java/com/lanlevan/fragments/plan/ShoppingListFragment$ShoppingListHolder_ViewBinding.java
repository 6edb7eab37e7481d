/*
 * Wires the three clickable views of one shopping-list row to the holder's handlers, and undoes
 * that wiring on unbind. The constructor finds each required view inside the row, keeps it in a
 * field and attaches a listener that forwards the click to mainLayoutOnClick, editOnClick or
 * deleteOnClick. unbind later clears the target and detaches every listener, so it can only follow
 * the constructor and can run only once.
 */
package com.lanlevan.fragments.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class ShoppingListFragment$ShoppingListHolder_ViewBinding implements Unbinder {
  private ShoppingListFragment.ShoppingListHolder target;

  private View view2131296709;

  private View view2131296699;

  private View view2131296696;

  @UiThread
  public ShoppingListFragment$ShoppingListHolder_ViewBinding(final ShoppingListFragment.ShoppingListHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row lacks this id, and the message names the handler that
    // needed it.
    view = Utils.findRequiredView(source, R.id.shopping_list_main, "method 'mainLayoutOnClick'");
    view2131296709 = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a fast double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainLayoutOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_list_edit, "method 'editOnClick'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_list_delete, "method 'deleteOnClick'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that holds the holder through target.
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
