package com.lanlevan.fetchlib.events;

import com.android.volley.VolleyError;

/**
 * Posted for a request error that no other handler recognised.
 */
public class UnknownNetworkErrorEvent {

    private final VolleyError error;

    public UnknownNetworkErrorEvent(VolleyError error) {
        this.error = error;
    }

    public VolleyError getError() {
        return error;
    }
}
