package com.lanlevan.fetchlib.events;

import com.android.volley.VolleyError;

/**
 * Posted when the session can no longer be renewed, so the user has to log in again.
 */
public class UserForcedLogOutEvent {

    private final VolleyError error;

    public UserForcedLogOutEvent(VolleyError error) {
        this.error = error;
    }

    public VolleyError getError() {
        return error;
    }
}
