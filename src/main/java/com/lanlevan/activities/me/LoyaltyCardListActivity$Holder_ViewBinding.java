/*
 * Binds a list row's Holder to the code, grocer name and logo views found under the row's root
 * view, and clears those three fields on unbind. findRequiredViewAsType throws if an id is missing
 * or the view has a different type, so the row layout must contain all three views.
 */
package com.lanlevan.activities.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class LoyaltyCardListActivity$Holder_ViewBinding implements Unbinder {
  private LoyaltyCardListActivity.Holder target;

  @UiThread
  public LoyaltyCardListActivity$Holder_ViewBinding(LoyaltyCardListActivity.Holder target,
      View source) {
    this.target = target;

    target.code = Utils.findRequiredViewAsType(source, R.id.loyalty_card_code, "field 'code'", TextView.class);
    target.grocerName = Utils.findRequiredViewAsType(source, R.id.loyalty_card_grocer_name, "field 'grocerName'", TextView.class);
    target.grocerLogo = Utils.findRequiredViewAsType(source, R.id.loyalty_card_grocer_logo, "field 'grocerLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyCardListActivity.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws instead of quietly clearing
    // again.
    this.target = null;

    target.code = null;
    target.grocerName = null;
    target.grocerLogo = null;
  }
}
