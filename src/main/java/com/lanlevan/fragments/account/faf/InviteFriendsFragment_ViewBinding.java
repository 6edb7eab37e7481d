/*
 * ButterKnife binding for InviteFriendsFragment. The constructor looks up four required views in
 * the inflated source, stores them in the fragment's fields, and attaches debounced click
 * listeners that call the fragment's handlers. unbind reverses this and can run once; a second
 * call throws IllegalStateException because target is already null.
 */
package com.lanlevan.fragments.account.faf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

/**
 * Binds the referral code text and wires the SMS, email and redeem buttons to their handlers.
 */
public class InviteFriendsFragment_ViewBinding implements Unbinder {
  private InviteFriendsFragment target;

  /**
   * The button views are kept here as well as on the fragment, because unbind nulls the fragment's
   * fields before it detaches the listeners.
   */
  private View smsButtonView;

  private View emailButtonView;

  private View redeemButtonView;

  @UiThread
  public InviteFriendsFragment_ViewBinding(final InviteFriendsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout, so a layout missing any of
    // these ids fails when the binding is built rather than on first use.
    target.code = Utils.findRequiredViewAsType(source, R.id.invite_friends_code, "field 'code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_friends_sms, "field 'smsButton' and method 'onClickSms'");
    target.smsButton = view;
    smsButtonView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onClickSms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friends_email, "field 'emailButton' and method 'onClickEmail'");
    target.emailButton = view;
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friends_redeem, "field 'redeemButton' and method 'onClickRedeem'");
    target.redeemButton = view;
    redeemButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRedeem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsFragment target = this.target;
    // target is nulled just below, so a repeat unbind fails here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.smsButton = null;
    target.emailButton = null;
    target.redeemButton = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listener classes hold.
    smsButtonView.setOnClickListener(null);
    smsButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    redeemButtonView.setOnClickListener(null);
    redeemButtonView = null;
  }
}
