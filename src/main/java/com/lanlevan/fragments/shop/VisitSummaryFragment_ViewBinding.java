/*
 * Binds a VisitSummaryFragment's views and resource values from a root view, and undoes the view
 * part later. The constructor looks up three required views, sends clicks on the subtotal
 * container to onSummaryOnClick, and reads a boolean flag and an integer duration from resources.
 * unbind must run exactly once after binding: it nulls the view fields and removes the click
 * listener, and a second call throws.
 */
package com.lanlevan.fragments.shop;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class VisitSummaryFragment_ViewBinding implements Unbinder {
  private VisitSummaryFragment target;

  /**
   * The container is kept here as well as on the target so that unbind can still remove its click
   * listener after the target's field is nulled.
   */
  private View subtotalContainerView;

  @UiThread
  public VisitSummaryFragment_ViewBinding(final VisitSummaryFragment target, View source) {
    this.target = target;

    View view;
    target.pointsEarnedText = Utils.findRequiredView(source, R.id.visit_summary_points_earned, "field 'pointsEarnedText'");
    // One lookup serves both the field and the click method, so the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.visit_summary_subtotal_container, "field 'subtotalContainer' and method 'onSummaryOnClick'");
    target.subtotalContainer = view;
    subtotalContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSummaryOnClick();
      }
    });
    target.visitSummaryCaret = Utils.findRequiredView(source, R.id.visit_summary_caret, "field 'visitSummaryCaret'");
    Context context = source.getContext();
    Resources resources = context.getResources();
    // These resource values are plain data, not views, so unbind leaves them on the target.
    target.pointsEnabled = resources.getBoolean(R.bool.points_enable);
    target.pointAnimationDuration = resources.getInteger(R.integer.point_animation_duration_ms);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitSummaryFragment target = this.target;
    // Clearing target first makes any second unbind fail fast instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointsEarnedText = null;
    target.subtotalContainer = null;
    target.visitSummaryCaret = null;

    subtotalContainerView.setOnClickListener(null);
    subtotalContainerView = null;
  }
}
