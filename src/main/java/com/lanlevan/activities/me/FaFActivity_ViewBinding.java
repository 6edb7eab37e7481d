/*
 * Fills the activity's toolbar and loaderLayout fields with views found by id under a root view,
 * and nulls them again when unbound. The one-argument constructor takes the window's decor view as
 * that root.
 */
package com.lanlevan.activities.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;

/**
 * Binds the toolbar and the loader that covers the content until the data has loaded; unbind()
 * undoes it.
 */
public class FaFActivity_ViewBinding implements Unbinder {
  private FaFActivity target;

  @UiThread
  public FaFActivity_ViewBinding(FaFActivity target) {
    // The content view must be set first, because a missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaFActivity_ViewBinding(FaFActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.faf_loader, "field 'loaderLayout'", LoaderFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaFActivity target = this.target;
    // Guards against a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loaderLayout = null;
  }
}
