package com.lanlevan.fetchlib;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * A tool for storing actions that must be run in the activity lifecycle
 */
public class PostableActionHelper {
    /** A queue of actions that must be run in the onPostResume method of the activity */
    private final Queue<Runnable> postResumeActions = new LinkedBlockingDeque<>();

    /** Run all of the stored actions. Should be called by the activity */
    public void onPostResume() {
        // Drains until empty, so actions posted while running also run in this pass.
        Runnable action;
        while ((action = postResumeActions.poll()) != null) {
            action.run();
        }
    }

    /** Clear the post resume actions when an activity is stopped */
    public void onStop() {
        // Actions posted since the last resume are dropped, not deferred.
        postResumeActions.clear();
    }

    /**
     * Post an action to be run in the postResumed method of the activity
     * @param action The action to run
     */
    public void post(Runnable action) {
        // The queue is thread-safe, so actions may be posted from any thread.
        postResumeActions.add(action);
    }
}
