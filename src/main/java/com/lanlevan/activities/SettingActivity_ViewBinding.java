/*
 * Connects SettingActivity's fields and click handlers to views in its layout, then releases them
 * again. The constructor looks up each view by id and stores the toolbar, the two switches and the
 * version label on the activity. It attaches debounced click listeners that forward to the
 * activity's handlers, and keeps each view that has a listener so unbind can detach it. unbind may
 * run once; afterwards the activity's view fields are null.
 */
package com.lanlevan.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, so it doubles as the marker that the bindings are still live.
   */
  private SettingActivity target;

  /**
   * Sleep switch view, kept only so unbind can remove its click listener.
   */
  private View view2131296681;

  /**
   * Beep switch view, kept for the same reason.
   */
  private View view2131296680;

  /**
   * Logout view, kept for the same reason; the activity has no field for it.
   */
  private View view2131296679;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw with the quoted field name when an id is missing or the view
    // has another type, so a layout mismatch fails here and not later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.settings_scanner_sleep_switch, "field 'scannerSleep' and method 'onSleepSwitchChanged'");
    target.scannerSleep = Utils.castView(view, R.id.settings_scanner_sleep_switch, "field 'scannerSleep'", Switch.class);
    view2131296681 = view;
    // Switch toggles are handled as clicks, not as check changes; the clicked view is cast back to
    // Switch before onSleepSwitchChanged gets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSleepSwitchChanged(Utils.castParam(p0, "doClick", 0, "onSleepSwitchChanged", 0, Switch.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_scanner_beep_switch, "field 'scannerBeep' and method 'onBeepSwitchChanged'");
    target.scannerBeep = Utils.castView(view, R.id.settings_scanner_beep_switch, "field 'scannerBeep'", Switch.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeepSwitchChanged(Utils.castParam(p0, "doClick", 0, "onBeepSwitchChanged", 0, Switch.class));
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.settings_version, "field 'version'", TextView.class);
    // Only a click listener is bound here, and it calls onClick with no arguments.
    view = Utils.findRequiredView(source, R.id.settings_logout, "method 'onClick'");
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.scannerSleep = null;
    target.scannerBeep = null;
    target.version = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so the views
    // no longer reference it.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
