package com.lanlevan.fetchlib.fragments;

/**
 * Implemented by the activity hosting a dialog that reports how it was closed.
 *
 * @param <T> the item the dialog was shown for
 */
public interface DialogLifeCycleCallback<T> {

    /**
     * @param dismissCode the code the dialog was opened with
     * @param accepted true when the user accepted the offer, false when declined
     */
    void onDismiss(int dismissCode, T item, int pointsAvailable, boolean accepted);
}
