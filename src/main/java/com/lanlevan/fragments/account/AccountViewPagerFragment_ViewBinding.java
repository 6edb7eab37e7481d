/*
 * Looks up the account screen's views inside the given root view and assigns them to fields of the
 * AccountViewPagerFragment. It also wires debounced click handlers on the height and weight views
 * and reads a boolean and a string resource into the fragment. The constructor needs the
 * fragment's view to exist already. unbind reverses the work by clearing the same view fields and
 * detaching both listeners, and it may run only once per binding.
 */
package com.lanlevan.fragments.account;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.fetchlib.views.viewpager.ListenableViewPager;

public class AccountViewPagerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null so that a second unbind call can be detected.
   */
  private AccountViewPagerFragment target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after the
   * target's field has been cleared.
   */
  private View personalDetailsHeightView;
  private View personalDetailsWeightView;

  /**
   * Each required lookup throws if the id is missing from source, with the quoted description in
   * the message, so a layout that lacks any of these views fails here rather than later.
   */
  @UiThread
  public AccountViewPagerFragment_ViewBinding(final AccountViewPagerFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LoaderFrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.personal_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_personal, "field 'viewPager'", ListenableViewPager.class);
    target.personalImage = Utils.findRequiredView(source, R.id.account_personal_image, "field 'personalImage'");
    target.personalDetailsParent = Utils.findRequiredView(source, R.id.account_personal_parent, "field 'personalDetailsParent'");
    target.personalDetailsName = Utils.findRequiredViewAsType(source, R.id.account_personal_name, "field 'personalDetailsName'", TextView.class);
    target.personalDetailsEmail = Utils.findRequiredViewAsType(source, R.id.account_personal_email, "field 'personalDetailsEmail'", TextView.class);
    // The height view is looked up once as a plain View, then cast to TextView for the field,
    // while the same object receives the click listener.
    View view = Utils.findRequiredView(source, R.id.account_personal_height, "field 'personalDetailsHeight' and method 'onClickHeight'");
    target.personalDetailsHeight = Utils.castView(view, R.id.account_personal_height, "field 'personalDetailsHeight'", TextView.class);
    personalDetailsHeightView = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread's
    // next pass, so a rapid double tap calls onClickHeight once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_personal_weight, "field 'personalDetailsWeight' and method 'onClickWeight'");
    target.personalDetailsWeight = Utils.castView(view, R.id.account_personal_weight, "field 'personalDetailsWeight'", TextView.class);
    personalDetailsWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeight();
      }
    });
    target.heightWeightLinearLayout = Utils.findRequiredView(source, R.id.height_weight_linear_layout, "field 'heightWeightLinearLayout'");

    // Resources come from the source view's context, so the values follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.isShopwellEnabled = res.getBoolean(R.bool.shopwell_enable);
    target.shopwellTitle = res.getString(R.string.personal_shopwell);
  }

  /**
   * The target is cleared first so a repeat call throws. The view fields are nulled so the
   * fragment stops referencing these views, while the two resource values are left as they are.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.personalImage = null;
    target.personalDetailsParent = null;
    target.personalDetailsName = null;
    target.personalDetailsEmail = null;
    target.personalDetailsHeight = null;
    target.personalDetailsWeight = null;
    target.heightWeightLinearLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    personalDetailsHeightView.setOnClickListener(null);
    personalDetailsHeightView = null;
    personalDetailsWeightView.setOnClickListener(null);
    personalDetailsWeightView = null;
  }
}
