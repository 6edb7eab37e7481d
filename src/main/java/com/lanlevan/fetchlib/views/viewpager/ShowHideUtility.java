package com.lanlevan.fetchlib.views.viewpager;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Passes show and hide on to pages that implement ShowHideFragment; other fragments and null are
 * ignored.
 */
public final class ShowHideUtility {

    private ShowHideUtility() {
    }

    public static void onShow(@Nullable Fragment fragment) {
        if (fragment instanceof ShowHideFragment) {
            ((ShowHideFragment) fragment).onShow();
        }
    }

    public static void onHide(@Nullable Fragment fragment) {
        if (fragment instanceof ShowHideFragment) {
            ((ShowHideFragment) fragment).onHide();
        }
    }
}
