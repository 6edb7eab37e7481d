package com.lanlevan.fetchlib.events;

/**
 * Posted when an error dialog goes away; cancelled is true when the user cancelled it.
 */
public class ErrorDialogDismissedEvent {

    private final boolean cancelled;

    public ErrorDialogDismissedEvent() {
        this(false);
    }

    public ErrorDialogDismissedEvent(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
