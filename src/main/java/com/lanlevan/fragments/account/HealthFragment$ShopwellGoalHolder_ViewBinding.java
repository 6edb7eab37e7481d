/*
 * Makes the whole goal item view clickable and sends debounced clicks to the holder's
 * onGoalClicked. unbind removes that listener, and a second unbind throws because target is nulled
 * on the first.
 */
package com.lanlevan.fragments.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class HealthFragment$ShopwellGoalHolder_ViewBinding implements Unbinder {
  private HealthFragment.ShopwellGoalHolder target;

  private View viewSource;

  @UiThread
  public HealthFragment$ShopwellGoalHolder_ViewBinding(final HealthFragment.ShopwellGoalHolder target,
      View source) {
    this.target = target;

    // Kept so unbind can detach the listener without going through the holder.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoalClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFragment.ShopwellGoalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
