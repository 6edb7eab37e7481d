/*
 * Looks up SliderSurveyFragment's seek bar by id under a root view, writes it into the field, and
 * nulls it on unbind.
 */
package com.lanlevan.fragments.survey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class SliderSurveyFragment_ViewBinding implements Unbinder {
  private SliderSurveyFragment target;

  @UiThread
  public SliderSurveyFragment_ViewBinding(SliderSurveyFragment target, View source) {
    this.target = target;

    // Throws if survey_slider_seekbar is missing under source or is not a SeekBar.
    target.seekBar =
        Utils.findRequiredViewAsType(source, R.id.survey_slider_seekbar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SliderSurveyFragment target = this.target;
    // A second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.seekBar = null;
  }
}
