package com.lanlevan.fetchlib.views.viewpager;

/**
 * A pager page told when it comes into view and when it leaves it.
 */
public interface ShowHideFragment {

    void onShow();

    void onHide();
}
