/*
 * Connects the three gender buttons of GenderSelectionFragment to onClickMale, onClickFemale and
 * onClickTrans through debounced click listeners. No views are written into the target. Each
 * button is kept in a field of this class only so that unbind can later detach its listener, and
 * unbind may run only once.
 */
package com.lanlevan.fragments.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class GenderSelectionFragment_ViewBinding implements Unbinder {
  private GenderSelectionFragment target;

  private View view2131296495;

  private View view2131296494;

  private View view2131296496;

  @UiThread
  public GenderSelectionFragment_ViewBinding(final GenderSelectionFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the method, if the layout lacks the view, so every one of these
    // button ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.gender_selection_male, "method 'onClickMale'");
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_selection_female, "method 'onClickFemale'");
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFemale();
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_selection_trans, "method 'onClickTrans'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrans();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the target reference is cleared here, since the fragment holds no bound fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}
