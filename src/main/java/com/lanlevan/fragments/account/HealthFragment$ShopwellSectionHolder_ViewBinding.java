/*
 * Binds a collapsed section row: finds the title text and the arrow image, assigns them to the
 * holder, and sends debounced clicks on the section area to onClickShopwellSection. The expanded
 * row's binding extends this one, so this constructor and unbind also run for expanded rows.
 */
package com.lanlevan.fragments.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class HealthFragment$ShopwellSectionHolder_ViewBinding implements Unbinder {
  private HealthFragment.ShopwellSectionHolder target;

  private View shopwellSectionView;

  @UiThread
  public HealthFragment$ShopwellSectionHolder_ViewBinding(
      final HealthFragment.ShopwellSectionHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.shopwell_section_title, "field 'label'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.shopwell_section_arrow, "field 'arrow'", ImageView.class);
    View view;
    // The section view is only a click target and the holder has no field for it, so this binding
    // keeps the reference itself for unbind.
    view = Utils.findRequiredView(source, R.id.shopwell_section, "method 'onClickShopwellSection'");
    shopwellSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopwellSection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFragment.ShopwellSectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.arrow = null;

    shopwellSectionView.setOnClickListener(null);
    shopwellSectionView = null;
  }
}
