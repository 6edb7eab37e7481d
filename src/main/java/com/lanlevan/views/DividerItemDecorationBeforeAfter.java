/*
 * A RecyclerView decoration that applies one rule in two passes. getItemOffsets reserves the
 * divider's intrinsic height above the first row and below each row, and onDraw paints the
 * drawable into exactly those gaps. Both passes decide by adapter position against the current
 * item count, so their conditions must stay identical or dividers will cover rows or leave blank
 * strips.
 */
package com.lanlevan.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider between the rows of a vertical list and, when asked, one before the first row
 * and one after the last row as well.
 */
public class DividerItemDecorationBeforeAfter extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final boolean showBefore;
    private final boolean showAfter;

    public DividerItemDecorationBeforeAfter(Context context, @DrawableRes int dividerRes,
                                            boolean showBefore, boolean showAfter) {
        this.divider = ContextCompat.getDrawable(context, dividerRes);
        this.showBefore = showBefore;
        this.showAfter = showAfter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound have no adapter position; their offsets are left as
        // RecyclerView passed them in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int height = divider.getIntrinsicHeight();
        // Only position 0 can get a top gap, and only when showBefore is set.
        outRect.top = position == 0 && showBefore ? height : 0;
        // With 3 items and showAfter false, positions 0 and 1 get a bottom gap and position 2
        // (count minus one) gets none.
        outRect.bottom = position < state.getItemCount() - 1 || showAfter ? height : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // Dividers span the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = divider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins are added so the divider lies outside the child's margins, where the
            // reserved gap begins.
            int childTop = child.getTop() - params.topMargin;
            int childBottom = child.getBottom() + params.bottomMargin;
            if (position == 0 && showBefore) {
                // Drawn upward from childTop, into the top gap reserved for the first row.
                divider.setBounds(left, childTop - height, right, childTop);
                divider.draw(c);
            }
            if (position < state.getItemCount() - 1 || showAfter) {
                divider.setBounds(left, childBottom, right, childBottom + height);
                divider.draw(c);
            }
        }
    }
}
