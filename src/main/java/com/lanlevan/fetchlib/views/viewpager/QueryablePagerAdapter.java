package com.lanlevan.fetchlib.views.viewpager;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * A pager adapter that can tell which fragment currently sits at a position.
 */
public interface QueryablePagerAdapter {

    /**
     * @return the fragment at position, or null when none has been created there
     */
    @Nullable
    Fragment getItemAtPosition(int position);
}
