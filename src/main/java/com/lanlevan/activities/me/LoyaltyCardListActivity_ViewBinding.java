/*
 * Connects a LoyaltyCardListActivity to its layout. The loader, empty view and card list are found
 * under the root view and stored in the activity, and clicks on the add button go through a
 * debouncing listener to onAddLoyaltyCard. unbind clears those fields and the listener exactly
 * once.
 */
package com.lanlevan.activities.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;

public class LoyaltyCardListActivity_ViewBinding implements Unbinder {
  private LoyaltyCardListActivity target;

  private View addLoyaltyCardView;

  @UiThread
  public LoyaltyCardListActivity_ViewBinding(LoyaltyCardListActivity target) {
    // The decor view is the lookup root here, so setContentView must run before this constructor,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoyaltyCardListActivity_ViewBinding(
      final LoyaltyCardListActivity target, View source) {
    this.target = target;

    View view;
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loyalty_loader, "field 'loaderLayout'", LoaderFrameLayout.class);
    // emptyView is looked up as a plain View with no type check, matching the activity's View
    // field.
    target.emptyView = Utils.findRequiredView(source, R.id.loyalty_card_empty_view, "field 'emptyView'");
    target.contentsView = Utils.findRequiredViewAsType(source, R.id.loyalty_card_list, "field 'contentsView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_loyalty_card, "method 'onAddLoyaltyCard'");
    addLoyaltyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddLoyaltyCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyCardListActivity target = this.target;
    // Clearing target before the fields means a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.emptyView = null;
    target.contentsView = null;

    // Removing the listener stops the button from calling into the activity after unbinding.
    addLoyaltyCardView.setOnClickListener(null);
    addLoyaltyCardView = null;
  }
}
