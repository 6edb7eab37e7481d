package com.lanlevan.fetchlib;

import android.app.Activity;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A class for showing tool tips overlay UI elements
 *
 */

@UiThread
public class ToolTip {
    private static final String LOGTAG = "CoachMark";
    private final boolean isPlainText;
    private final boolean above;
    private final boolean shouldRemoveAll;

    @Nullable
    private final OnDismissListener dismissListener;

    @Nullable
    private CountDownTimer countDownTimer;

    /**
     * The view displaying the message
     */
    private TextView messageTextView;

    /**
     * The parent this coach mark is attached to
     */
    @NonNull
    private final ViewGroup parent;
    /**
     * The generated View of the coach mark itself
     */
    @NonNull
    private final LinearLayout toolTipView;

    /**
     * The overlay container holding the tool tips
     */
    @NonNull
    private final ViewGroup parentCoachMarkView;

    /**
     * The view to point to
     */
    @NonNull
    private final View pointTo;

    /**
     * The message to display
     */
    @NonNull
    private String message;

    /**
     * The ids of the coach mark containers in use
     */
    private static Set<Integer> parentCoachMarkIds = new HashSet<>();

    /**
     * Static and shared by every ToolTip: view ids handed out to tool tip views. Ids are drawn
     * from 0–999.
     */
    private static Set<Integer> toolTipIds = new HashSet<>();

    /**
     * A set of defaults for a tool tip
     */
    public static class Builder {
        /**
         * build() passes these through unchecked. An activity, pointTo and message must be set
         * first.
         */
        private Activity activity;

        private View pointTo;

        private String message;

        private boolean isPlainText = false;

        private boolean above;

        /**
         * Any value of 0 or less, or a null timeUnit, means no automatic dismissal.
         */
        private long duration = -1;

        @Nullable
        private TimeUnit timeUnit = null;

        private boolean removeAll;

        @Nullable
        private OnDismissListener dismissListener;

        private final StringManager stringManager;

        @Inject
        public Builder(@NonNull StringManager stringManager) {
            this.stringManager = stringManager;
        }

        public Builder withActivity(@NonNull Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withPointTo(@NonNull View pointTo) {
            this.pointTo = pointTo;
            return this;
        }

        /**
         * The resource is resolved immediately, not when the tool tip is shown.
         */
        public Builder withMessage(@StringRes int messageId) {
            this.message = stringManager.getString(messageId);
            return this;
        }

        public Builder withMessage(@NonNull String message) {
            this.message = message;
            return this;
        }

        public Builder withPlainText() {
            this.isPlainText = true;
            return this;
        }

        public Builder withAbove(boolean above) {
            this.above = above;
            return this;
        }

        public Builder withDuration(long duration, TimeUnit timeUnit) {
            this.duration = duration;
            this.timeUnit = timeUnit;
            return this;
        }

        public Builder withRemoveAll(boolean shouldRemove) {
            this.removeAll = shouldRemove;
            return this;
        }

        public Builder withDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(activity, pointTo, message, isPlainText, above, duration, timeUnit, removeAll, dismissListener);
        }

        public ToolTip show() {
            ToolTip toolTip = build();
            toolTip.show();
            return toolTip;
        }
    }

    public ToolTip(@NonNull Activity activity, @NonNull View pointTo, @NonNull String message, boolean above) {
        this(activity, pointTo, message, false, above, -1, null, false, null);
    }

    public ToolTip(@NonNull Activity activity, @NonNull View pointTo,
                   @NonNull String message, boolean isPlainText, boolean above,
                   long duration, @Nullable TimeUnit timeUnit, boolean shouldRemoveAll,
                   @Nullable OnDismissListener dismissListener) {
        // Everything is drawn into a full-screen overlay added over the activity's content view.
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        toolTipView = new LinearLayout(activity);
        parentCoachMarkView = new FrameLayout(parent.getContext());
        this.pointTo = pointTo;
        this.message = message;
        this.isPlainText = isPlainText;
        this.above = above;
        this.shouldRemoveAll = shouldRemoveAll;
        this.dismissListener = dismissListener;

        // Example: withDuration(5, SECONDS) gives a 5000 ms timer. Its tick interval equals its
        // length, so only onFinish matters.
        if (duration > 0 && timeUnit != null) {
            long millisDuration = TimeUnit.MILLISECONDS.convert(duration, timeUnit);
            countDownTimer = new CountDownTimer(millisDuration, millisDuration) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // nothing to do
                }

                @Override
                public void onFinish() {
                    removeTooltip();
                }
            };
        } else {
            countDownTimer = null;
        }
    }

    /**
     * Show the tooltip
     */
    public void show() {
        int id = generateId(parentCoachMarkIds);

        //Set the parent layout parameters
        this.parentCoachMarkView.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));

        //Set the ID
        parentCoachMarkView.setId(id);

        //Allow click handling
        this.parentCoachMarkView.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes every touch on the overlay, so views beneath don't receive
            // it while a tool tip is shown.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This path removes overlays directly without calling removeTooltip, so dismiss
                // listeners are not called.
                if (ToolTip.this.shouldRemoveAll) {
                    Set<Integer> ids = new HashSet<>();
                    for (int mark : parentCoachMarkIds) {
                        View child = parent.findViewById(mark);
                        if (child != null) {
                            parentCoachMarkView.setOnTouchListener(null);
                            ids.add(mark);
                            parent.removeView(child);
                        }
                    }

                    parentCoachMarkIds.removeAll(ids);
                } else {
                    removeTooltip();
                }
                return true;
            }
        });

        //The associated id of the tooltip
        int toolTipId = generateId(toolTipIds);

        // The tool tip id must differ from every overlay id. findViewById on the overlay checks
        // the overlay itself first and would return it instead.
        while (parentCoachMarkIds.contains(toolTipId)) {
            toolTipIds.remove(toolTipId);
            toolTipId = generateId(toolTipIds);
        }

        //Set the laytoutparameters and properties for the tool tip
        this.toolTipView.setId(toolTipId);
        this.toolTipView.setOrientation(LinearLayout.VERTICAL);
        this.toolTipView.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));

        //Delay drawing until the pointTo is drawn
        parent.post(new DrawWaitTask());
    }

    /**
     * Set the message to a new text
     * @param message The new message
     */
    public void setMessage(@NonNull String message) {
        // messageTextView exists only after DrawTask has run; calling this earlier throws a
        // NullPointerException.
        this.message = message;

        Spanned displayMessage;
        if(isPlainText){
            messageTextView.setText(message);
        } else {
            // On N and later the flags overload is used; earlier releases only have the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                displayMessage = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);
            } else {
                displayMessage = Html.fromHtml(message);
            }
            messageTextView.setText(displayMessage, TextView.BufferType.SPANNABLE);

        }
    }

    private int generateId(Set<Integer> list) {
        Random r = new Random();
        int id = r.nextInt(1000);
        while (list.contains(id)) {
            id = r.nextInt(1000);
        }
        list.add(id);

        return id;
    }

    /**
     * The task which is called after a draw to handle layout changes that occur in parents of the pointTo
     */
    private class DrawWaitTask implements Runnable {
        /** The number of times this task has been called */
        int numTimesCalled = 0;

        /** The number of times this task has been called without a position change */
        int numTimesCalledWithoutChange = 0;

        private int[] lastLocation = new int[2];
        private int[] currentLocation = new int[2];

        DrawWaitTask() {
            pointTo.getLocationOnScreen(lastLocation);
        }

        @Override
        public void run() {
            //Wait until layouts settle by checking that the pointTo location has not been changing for a few ticks
            //and base loop prevention on a permitted number of calls

            //Sanity check that this method isn't called too many times
            int maxFailureCounts = 100;
            // Gives up after 101 runs, about a second at 10 ms each, and no tool tip is shown.
            if (numTimesCalled++ > maxFailureCounts) {
                Log.wtf(LOGTAG, "DrawWaitTask::run was called too many times without resolving");
                return;
            }

            //Get the current location and update the old location
            pointTo.getLocationOnScreen(currentLocation);

            //Draw the tool tip if the position has not been changing for X number of calls
            //Or keep waiting
            int requiredNumTimesCalledWithoutChange = 3;

            if (lastLocation[0] == currentLocation[0] && lastLocation[1] == currentLocation[1]) {
                numTimesCalledWithoutChange++;
            } else {
                numTimesCalledWithoutChange = 0;
            }

            // Draws once the position has stayed the same for 3 consecutive checks, about 30 ms.
            // Otherwise it checks again 10 ms later.
            if (numTimesCalledWithoutChange == requiredNumTimesCalledWithoutChange) {
                pointTo.post(new DrawTask(currentLocation));
            } else {
                lastLocation[0] = currentLocation[0];
                lastLocation[1] = currentLocation[1];
                pointTo.postDelayed(this, 10);
            }
        }

    }

    /**
     * The actual task for generating the coach mark after getting the position of the pointTo
     */
    private class DrawTask implements Runnable {
        /** The position to draw the coach mark in */
        final int[] pointToLocation;

        /** The height offset of the status bar */
        final int statusBarHeightPx;

        /** The size of the arrow connecting the pointTo to the coach mark */
        final int arrowWidth;

        DrawTask(int[] pointToLocation) {
            this.pointToLocation = pointToLocation;
            this.statusBarHeightPx = AndroidHelper.getStatusBarHeight(((Activity) parent.getContext()).getWindow());
            arrowWidth = AndroidHelper.dpToPx(parent.getResources(), 30);
        }

        /**
         * The location is read again because pointTo may have moved since DrawWaitTask finished.
         */
        @Override
        public void run() {
            //Draw the tool tip once the toolTipView is attached and layout calculations are complete
            pointTo.getLocationOnScreen(pointToLocation);

            //Correct for status bar
            pointToLocation[1] = pointToLocation[1] - statusBarHeightPx;

            //Create the arrow
            final ImageView arrow = new ImageView(toolTipView.getContext());
            arrow.setImageResource(R.drawable.triangle_black);
            arrow.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            //Handle direction
            if (above) {
                //Invert the image if it is showing above the current view
                arrow.setRotation(180);
            }
            LinearLayout.LayoutParams toolTipArrowParams = new LinearLayout.LayoutParams(arrowWidth, arrowWidth);
            // Centres the arrow on pointTo. Example: x=100, width 200, arrow 90 px gives 100 +
            // (100 - 45) = 155, so the arrow spans 155–245 around 200.
            toolTipArrowParams.setMargins(pointToLocation[0] + (pointTo.getWidth() / 2 - arrowWidth / 2), 0, 0, 0);

            // Below placement starts the arrow under pointTo's bottom edge.
            if (!above) {
                //Padded to allow visibility over the top of the pointTo
                toolTipArrowParams.topMargin += pointTo.getHeight();
            }
            arrow.setLayoutParams(toolTipArrowParams);

            //Add the UI to the actual coach mark
            View body = LayoutInflater.from(toolTipView.getContext()).inflate(R.layout.coach_mark, toolTipView, false);
            messageTextView = (TextView) body.findViewById(R.id.coach_mark_message);
            setMessage(message);

            // Above puts the body first so the rotated arrow sits at the bottom, pointing down.
            // Below puts the arrow on top.
            if (above) {
                toolTipView.addView(body);
                toolTipView.addView(arrow);
            } else {
                toolTipView.addView(arrow);
                toolTipView.addView(body);
            }

            //Hide the toolTipView until its position is set
            toolTipView.setVisibility(View.INVISIBLE);

            //Add the tool tip view to the parent view
            parentCoachMarkView.addView(toolTipView);

            //Sanity check: only add the parentCoachMarkView if it has not been added yet
            if (parentCoachMarkView.getParent() == null) {
                parent.addView(parentCoachMarkView);
            }

            //Set the final layout once the arrows size and tool tip size are known
            parentCoachMarkView.post(new Runnable() {
                // Runs after layout, when the heights of toolTipView and the arrow are known.
                @Override
                public void run() {
                    //Add position margins to the tool tip. Take the y position of the tool tip and afford space for
                    //the arrow size and the tool tip height
                    if (above) {
                        ((FrameLayout.LayoutParams) toolTipView.getLayoutParams()).setMargins(0,
                            pointToLocation[1] - toolTipView.getHeight() + arrow.getHeight() / 2,
                            0, 0);
                    } else {
                        ((FrameLayout.LayoutParams) toolTipView.getLayoutParams()).setMargins(0,
                            pointToLocation[1] - arrow.getHeight() / 2,
                            0, 0);
                    }

                    //Invalidate and request layout after adding the LayoutParams
                    toolTipView.invalidate();
                    toolTipView.requestLayout();

                    //Now show the display
                    toolTipView.setVisibility(View.VISIBLE);

                    //Allow click handling
                    toolTipView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            removeTooltip();
                            return true;
                        }
                    });

                    // The timer starts only once the tool tip is visible, so its duration counts
                    // from display.
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                }
            });
        }
    }

    /**
     * Remove the tool tip
     */
    public void removeTooltip() {
        View coachMarkChild = parentCoachMarkView.findViewById(toolTipView.getId());

        // Returning early when already removed keeps the timer and a touch from notifying the
        // listener twice.
        if (coachMarkChild != null) {
            this.toolTipView.setOnTouchListener(null);
            this.toolTipIds.remove(this.toolTipView.getId());
            this.parentCoachMarkView.removeView(this.toolTipView);
        } else {
            return;
        }


        coachMarkChild = null;

        // The overlay stays while it still holds another tool tip; it is removed with the last
        // one.
        for (int view : toolTipIds) {
            coachMarkChild = parentCoachMarkView.findViewById(view);
            if (coachMarkChild != null) {
                break;
            }
        }

        if (coachMarkChild == null) {
            parent.removeView(parentCoachMarkView);
            parentCoachMarkIds.remove(parentCoachMarkView.getId());
        }

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
