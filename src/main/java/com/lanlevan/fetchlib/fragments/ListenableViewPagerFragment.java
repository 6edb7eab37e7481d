/*
 * Tells the view pager's current fragment it is shown when this fragment resumes and hidden when
 * it pauses, through ShowHideUtility.
 */
package com.lanlevan.fetchlib.fragments;

import android.support.annotation.CallSuper;

import com.lanlevan.fetchlib.views.viewpager.ListenableViewPager;
import com.lanlevan.fetchlib.views.viewpager.ShowHideUtility;

/**
 * A fragment that hosts a ListenableViewPager. This class notifies the pager's
 * current fragment when it is shown or hidden.
 */
public abstract class ListenableViewPagerFragment extends FragmentWithStartAction {
  private boolean postResume;
  @Override
  @CallSuper
  public void onResume() {
    super.onResume();
    postResume = true;
    // Runs once right away. If the pager has no current fragment yet, the runnable reposts itself
    // to the pager and retries until one exists or until onPause clears postResume.
    new Runnable() {
      @Override
      public void run() {
        if (postResume) {
          if (getViewPager().getCurrentFragment() != null) {
            ShowHideUtility.onShow(getViewPager().getCurrentFragment());
          } else {
            getViewPager().post(this);
          }
        }
      }
    }.run();
  }

  @Override
  @CallSuper
  public void onPause() {
    super.onPause();
    // The flag is cleared before hiding, so a retry still pending from onResume cannot show the
    // fragment after the pause.
    postResume = false;
    ShowHideUtility.onHide(getViewPager().getCurrentFragment());
  }

  protected abstract ListenableViewPager getViewPager();
}
