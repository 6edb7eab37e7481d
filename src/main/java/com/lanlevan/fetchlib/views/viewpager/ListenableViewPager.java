/*
 * Extends ViewPager so callers can look up the fragment behind any page and observe page changes.
 * setAdapter accepts only a QueryablePagerAdapter, which the cast in getFragmentAt relies on. The
 * add, remove and clear listener overrides mirror every listener into a list that
 * forceCallListeners replays. The restoring flag is raised around state restoration, so listeners
 * built on IgnoreRestorePageChangeListener, as the screen-tracking and show/hide ones are, skip
 * selections reported meanwhile.
 */
package com.lanlevan.fetchlib.views.viewpager;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.lanlevan.fetchlib.AbstractFetchApplication;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

/**
 * PagerAdapters must extend QueryablePagerAdapter to work with this class.
 * <p>
 * This class also add the ability to detect if OnPageChangeListeners have attached already.
 */
public class ListenableViewPager extends ViewPager {

    /**
     * True only while super.onRestoreInstanceState runs.
     */
    private boolean restoring = false;

    /**
     * Mirrors the listeners given to the superclass in the order added; a listener added twice
     * appears twice, and remove drops only its first entry.
     */
    private final List<OnPageChangeListener> pageChangedListeners = new LinkedList<>();

    public ListenableViewPager(final Context context) {
        super(context);
    }

    public ListenableViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void forceCallListeners() {
        // Re-posts itself on each pass until the current fragment exists and is resumed, so
        // listeners only see a page whose fragment is resumed.
        post(new Runnable() {
            @Override
            public void run() {
                if (getCurrentFragment() != null && getCurrentFragment().isResumed()) {
                    for (final OnPageChangeListener onPageChangeListener : getPageChangedListeners()) {
                        onPageChangeListener.onPageSelected(getCurrentItem());
                    }
                } else {
                    post(this);
                }
            }
        });
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        if (adapter instanceof QueryablePagerAdapter) {
            super.setAdapter(adapter);
        } else {
            throw new IllegalArgumentException("PagerAdapter must extend " + QueryablePagerAdapter.class.getSimpleName());
        }
    }

    @SuppressWarnings("RedundantMethodOverride")
    @Override
    public PagerAdapter getAdapter() {
        return super.getAdapter();
    }

    @Nullable
    public Fragment getFragmentAt(final int position) {
        final QueryablePagerAdapter adapter = (QueryablePagerAdapter) getAdapter();
        return adapter.getItemAtPosition(position);
    }

    @Override
    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        // Blocked because a listener set this way would bypass pageChangedListeners and be missed
        // by forceCallListeners.
        throw new UnsupportedOperationException();
    }

    @Override
    public void addOnPageChangeListener(final OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
        pageChangedListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(final OnPageChangeListener listener) {
        super.removeOnPageChangeListener(listener);
        pageChangedListeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners();
        pageChangedListeners.clear();
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // The flag is cleared once the call returns, so only selections reported synchronously
        // during restoration are ignored.
        restoring = true;
        super.onRestoreInstanceState(state);
        restoring = false;
    }

    @Nullable
    public Fragment getCurrentFragment() {
        return getFragmentAt(getCurrentItem());
    }

    /**
     * As an inner class it reads the enclosing pager's restoring flag; pageWasSelected is
     * package-private, so only classes in this package can implement it.
     */
    public abstract class IgnoreRestorePageChangeListener extends SimpleOnPageChangeListener {

        @Override
        public final void onPageSelected(final int position) {
            if (restoring) {
                Timber.v("Ignoring onPageSelected at position %d", position);
            } else {
                pageWasSelected(position);
            }
        }

        abstract void pageWasSelected(int position);
    }

    @SuppressWarnings("UnusedReturnValue")
    public OnPageChangeListener enableScreenTracking() {
        Timber.v("Screen Tracking Enabled");

        final OnPageChangeListener screenTrackingListener = new IgnoreRestorePageChangeListener() {
            @Override
            public void pageWasSelected(final int position) {
                final Fragment currentFragment = getFragmentAt(position);
                if (currentFragment != null) {
                    Timber.v("Tracking screen at %d", position);
                    ((AbstractFetchApplication) getContext().getApplicationContext())
                            .trackScreenName(currentFragment);
                }
            }
        };

        addOnPageChangeListener(screenTrackingListener);
        return screenTrackingListener;
    }

    @SuppressWarnings({"unused", "UnusedReturnValue"})
    public OnPageChangeListener enableOnShowOnHide() {
        final OnPageChangeListener showHideListener = new IgnoreRestorePageChangeListener() {

            // Captured when the listener is created, so it reflects the page shown at that moment
            // rather than when the first selection arrives.
            private int currentPosition = getCurrentItem();

            @Override
            public void pageWasSelected(final int position) {
                Timber.v("Current Position: %d", currentPosition);
                // Reselecting the same page calls onShow again without a matching onHide;
                // getFragmentAt may return null for either call.
                if (currentPosition != position) {
                    ShowHideUtility.onHide(getFragmentAt(currentPosition));
                }
                currentPosition = position;
                ShowHideUtility.onShow(getFragmentAt(currentPosition));
            }
        };

        addOnPageChangeListener(showHideListener);
        return showHideListener;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers affect what
     * forceCallListeners replays.
     */
    public List<OnPageChangeListener> getPageChangedListeners() {
        return pageChangedListeners;
    }
}
