/*
 * Wires the expanded section row's views to its holder. The parent binding first binds the title,
 * the arrow and the row click. This class then looks up the goals grid and the two scroll buttons,
 * stores them on the holder, and routes debounced clicks to the holder's scroll methods. unbind
 * reverses this: it clears its own fields and listeners before handing off to the parent.
 */
package com.lanlevan.fragments.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class HealthFragment$ShopwellExpandedSectionHolder_ViewBinding extends HealthFragment$ShopwellSectionHolder_ViewBinding {
  /**
   * Holder being bound. unbind sets it to null, so a second unbind call throws.
   */
  private HealthFragment.ShopwellExpandedSectionHolder target;

  private View scrollLeftButtonView;

  private View scrollRightButtonView;

  @UiThread
  public HealthFragment$ShopwellExpandedSectionHolder_ViewBinding(
      final HealthFragment.ShopwellExpandedSectionHolder target, View source) {
    // The parent binds the label, the arrow and the row click first, so those fields are set
    // before this constructor adds the grid and the buttons.
    super(target, source);

    this.target = target;

    target.goalsView = Utils.findRequiredViewAsType(source, R.id.shopwell_section_goals, "field 'goalsView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shopwell_fab_start, "field 'scrollLeftButton' and method 'onClickScrollLeft'");
    target.scrollLeftButton = view;
    scrollLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScrollLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopwell_fab_end, "field 'scrollRightButton' and method 'onClickScrollRight'");
    target.scrollRightButton = view;
    scrollRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScrollRight();
      }
    });
  }

  @Override
  public void unbind() {
    HealthFragment.ShopwellExpandedSectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goalsView = null;
    target.scrollLeftButton = null;
    target.scrollRightButton = null;

    // Listeners are removed through the kept View references, because the holder's fields were
    // nulled just above.
    scrollLeftButtonView.setOnClickListener(null);
    scrollLeftButtonView = null;
    scrollRightButtonView.setOnClickListener(null);
    scrollRightButtonView = null;

    // The parent clears the label, the arrow and the row listener. It runs last, and its own
    // target field is still set at that point, so its check passes.
    super.unbind();
  }
}
