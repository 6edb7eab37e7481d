package com.lanlevan.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

/**
 * Binds the toolbar and the ad pager; unbind() undoes it.
 */
public class StoreAdActivity_ViewBinding implements Unbinder {
  private StoreAdActivity target;

  @UiThread
  public StoreAdActivity_ViewBinding(StoreAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAdActivity_ViewBinding(StoreAdActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.store_ad_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
  }
}
