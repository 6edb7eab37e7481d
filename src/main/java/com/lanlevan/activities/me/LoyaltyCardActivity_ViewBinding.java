/*
 * Connects a LoyaltyCardActivity to its layout. The constructor looks up the toolbar, scanner and
 * loader views by id, stores them in the activity's fields, and routes clicks on the manual-entry
 * button to onClickManualEntry through a debouncing listener. unbind reverses this once, and a
 * second call throws.
 */
package com.lanlevan.activities.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.views.BarcodeScanner;

public class LoyaltyCardActivity_ViewBinding implements Unbinder {
  private LoyaltyCardActivity target;

  private View loyaltyCardAddView;

  @UiThread
  public LoyaltyCardActivity_ViewBinding(LoyaltyCardActivity target) {
    // With only an activity given, the window's decor view becomes the root for every lookup, so
    // the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoyaltyCardActivity_ViewBinding(final LoyaltyCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scanner = Utils.findRequiredViewAsType(source, R.id.scanner, "field 'scanner'", BarcodeScanner.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LoaderFrameLayout.class);
    // The button is kept in this binding's own field because the activity has no field for it, and
    // unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.loyalty_card_add, "method 'onClickManualEntry'");
    loyaltyCardAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickManualEntry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyCardActivity target = this.target;
    // target doubles as the bound flag, so clearing it first makes any later unbind fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.scanner = null;
    target.loaderLayout = null;

    loyaltyCardAddView.setOnClickListener(null);
    loyaltyCardAddView = null;
  }
}
