package com.lanlevan.fetchlib.data.network.interfaces;

import com.android.volley.VolleyError;

/**
 * One link of the error chain in OnResponseListener.
 */
public interface VolleyErrorHandler {

    /**
     * @return true when the error is handled, which ends the chain
     */
    boolean handleError(VolleyError error);
}
