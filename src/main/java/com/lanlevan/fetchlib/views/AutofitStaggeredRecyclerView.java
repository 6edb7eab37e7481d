/*
 * Recomputes its column count from the measured width on every measure pass, so the number of
 * spans follows size changes without the caller setting it.
 */
package com.lanlevan.fetchlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

import com.lanlevan.fetchlib.AndroidHelper;

/**
 * A vertical staggered grid that fits as many columns as its width holds, each at least
 * android:columnWidth wide (160dp when not set). It installs its own StaggeredGridLayoutManager.
 */
public class AutofitStaggeredRecyclerView extends RecyclerView {

    private static final float DEFAULT_COLUMN_WIDTH_DP = 160;

    /**
     * Minimum column width in pixels, read once at construction; onMeasure divides the content
     * width by it.
     */
    private int columnWidth;

    public AutofitStaggeredRecyclerView(Context context) {
        this(context, null);
    }

    public AutofitStaggeredRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutofitStaggeredRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 0 below refers to the single columnWidth entry of this attribute array.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.columnWidth});
        columnWidth = array.getDimensionPixelSize(0, AndroidHelper.dpToPx(getResources(), DEFAULT_COLUMN_WIDTH_DP));
        array.recycle();
        // Starts with one span; onMeasure replaces it with the fitted count.
        setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        final int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Integer division floors, e.g. 1080px content and a 480px column give 2 spans; the max
        // keeps one span when the width is narrower than a column or zero.
        final int spanCount = Math.max(1, width / columnWidth);
        if (getLayoutManager().getSpanCount() != spanCount) {
            // Set only on a change, so repeated measure passes do not trigger extra relayouts.
            getLayoutManager().setSpanCount(spanCount);
        }
    }

    /**
     * The cast holds because the constructor installs a StaggeredGridLayoutManager; installing any
     * other manager makes this throw ClassCastException.
     */
    @Override
    public StaggeredGridLayoutManager getLayoutManager() {
        return (StaggeredGridLayoutManager) super.getLayoutManager();
    }
}
