/*
 * Binds the options RecyclerView and three feature flags read from boolean resources into an
 * AccountInfoFragment, and nulls the view reference on unbind.
 */
package com.lanlevan.fragments.account;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class AccountInfoFragment_ViewBinding implements Unbinder {
  private AccountInfoFragment target;

  @UiThread
  public AccountInfoFragment_ViewBinding(AccountInfoFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id, naming the field in the message.
    target.options = Utils.findRequiredViewAsType(source, R.id.account_personal_options_list, "field 'options'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.loyaltyCardEnabled = res.getBoolean(R.bool.loyalty_card_enable);
    target.pointsEnabled = res.getBoolean(R.bool.points_enable);
    target.inviteFriendsEnabled = res.getBoolean(R.bool.invite_friends_enabled);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoFragment target = this.target;
    // Guards against unbinding twice; the constructor's flags are left as they are because they
    // hold no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.options = null;
  }
}
