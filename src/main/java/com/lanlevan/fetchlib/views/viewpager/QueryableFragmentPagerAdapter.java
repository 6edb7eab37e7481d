package com.lanlevan.fetchlib.views.viewpager;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * A Simple Subclass of FragmentPagerAdapter that implements the
 * getItemAtPosition() method.
 * <p>
 * The ViewPager id that this pager adapter belongs to must also be provided
 * in the constructor.
 */
public abstract class QueryableFragmentPagerAdapter extends FragmentPagerAdapter
        implements QueryablePagerAdapter {
    /**
     * FragmentPagerAdapter tags each fragment it adds as "android:switcher:<view id>:<item id>".
     * The item id equals the position unless getItemId is overridden.
     */
    private static final String PAGER_FRAGMENT_TAG = "android:switcher:";

    private final FragmentManager fragmentManager;
    private final int viewPagerId;

    public QueryableFragmentPagerAdapter(final FragmentManager manager, final int viewPagerId) {
        super(manager);
        this.viewPagerId = viewPagerId;
        this.fragmentManager = manager;
    }

    @Override
    @Nullable
    public Fragment getItemAtPosition(int position) {
        // Returns null until the fragment at this position has been added, or when viewPagerId is
        // not the pager's id.
        return fragmentManager.findFragmentByTag(PAGER_FRAGMENT_TAG + viewPagerId + ":" + position);
    }
}
