/*
 * Connects StoreSelectionActivity's view fields and its save-button click handler to the layout,
 * and disconnects them again. The constructors look up each view by id under the window's decor
 * view or a given root and write it into the activity. unbind clears those fields and the click
 * listener, and can succeed only once.
 */
package com.lanlevan.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;

public class StoreSelectionActivity_ViewBinding implements Unbinder {
  private StoreSelectionActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after the target's
   * fields are cleared.
   */
  private View saveButtonView;

  @UiThread
  public StoreSelectionActivity_ViewBinding(StoreSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSelectionActivity_ViewBinding(final StoreSelectionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_save, "field 'saveButton' and method 'buttonSaveOnClick'");
    target.saveButton = view;
    saveButtonView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so one tap
    // does not start the preference update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSaveOnClick();
      }
    });
    target.saveButtonShadow = Utils.findRequiredView(source, R.id.button_save_shadow, "field 'saveButtonShadow'");
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LoaderFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSelectionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.saveButton = null;
    target.saveButtonShadow = null;
    target.loaderLayout = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
