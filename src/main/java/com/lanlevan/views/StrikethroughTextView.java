/*
 * A text view with one extra setter that turns the strike-through paint flag on or off; the three
 * constructors only pass through, so the view can be built in code or inflated from XML.
 */
package com.lanlevan.views;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView whose text can be struck through, as checked-off list items are shown.
 */
public class StrikethroughTextView extends AppCompatTextView {

    public StrikethroughTextView(Context context) {
        super(context);
    }

    public StrikethroughTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrikethroughTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsStrikethrough(boolean isStrikethrough) {
        if (isStrikethrough) {
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Clearing only this bit keeps the other paint flags, such as anti-aliasing, as they
            // were.
            setPaintFlags(getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
