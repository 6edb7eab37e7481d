/*
 * Binds SaveFragment's views and resource flags. The constructor looks up the required views in
 * the inflated layout, connects the search box to onTextChange through a TextWatcher, and reads
 * two booleans from resources. unbind nulls the view fields and removes the watcher, and it may
 * run only once, since a second call throws.
 */
package com.lanlevan.fragments.deals;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.R;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.fetchlib.views.viewpager.ListenableViewPager;

public class SaveFragment_ViewBinding implements Unbinder {
  private SaveFragment target;

  private View searchView;

  private TextWatcher searchViewTextWatcher;

  @UiThread
  public SaveFragment_ViewBinding(final SaveFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.save_tablayout, "field 'tabLayout'", TabLayout.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LoaderFrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_save, "field 'viewPager'", ListenableViewPager.class);
    // Found as a plain View first because the same view backs both the searchView field and the
    // text listener, and the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.save_search, "field 'searchView' and method 'onTextChange'");
    target.searchView = Utils.castView(view, R.id.save_search, "field 'searchView'", EditText.class);
    searchView = view;
    // Only onTextChanged forwards, passing the full current text on each edit; the other two
    // callbacks do nothing.
    searchViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchViewTextWatcher);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both flags are read once at bind time and do not follow later resource changes.
    target.isCoachmarkEnabled = res.getBoolean(R.bool.coachmark_enable);
    target.isPointsEnabled = res.getBoolean(R.bool.points_enable);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveFragment target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.loaderLayout = null;
    target.viewPager = null;
    target.searchView = null;

    ((TextView) searchView).removeTextChangedListener(searchViewTextWatcher);
    searchViewTextWatcher = null;
    searchView = null;
  }
}
