/*
 * Binds AuthActivity's loading overlay, which must exist in the layout or lookup fails, and reads
 * its three feature flags from resources. unbind clears only the view reference and may run once.
 */
package com.lanlevan.activities;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target, View source) {
    this.target = target;

    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", FrameLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.isPhoneEnabled = res.getBoolean(R.bool.phone_enable);
    target.isShopwellEnable = res.getBoolean(R.bool.shopwell_enable);
    target.isPointsEnabled = res.getBoolean(R.bool.points_enable);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // A second unbind throws; the boolean flags keep their values.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingIndicator = null;
  }
}
