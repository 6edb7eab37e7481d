/*
 * Binds a ShoppingFragment's layout: it looks up its required views into the fragment's fields,
 * attaches debounced click handlers to five views and copies three resource values into fields.
 * Two of those clickable views are also stored in fragment fields, and the show and minimize list
 * buttons both call beginShoppingListTransition. unbind, allowed once, nulls every view field and
 * detaches the listeners, while the resource values stay set.
 */
package com.lanlevan.fragments.shop;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.views.BarcodeScanner;

public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;

  /**
   * The five view fields below exist only so unbind can detach their click listeners.
   */
  private View view2131296717;

  private View view2131296720;

  private View view2131296746;

  private View view2131296590;

  private View view2131296658;

  @UiThread
  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts to the given class and throws if the view is missing or of
    // another type.
    target.scanner = Utils.findRequiredViewAsType(source, R.id.scanner, "field 'scanner'", BarcodeScanner.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.shopping_item_container, "field 'itemView'", FrameLayout.class);
    // One lookup serves both a fragment field and a click handler, so the description text names
    // both.
    view = Utils.findRequiredView(source, R.id.shopping_scanner_sleep, "field 'scannerSleepView' and method 'scannerSleepViewOnClick'");
    target.scannerSleepView = view;
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scannerSleepViewOnClick();
      }
    });
    target.scannerSleepText = Utils.findRequiredViewAsType(source, R.id.scanner_sleep_text, "field 'scannerSleepText'", TextView.class);
    // Plain findRequiredView returns an untyped View, so loadingIndicator and the other View
    // fields need no cast.
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    view = Utils.findRequiredView(source, R.id.shopping_videos, "field 'shoppingVideosView' and method 'watchTutorialsOnClick'");
    target.shoppingVideosView = view;
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchTutorialsOnClick();
      }
    });
    target.shoppingTripBonusView = Utils.findRequiredView(source, R.id.shopping_trip_bonus, "field 'shoppingTripBonusView'");
    target.shoppingTripBonusTextView = Utils.findRequiredViewAsType(source, R.id.shopping_trip_bonus_points_text, "field 'shoppingTripBonusTextView'", TextView.class);
    target.numTripBonusTextView = Utils.findRequiredViewAsType(source, R.id.shopping_points_num_trip_bonus, "field 'numTripBonusTextView'", TextView.class);
    target.pointsEarnedContainer = Utils.findRequiredView(source, R.id.shopping_points_earned_container, "field 'pointsEarnedContainer'");
    target.pointsEarned = Utils.findRequiredView(source, R.id.shopping_points_earned, "field 'pointsEarned'");
    target.pointsEarnedText = Utils.findRequiredViewAsType(source, R.id.shopping_points_earned_text, "field 'pointsEarnedText'", TextView.class);
    target.shoppingFragmentRoot = Utils.findRequiredViewAsType(source, R.id.shopping_fragment_root, "field 'shoppingFragmentRoot'", RelativeLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The show button and the minimize button at the next lookup both call
    // beginShoppingListTransition, so that method must handle both directions itself.
    view = Utils.findRequiredView(source, R.id.show_shopping_list_button, "method 'beginShoppingListTransition'");
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginShoppingListTransition();
      }
    });
    view = Utils.findRequiredView(source, R.id.minimize_shopping_list_button, "method 'beginShoppingListTransition'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginShoppingListTransition();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanner_sleep_change_time, "method 'scannerSleepChangeTimeOnClick'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scannerSleepChangeTimeOnClick();
      }
    });

    // The resources are read once at bind time and copied into fields; changing them later has no
    // effect until the next bind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.isScanCoachmarkEnabled = res.getBoolean(R.bool.scan_coachmark_enable);
    target.isPointsEnabled = res.getBoolean(R.bool.points_enable);
    target.pointAnimationDuration = res.getInteger(R.integer.point_animation_duration_ms);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared at once while the fragment's fields are still
    // nulled through the local.
    ShoppingFragment target = this.target;
    // A second unbind throws here instead of failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding the old views once bindings are
    // cleared; the three resource values are left as they were.
    target.scanner = null;
    target.itemView = null;
    target.scannerSleepView = null;
    target.scannerSleepText = null;
    target.loadingIndicator = null;
    target.shoppingVideosView = null;
    target.shoppingTripBonusView = null;
    target.shoppingTripBonusTextView = null;
    target.numTripBonusTextView = null;
    target.pointsEarnedContainer = null;
    target.pointsEarned = null;
    target.pointsEarnedText = null;
    target.shoppingFragmentRoot = null;
    target.constraintLayout = null;
    target.recyclerView = null;

    // Each listener captured the fragment, so detaching it releases that reference from the view.
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
  }
}
