/*
 * Binds SurveyActivity's annotated views and its submit click handler. The activity constructor
 * uses the window's decor view as the lookup root. The View constructor finds the toolbar, the
 * submit button and the loading indicator, failing with a message that names the field if any view
 * is missing. unbind nulls those fields and detaches the listener, and it can run only once, since
 * a second call throws IllegalStateException.
 */
package com.lanlevan.activities.surveys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class SurveyActivity_ViewBinding implements Unbinder {
  private SurveyActivity target;

  private View submitButtonView;

  @UiThread
  public SurveyActivity_ViewBinding(SurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyActivity_ViewBinding(final SurveyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.survey_submit, "field 'submitButton' and method 'submitOnClick'");
    target.submitButton = view;
    // The extra reference lets unbind remove the click listener after target.submitButton has been
    // nulled.
    submitButtonView = view;
    // The debouncing listener forwards a click to submitOnClick, so rapid repeated taps do not
    // each trigger surveyAnswered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOnClick();
      }
    });
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.submitButton = null;
    target.loadingIndicator = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
