/*
 * Looks up FreeResponseSurveyFragment's title and edit text by id under a root view, reads the
 * character limit from an integer resource, and nulls the view fields on unbind.
 */
package com.lanlevan.fragments.survey;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class FreeResponseSurveyFragment_ViewBinding implements Unbinder {
  private FreeResponseSurveyFragment target;

  @UiThread
  public FreeResponseSurveyFragment_ViewBinding(FreeResponseSurveyFragment target, View source) {
    this.target = target;

    target.freeResponseTitle =
        Utils.findRequiredViewAsType(
            source, R.id.survey_free_title, "field 'freeResponseTitle'", TextView.class);
    target.freeResponseEditText =
        Utils.findRequiredViewAsType(
            source, R.id.survey_free_edittext, "field 'freeResponseEditText'", EditText.class);
    // The limit comes from the resources of the source view's context and replaces the field's
    // initial value of 300.
    Context context = source.getContext();
    target.characterLimit =
        context.getResources().getInteger(R.integer.survey_free_response_character_limit);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeResponseSurveyFragment target = this.target;
    // Unbinding works once; a repeated call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // characterLimit is left as it is, since it is a plain int rather than a view reference.
    target.freeResponseTitle = null;
    target.freeResponseEditText = null;
  }
}
