/*
 * Reads the phone_enable boolean resource into SplashActivity; no views or listeners are bound, so
 * unbind has nothing to release.
 */
package com.lanlevan.activities;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.lanlevan.R;

public class SplashActivity_ViewBinding implements Unbinder {
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The activity itself serves as the Context for the resource lookup.
    this(target, target);
  }

  @Deprecated
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    // Only the view's context is used.
    this(target, source.getContext());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, Context context) {
    Resources res = context.getResources();
    target.isPhoneEnabled = res.getBoolean(R.bool.phone_enable);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
