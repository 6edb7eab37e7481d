/*
 * Connects WeighItemActivity's view fields and its add-button click handler to the views in its
 * layout, and later disconnects them. The constructor finds each view by ID under a root view and
 * sends button clicks to buttonAddToCartOnClick through a DebouncingOnClickListener. unbind nulls
 * the fields and removes that listener, and can run only once.
 */
package com.lanlevan.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class WeighItemActivity_ViewBinding implements Unbinder {
  private WeighItemActivity target;

  private View addToCartButtonView;

  @UiThread
  public WeighItemActivity_ViewBinding(WeighItemActivity target) {
    // With no root given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeighItemActivity_ViewBinding(final WeighItemActivity target, View source) {
    this.target = target;

    View view;
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    // The same button view fills addToCartButton and receives the click listener, so it is kept in
    // addToCartButtonView for unbind.
    view = Utils.findRequiredView(source, R.id.item_weigh_button, "field 'addToCartButton' and method 'buttonAddToCartOnClick'");
    target.addToCartButton = Utils.castView(view, R.id.item_weigh_button, "field 'addToCartButton'", TextView.class);
    addToCartButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonAddToCartOnClick();
      }
    });
    target.addToCartShadow = Utils.findRequiredView(source, R.id.add_to_cart_shadow, "field 'addToCartShadow'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_weigh_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeighItemActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingIndicator = null;
    target.addToCartButton = null;
    target.addToCartShadow = null;
    target.recyclerView = null;

    addToCartButtonView.setOnClickListener(null);
    addToCartButtonView = null;
  }
}
