/*
 * Turns AlertDialogEvent messages from the EventBus into a single error dialog on screen. Each
 * event becomes an action handed to ActivityLifecycleHandler, which runs it on the foreground
 * activity's main looper or holds it until an activity starts. Only then are the event's strings
 * resolved through StringManager. Closing the dialog posts an ErrorDialogDismissedEvent on the
 * default bus.
 */
package com.lanlevan.fetchlib.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.events.ErrorDialogDismissedEvent;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Handler class that utilizes an activity lifecycle handler to show an error dialog with strings
 * resolved through the string manager.
 */
public class ErrorDialogHandler {

    private final ActivityLifecycleHandler lifecycleHandler;
    private final StringManager stringManager;

    /**
     * The dialog now on screen, or null once it has been dismissed or cancelled; showError and
     * both listeners share it.
     */
    private Dialog currentDialog;

    @Inject
    public ErrorDialogHandler(ActivityLifecycleHandler lifecycleHandler, StringManager stringManager) {
        this.lifecycleHandler = lifecycleHandler;
        this.stringManager = stringManager;
    }

    @Subscribe
    public void onAlertDialogEvent(final AlertDialogEvent event) {
        lifecycleHandler.submitAction(new ActivityLifecycleHandler.ActivityAction() {
            @Override
            public void performAction(Activity activity) {
                // Resolving here and not in onAlertDialogEvent means strings are looked up only
                // once an activity is ready to show them.
                String title = event.getTitle().getResource(stringManager);
                String message = event.getMessage().getResource(stringManager);
                String neutralButton = event.getNeutralButton().getResource(stringManager);

                showError(activity, title, message, neutralButton);
            }
        });
    }

    public void showError(Activity activity, String title, String message, String neutralButton) {
        // Keep from stacking errors on top of each other; also looks ugly.
        if (currentDialog == null || !currentDialog.isShowing()) {
            // While one dialog is still showing, a new error is dropped, not queued.
            currentDialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setNeutralButton(neutralButton, null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // The neutral button has no listener of its own, so tapping it just
                            // closes the dialog and ends up here.
                            EventBus.getDefault().post(new ErrorDialogDismissedEvent());
                            currentDialog = null;
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling, as with the back button or a tap outside, posts the
                            // event flagged true so subscribers can tell it apart from a button
                            // press.
                            EventBus.getDefault().post(new ErrorDialogDismissedEvent(true));
                            currentDialog = null;
                        }
                    })
                    .show();
        }
    }
}
