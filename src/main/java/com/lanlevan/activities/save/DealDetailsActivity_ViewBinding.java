/*
 * Sets DealDetailsActivity.isSingleListEnabled from the single_list_enable boolean resource when
 * ButterKnife binds the activity; no views are looked up. Both shorter constructors reduce to the
 * Context one, and unbind is empty because only a primitive field is written.
 */
package com.lanlevan.activities.save;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.lanlevan.R;

public class DealDetailsActivity_ViewBinding implements Unbinder {
  @UiThread
  public DealDetailsActivity_ViewBinding(DealDetailsActivity target) {
    this(target, target);
  }

  @Deprecated
  @UiThread
  public DealDetailsActivity_ViewBinding(DealDetailsActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public DealDetailsActivity_ViewBinding(DealDetailsActivity target, Context context) {
    target.isSingleListEnabled = context.getResources().getBoolean(R.bool.single_list_enable);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
