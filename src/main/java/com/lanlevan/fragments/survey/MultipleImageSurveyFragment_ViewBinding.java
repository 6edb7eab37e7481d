/*
 * Connects a MultipleImageSurveyFragment to its layout: the constructor finds the survey image
 * list in the given view and stores it into the fragment's recyclerView field, and unbind drops
 * both that field and its own hold on the fragment.
 */
package com.lanlevan.fragments.survey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

/**
 * Binds the image list of the image survey; unbind clears it and throws if called twice.
 */
public class MultipleImageSurveyFragment_ViewBinding implements Unbinder {
  private MultipleImageSurveyFragment target;

  @UiThread
  public MultipleImageSurveyFragment_ViewBinding(MultipleImageSurveyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks survey_image_list or it is not a
    // RecyclerView, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.survey_image_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleImageSurveyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
