/*
 * Looks up MultipleChoiceSurveyFragment's radio group by id under a root view, writes it into the
 * field, and clears it on unbind.
 */
package com.lanlevan.fragments.survey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class MultipleChoiceSurveyFragment_ViewBinding implements Unbinder {
  private MultipleChoiceSurveyFragment target;

  @UiThread
  public MultipleChoiceSurveyFragment_ViewBinding(
      MultipleChoiceSurveyFragment target, View source) {
    this.target = target;

    // Throws if multiple_choice_radio_group is absent under source or is not a RadioGroup.
    target.radioGroup =
        Utils.findRequiredViewAsType(
            source, R.id.multiple_choice_radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleChoiceSurveyFragment target = this.target;
    // Unbinding twice throws rather than being ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.radioGroup = null;
  }
}
