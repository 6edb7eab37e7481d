/*
 * Binds the activity's RecyclerView and reads the faq_enable boolean into it. unbind clears the
 * view reference and may be called only once per binding.
 */
package com.lanlevan.activities.me;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;

public class TutorialsHelpActivity_ViewBinding implements Unbinder {
  private TutorialsHelpActivity target;

  @UiThread
  public TutorialsHelpActivity_ViewBinding(TutorialsHelpActivity target) {
    // The window's decor view serves as the root that views are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialsHelpActivity_ViewBinding(TutorialsHelpActivity target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or of this type.
    target.content = Utils.findRequiredViewAsType(source, R.id.tutorials_help_recyclerview, "field 'content'", RecyclerView.class);

    Context context = source.getContext();
    target.faqEnabled = context.getResources().getBoolean(R.bool.faq_enable);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsHelpActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is cleared; faqEnabled keeps its value.
    target.content = null;
  }
}
