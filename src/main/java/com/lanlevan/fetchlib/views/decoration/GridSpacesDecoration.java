package com.lanlevan.fetchlib.views.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.lanlevan.fetchlib.AndroidHelper;

/**
 * Add spaces around the grid cells; full span cells get no side space at the edges.
 */
public class GridSpacesDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridSpacesDecoration(final Resources resources, final float spaceDp) {
        int pixels = AndroidHelper.dpToPx(resources, spaceDp);
        // If conversion of a positive dp value yields 0 px or less, 1 px is used so the requested
        // space never disappears.
        if (spaceDp > 0 && pixels <= 0) {
            pixels = 1;
        }
        space = pixels;
    }

    @Override
    public void getItemOffsets(
            final Rect outRect,
            final View view,
            final RecyclerView parent,
            final RecyclerView.State state) {

        final int position = parent.getChildAdapterPosition(view);
        final int spanCount;
        final int columnIndex;
        boolean isFullSpan = false;

        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
            spanCount = staggeredGridLayoutManager.getSpanCount();
            final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            columnIndex = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
        } else {
            // Any manager other than StaggeredGridLayoutManager is cast to GridLayoutManager; a
            // LinearLayoutManager would throw here.
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            spanCount = gridLayoutManager.getSpanCount();
            final GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            columnIndex = lp.getSpanIndex();
        }

        // In a one-column grid every cell is treated as full span.
        isFullSpan |= spanCount == 1;

        if (!isFullSpan || columnIndex != 0) {
            // don't set left space if we are full span
            outRect.left = space;
        }
        if (!isFullSpan || columnIndex != spanCount - 1) {
            // don't set right space if we are full span
            outRect.right = space;
        }
        // Example with spanCount 2: positions 0 and 1 get no top space, positions 2 onward do.
        if (position >= spanCount || columnIndex > spanCount) {
            outRect.top = space;
        }
        // always add bottom space
        outRect.bottom = space;
    }
}
