/*
 * Keeps a position-to-fragment map in step with the pager: each fragment the base adapter creates
 * or restores is recorded in instantiateItem, and removed in destroyItem before the base adapter
 * lets it go, so lookups answer null for pages not currently alive.
 */
package com.lanlevan.fetchlib.views.viewpager;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * A FragmentStatePagerAdapter that implements getItemAtPosition() by remembering the fragment it
 * holds at each position, from instantiateItem until destroyItem.
 */
public abstract class QueryableFragmentStatePagerAdapter extends FragmentStatePagerAdapter
        implements QueryablePagerAdapter {

    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public QueryableFragmentStatePagerAdapter(final FragmentManager manager) {
        super(manager);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base adapter may hand back a fragment it already holds, so put simply overwrites the
        // earlier entry for this position.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    @Nullable
    public Fragment getItemAtPosition(int position) {
        // SparseArray.get yields null for a position with no live fragment.
        return fragments.get(position);
    }
}
