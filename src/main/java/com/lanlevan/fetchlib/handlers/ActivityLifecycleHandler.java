package com.lanlevan.fetchlib.handlers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.lanlevan.fetchlib.AbstractFetchApplication;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

import javax.inject.Inject;

/**
 * Handler class that tracks the foreground activity so that actions needing an activity can be
 * run on it, or queued until one becomes available.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "LifecycleHandler";

    @Nullable
    private Activity foregroundActivity;

    @Nullable
    private Handler activityHandler;

    // Tracker on how many activities have been created.
    // This is to manage how many tasks are queued up for future activities to execute.
    private int created;

    /**
     * Thread-safe queue of actions waiting for an activity; they are taken off in the order they
     * were added.
     */
    private final Queue<ActivityAction> tasks = new LinkedBlockingDeque<>();

    @Inject
    public ActivityLifecycleHandler() { }

    /**
     * Submit action to be executed by an activity.
     * @param action Action to run
     */
    public void submitAction(final ActivityAction action) {
        // Both fields are always set and cleared together, so checking both rules out a
        // half-updated state.
        if (foregroundActivity != null && activityHandler != null) {
            // Posting runs the action on the activity's main thread, even when it was submitted
            // from another thread.
            activityHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The activity may have paused between posting and running; the action is then
                    // dropped, not queued again.
                    if (foregroundActivity != null) {
                        Log.d(TAG, "Using " + foregroundActivity.getLocalClassName() + " for " + action);
                        action.performAction(foregroundActivity);
                    }
                }
            });
        } else {

            // With no activity created at all, the action is only logged and is lost.
            if (created > 0) {
                // Seems like there are activities running but none in the foreground.
                // So queue the task to finish up when the next activity starts.
                tasks.add(action);
            }
            Log.d(TAG,"No viable activity available for " + action);
        }
    }

    private void setForegroundActivity(@Nullable Activity activity) {
        if (activity == null) {
            foregroundActivity = null;
            activityHandler = null;
        } else if (activity != foregroundActivity) {
            foregroundActivity = activity;
            // A new Handler is made only when the foreground activity changes; resuming the same
            // activity again keeps its handler.
            activityHandler = new Handler(foregroundActivity.getMainLooper());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Increment to track the number of activities on the back stack.
        ++created;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ((AbstractFetchApplication) activity.getApplication()).trackScreenName(activity);

        // Always set the foreground activity when an activity starts if none exist.
        if (foregroundActivity == null) {
            // This must happen before the queue is drained. With no foreground activity,
            // submitAction would put each task straight back and the loop would never end.
            setForegroundActivity(activity);
        }

        // Execute tasks that are waiting for a viable activity.
        while(!tasks.isEmpty()) {
            submitAction(tasks.poll());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        final AbstractFetchApplication app = (AbstractFetchApplication) activity.getApplication();
        if (app.enableAdjust()) {
            Adjust.onResume();
        }
        setForegroundActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        final AbstractFetchApplication app = (AbstractFetchApplication) activity.getApplication();
        if (app.enableAdjust()) {
            Adjust.onPause();
        }

        // Compared by identity, so pausing an activity that is not the tracked one leaves the
        // tracked one in place.
        if (foregroundActivity != null && foregroundActivity == activity) {
            setForegroundActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (foregroundActivity != null && foregroundActivity == activity) {
            setForegroundActivity(null);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (foregroundActivity != null && foregroundActivity == activity) {
            setForegroundActivity(null);
        }

        // Net count of created minus destroyed activities. For example, two created and one
        // destroyed leaves 1, so new actions still queue.
        --created;

        // Clear all the tasks if all activities have been destroyed.
        // Nothing to perform them on.
        if (created == 0) {
            while (!tasks.isEmpty()) {
                tasks.remove();
            }
        }
    }

    public static interface ActivityAction {
        void performAction(Activity activity);
    }
}
