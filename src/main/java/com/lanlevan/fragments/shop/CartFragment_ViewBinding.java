/*
 * Connects CartFragment's four view fields and its two click handlers to views found under the
 * fragment's root view. The constructor assigns the fields directly on the target and attaches
 * debounced listeners to the action button and the start-shopping button. unbind nulls the fields,
 * removes both listeners and may run only once. CartFragment binds in onViewCreated, so these
 * fields are set before onActivityCreated uses recyclerView.
 */
package com.lanlevan.fragments.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  private View view2131296354;

  private View view2131296358;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the widget class, so changing a view to a different type
    // in the layout fails here rather than at a later cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cart_content, "field 'recyclerView'", RecyclerView.class);
    target.cartEmptyView = Utils.findRequiredViewAsType(source, R.id.cart_empty_view, "field 'cartEmptyView'", RelativeLayout.class);
    target.cartNonEmptyView = Utils.findRequiredViewAsType(source, R.id.cart_nonempty_view, "field 'cartNonEmptyView'", RelativeLayout.class);
    // The action button is both a field and a click target, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.cart_action_button, "field 'cartActionButton' and method 'cartActionButtonClicked'");
    target.cartActionButton = Utils.castView(view, R.id.cart_action_button, "field 'cartActionButton'", TextView.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cartActionButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_start_shopping, "method 'startShoppingOnClick'");
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startShoppingOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these views, such as showItems or updateActionButton,
    // would get null.
    target.recyclerView = null;
    target.cartEmptyView = null;
    target.cartNonEmptyView = null;
    target.cartActionButton = null;

    // Removing the listeners stops taps from reaching a fragment that has been unbound.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
