/*
 * Volley retry policy that retries only connection and timeout failures, with the timeout growing
 * on each attempt; any other error fails the request at once.
 */
package com.lanlevan.fetchlib.data.network.requests.utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class ExponentialBackoffRetryPolicy extends DefaultRetryPolicy {

    public ExponentialBackoffRetryPolicy(int maxRetries) {
        // Volley adds timeout × multiplier after each retry, so attempts wait 3500, then 10500,
        // then 31500 ms.
        super(3500, maxRetries, 2.0F);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (isNetworkError(error)) {
            super.retry(error);
        } else {
            throw error;
        }
    }

    private boolean isNetworkError(VolleyError error) {
        return error instanceof NetworkError || error instanceof TimeoutError;
    }
}
