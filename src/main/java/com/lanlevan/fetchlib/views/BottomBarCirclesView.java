/*
 * Draws a bottom bar for a paged flow. A skip label sits at the start edge, a next arrow and a
 * done label share the end edge, and a centred row of dots marks the pages, with the current dot
 * darker. setCircles must run before next, previous or setPosition, which move the current index.
 * Reaching the last dot hides next and skip and shows done. Parts can be disabled by ID so that
 * automatic showing leaves them hidden. The current index, dot count, and hidden and disabled IDs
 * survive instance-state saving.
 */
package com.lanlevan.fetchlib.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.IdRes;
import android.support.v4.widget.Space;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BottomBarCirclesView extends RelativeLayout {
    private static final String CURRENT_KEY = "CURRENT_KEY";
    private static final String NUM_CIRCLES_KEY = "NUM_CIRCLES_KEY";
    private static final String SUPER_STATE_KEY = "SUPER_STATE";
    private static final String INVISIBLE_KEY = "INVISIBLE_KEY";
    private static final String DISABLED_KEY = "DISABLED_KEY";

    private TextView done;
    private ImageView next;
    private TextView skip;
    private ImageView[] circles;
    private LinearLayout circleHolder;
    private Listener listener;
    /**
     * Holds IDs of disabled parts. makeVisibleIfNecessary never shows these views; enable removes
     * an ID and shows its view.
     */
    private Set<Integer> disabled = new HashSet<>();
    /**
     * Index of the dark dot; setCircles does not reset it, so rebuilt dots are coloured against
     * it.
     */
    private int current = 0;

    public BottomBarCirclesView(Context context) {
        super(context);
        init();
    }

    public BottomBarCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomBarCirclesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BottomBarCirclesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        int start,end;
        // From API 17 the start and end rules follow layout direction; older versions use left and
        // right.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { //if APIv17+
            start = RelativeLayout.ALIGN_PARENT_START;
            end = RelativeLayout.ALIGN_PARENT_END;
        } else {
            start = RelativeLayout.ALIGN_PARENT_LEFT;
            end = RelativeLayout.ALIGN_PARENT_RIGHT;
        }

        skip = new TextView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(start);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        skip.setLayoutParams(params);
        skip.setText(R.string.bbwc_skip);
        skip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        skip.setId(R.id.bottom_bar_circles_skip_id);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSkip();
                }
            }
        });
        addView(skip);

        // Done starts hidden and sits at the same end-aligned spot as next; setPosition and
        // setCircles hide next whenever they show done.
        done = new TextView(getContext());
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params1.addRule(end);
        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        done.setLayoutParams(params1);
        done.setText(R.string.bbwc_done);
        done.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        done.setVisibility(INVISIBLE);
        done.setId(R.id.bottom_bar_circles_done_id);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDone();
                }
            }
        });
        addView(done);

        next = new ImageView(getContext());
        // Makes a 30dp square arrow; dpToPx converts the size to pixels for the screen density.
        LayoutParams params2 = new LayoutParams(AndroidHelper.dpToPx(getResources(), 30), AndroidHelper.dpToPx(getResources(), 30));
        params2.addRule(end);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        next.setLayoutParams(params2);
        next.setImageResource(R.drawable.ic_arrow_right_dark_grey);
        next.setId(R.id.bottom_bar_circles_next_id);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNext();
                }
            }
        });
        addView(next);

        circleHolder = new LinearLayout(getContext());
        LayoutParams params3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params3.addRule(CENTER_IN_PARENT);
        // Centres the dot row and aligns it with skip's top and bottom, so the dots line up with
        // the skip label.
        params3.addRule(RelativeLayout.ALIGN_BOTTOM, skip.getId());
        params3.addRule(RelativeLayout.ALIGN_TOP, skip.getId());
        circleHolder.setLayoutParams(params3);
        circleHolder.setOrientation(LinearLayout.HORIZONTAL);
        circleHolder.setId(R.id.bottom_bar_circles_wrapper_id);
        addView(circleHolder);

        // The layout editor preview shows three dots.
        if (isInEditMode()) {
            setCircles(3);
        }
    }

    public void setCircles(int numCircles) throws IllegalArgumentException, IllegalStateException {
        // Zero passes this check and gives an empty row; only negative counts throw.
        if (numCircles < 0) {
            throw new IllegalArgumentException("Must add at least one circle");
        }
        // Removes the earlier dots and their spacers before the row is rebuilt.
        if (circles != null) {
            circles = null;
            circleHolder.removeAllViews();
        }

        int circleSize = AndroidHelper.dpToPx(getResources(), 8);
        int spaceSize = AndroidHelper.dpToPx(getResources(), 10);
        circles = new ImageView[numCircles];
        for (int i = 0; i < circles.length; i++) {
            // A 10dp spacer goes before every dot except the first, so n dots get n-1 spacers; the
            // preview's three dots get two.
            if (i > 0) {
                Space space = new Space(getContext());
                space.setLayoutParams(new LinearLayout.LayoutParams(spaceSize, 0));
                circleHolder.addView(space);
            }

            ImageView circle = new ImageView(getContext());
            circle.setLayoutParams(new LinearLayout.LayoutParams(circleSize, circleSize));
            if (i == current) {
                circle.setImageResource(R.drawable.circle_dark_grey);
            } else {
                circle.setImageResource(R.drawable.circle_medium_grey);
            }
            circleHolder.addView(circle);
            circles[i] = circle;
        }

        // Centres each 8dp dot vertically within the row.
        for (ImageView circle : circles) {
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) circle.getLayoutParams());
            params.gravity = Gravity.CENTER_VERTICAL;
        }

        // When current is the last index, next is hidden and done is shown unless disabled; unlike
        // setPosition, this step leaves skip as it is.
        if (numCircles == current + 1) {
            next.setVisibility(INVISIBLE);
            makeVisibleIfNecessary(done);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Hides the view at once and then records the ID; an unknown ID throws before anything is
     * recorded.
     */
    public void disable(@IdRes int id) {
        makeInvisible(id);
        disabled.add(id);
    }

    /**
     * The ID is removed first so that makeVisibleIfNecessary then shows the view.
     */
    public void enable(@IdRes int id) {
        disabled.remove(id);
        makeVisible(id);
    }

    public void previous() {
        ensureProperlyConfigured();
        // Throws on the first dot; hasPrevious lets a caller check this beforehand.
        if (current - 1 < 0) {
            throw new IllegalStateException("Cannot call previous when on first element");
        }
        setPosition(current - 1);
    }

    public void next() {
        ensureProperlyConfigured();
        // On the last dot, callers are pointed to done instead.
        if ((current + 1) >= circles.length) {
            throw new IllegalStateException("Must call done() not next() when moving from last element");
        }
        setPosition(current + 1);
    }

    /**
     * Greys the old dot before moving current. Landing on the last index hides next and skip and
     * shows done. Leaving the last index while done is visible shows next and skip again, unless
     * they are disabled, and hides done.
     */
    public void setPosition(int position) throws IllegalStateException, IllegalArgumentException {
        ensureProperlyConfigured();
        if (position >= circles.length) {
            throw new IllegalArgumentException("Position be higher than numCircles");
        }
        circles[current].setImageResource(R.drawable.circle_medium_grey);
        current = position;
        circles[current].setImageResource(R.drawable.circle_dark_grey);
        if (current == circles.length - 1) {
            next.setVisibility(INVISIBLE);
            skip.setVisibility(INVISIBLE);
            makeVisibleIfNecessary(done);
        } else if (done.getVisibility() == VISIBLE) {
            makeVisibleIfNecessary(next);
            makeVisibleIfNecessary(skip);
            done.setVisibility(INVISIBLE);
        }
    }

    public boolean hasPrevious() {
        return current > 0;
    }

    /**
     * circles stays null until setCircles runs, so navigation before that throws.
     */
    private void ensureProperlyConfigured() throws IllegalStateException {
        if (circles == null) {
            throw new IllegalStateException("addCircles must be called before using buttons on " + this.getClass().getSimpleName());
        }
    }

    /**
     * Maps the four known part IDs to their views; any other ID throws.
     */
    private void makeVisible(@IdRes int id) {
        View v;
        if (id == R.id.bottom_bar_circles_skip_id) {
            v = skip;
        } else if (id == R.id.bottom_bar_circles_next_id) {
            v = next;
        } else if (id == R.id.bottom_bar_circles_done_id) {
            v = done;
        } else if (id == R.id.bottom_bar_circles_wrapper_id) {
            v = circleHolder;
        } else {
            throw new IllegalArgumentException("Unknown id in enable: " + id);
        }
        makeVisibleIfNecessary(v);
    }

    /**
     * Uses the same ID-to-view mapping as makeVisible; disable and state restore call it.
     */
    private void makeInvisible(@IdRes int id) {
        View v;
        if (id == R.id.bottom_bar_circles_skip_id) {
            v = skip;
        } else if (id == R.id.bottom_bar_circles_next_id) {
            v = next;
        } else if (id == R.id.bottom_bar_circles_done_id) {
            v = done;
        } else if (id == R.id.bottom_bar_circles_wrapper_id) {
            v = circleHolder;
        } else {
            throw new IllegalArgumentException("Unknown id in disable: " + id);
        }

        v.setVisibility(INVISIBLE);
    }

    /**
     * Shows the view unless its ID is disabled; hiding a view is never blocked.
     */
    private void makeVisibleIfNecessary(View view) {
        if (!disabled.contains(view.getId())) {
            view.setVisibility(VISIBLE);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        ArrayList<Integer> invisible = new ArrayList<>();
        if (skip.getVisibility() != VISIBLE) {
            invisible.add(skip.getId());
        }
        if (next.getVisibility() != VISIBLE) {
            invisible.add(next.getId());
        }
        if (done.getVisibility() != VISIBLE) {
            invisible.add(done.getId());
        }
        if (circleHolder.getVisibility() != VISIBLE) {
            invisible.add(circleHolder.getId());
        }
        Bundle state = new Bundle();
        state.putInt(CURRENT_KEY, current);
        state.putInt(NUM_CIRCLES_KEY, circles == null ? 0 : circles.length);
        state.putIntegerArrayList(INVISIBLE_KEY, invisible);
        state.putIntegerArrayList(DISABLED_KEY, new ArrayList<>(disabled));
        state.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state == null) {
            super.onRestoreInstanceState(null);
        } else {
            super.onRestoreInstanceState(((Bundle) state).getParcelable(SUPER_STATE_KEY));
            Bundle bundle = (Bundle) state;
            current = bundle.getInt(CURRENT_KEY);
            // findViewById locates this view's existing children by the IDs that init assigned.
            skip = (TextView) findViewById(R.id.bottom_bar_circles_skip_id);
            next = (ImageView) findViewById(R.id.bottom_bar_circles_next_id);
            done = (TextView) findViewById(R.id.bottom_bar_circles_done_id);
            circleHolder = (LinearLayout) findViewById(R.id.bottom_bar_circles_wrapper_id);
            disabled = new HashSet<>(bundle.getIntegerArrayList(DISABLED_KEY));
            List<Integer> invisible = bundle.getIntegerArrayList(INVISIBLE_KEY);
            if (invisible != null) {
                for (Integer i : invisible) {
                    if (i != null) {
                        makeInvisible(i);
                    }
                }
            }
            setCircles(bundle.getInt(NUM_CIRCLES_KEY));
        }
    }

    /**
     * Holds callbacks for the three buttons; each does nothing by default, so a subclass overrides
     * only the ones it needs. Clicks are ignored while no listener is set.
     */
    public static abstract class Listener {
        public void onSkip() {
        }

        public void onNext() {
        }

        public void onDone() {
        }
    }
}
