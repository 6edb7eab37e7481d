/*
 * Adapts Volley's success and error callbacks into one listener whose failures run through an
 * ordered chain of error handlers. onErrorResponse asks each handler in list order and stops at
 * the first that returns true. addDefaultErrorHandlers appends the stock connectivity,
 * server-message and catch-all handlers, and addHandlerFirst puts a custom one ahead of them. The
 * nested classes give ready-made shapes: ignore errors, run one callback for both outcomes, or map
 * known status-code and server-message pairs to an index.
 */
package com.lanlevan.fetchlib.data.network.interfaces;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.data.network.requests.utils.FetchServiceErrorResponseBody;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.events.UnknownNetworkErrorEvent;
import com.google.gson.Gson;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public abstract class OnResponseListener<T> implements com.android.volley.Response.Listener<T>, com.android.volley.Response.ErrorListener {

    /**
     * The first handler to return true ends the search, and nothing here removes handlers, so
     * calling addDefaultErrorHandlers twice adds a second set.
     */
    private final LinkedList<VolleyErrorHandler> errorHandlers = new LinkedList<>();

    public abstract void onResponse(T response);

    public abstract void onError();

    @Override
    public final void onErrorResponse(VolleyError error) {
        for (VolleyErrorHandler handler : errorHandlers) {
            if (handler.handleError(error)) {
                return;
            }
        }
        // Reached only when no handler claims the error, as happens for unmatched errors when no
        // catch-all handler was added; the exception is then thrown out of this callback.
        String message = "Unable to find error handler capable of handling " + error;
        if (error.networkResponse != null && error.networkResponse.data != null) {
            message += " with response " + new String(error.networkResponse.data);
        }
        Timber.wtf(error, message);
        throw new IllegalStateException(message);
    }

    public void addDefaultErrorHandlers(final AlertDialogEvent connectivityAlertDialogEvent, final AlertDialogEvent unknownErrorAlertDialogEvent) {
        if (connectivityAlertDialogEvent != null) {
            errorHandlers.add(new VolleyErrorHandler() {
                @Override
                public boolean handleError(VolleyError error) {
                    // Missing connection, generic network failure and timeout all share the one
                    // connectivity dialog.
                    if (error instanceof NoConnectionError
                            || error instanceof NetworkError
                            || error instanceof TimeoutError) {
                        Timber.d(error, "Network error");
                        EventBus.getDefault().post(connectivityAlertDialogEvent);
                        return true;
                    }
                    return false;
                }
            });
        }
        errorHandlers.add(new VolleyErrorHandler() {
            @Override
            public boolean handleError(VolleyError error) {
                // Shows the service's own message when the error body carries a custom one.
                FetchServiceErrorResponseBody body = FetchServiceErrorResponseBody.parse(error.networkResponse);
                if (body.isCustomMessage()) {
                    Timber.d(error, "CustomMessage error");
                    EventBus.getDefault().post(new AlertDialogEvent(R.string.server_error_title, body.getMessage(), R.string.server_error_button));
                    return true;
                }
                return false;
            }
        });
        if (unknownErrorAlertDialogEvent != null) {
            // Added last and always returns true, so when present it ends every chain that reaches
            // it and no error gets to the IllegalStateException.
            errorHandlers.addLast(new VolleyErrorHandler() {
                @Override
                public boolean handleError(VolleyError error) {
                    EventBus.getDefault().post(new UnknownNetworkErrorEvent(error));
                    EventBus.getDefault().post(unknownErrorAlertDialogEvent);
                    return true;
                }
            });
        }
    }

    /**
     * Used for adding an error handler which processes error before all default handlers. Useful in situations where you
     * need to log errors or determine if further handling should be had.
     */
    public OnResponseListener addHandlerFirst(VolleyErrorHandler errorHandler) {
        errorHandlers.addFirst(errorHandler);
        return this;
    }

    /**
     * Ignores the onError hook so subclasses only implement onResponse.
     */
    public static abstract class OnSuccessListener<T> extends OnResponseListener<T> {
        @Override
        public void onError() {
            // do nothing
        }
    }

    /**
     * Routes both onResponse and onError to onComplete, for callers that only care that the
     * request finished.
     */
    public static abstract class OnCompleteListener<T> extends OnResponseListener<T> {
        public abstract void onComplete();

        @Override
        public void onResponse(T response) {
            onComplete();
        }

        @Override
        public void onError() {
            onComplete();
        }
    }

    /**
     * Matches a failed response against parallel arrays, where index i pairs statusCodes[i] with a
     * regular expression messages[i] that must match the whole server message.
     */
    public static abstract class InvalidCSResponseHandler<T> extends OnResponseListener<T> {

        @NonNull
        private final int[] statusCodes;
        @NonNull
        private final String[] messages;
        @Nullable
        private final Gson gson;

        public InvalidCSResponseHandler(@Nullable Gson gson,
                                        @NonNull int[] statusCodes, @NonNull String[] messages) {
            this.gson = gson;
            this.statusCodes = statusCodes;
            this.messages = messages;
            // The arrays are read by shared index, so unequal lengths are rejected up front.
            if (this.statusCodes.length != this.messages.length) {
                throw new IllegalArgumentException("params must be the same length");
            }
        }

        public InvalidCSResponseHandler() {
            this(null, new int[0], new String[0]);
        }

        /**
         * Takes the Gson instance and the same array references from another handler, or uses
         * empty arrays and no Gson when it is null, which makes every error fall through to
         * onError().
         */
        public InvalidCSResponseHandler(@Nullable InvalidCSResponseHandler proxyObject) {
            this(proxyObject == null ? null : proxyObject.getGson(),
                    proxyObject == null ? new int[0] : proxyObject.getStatusCodes(),
                    proxyObject == null ? new String[0] : proxyObject.getMessages());
        }


        @Override
        public void onResponse(T response) {
            /* unused */
        }

        public abstract void onError(int pos);

        /**
         * Parses the body's message field and calls onError(i) for the first pair that matches.
         * For example, statusCodes {400} and messages {"Invalid.*"} with status 400 and message
         * "Invalid code" call onError(0) and return true. No Gson, no match or a parsing exception
         * all call onError() and return false.
         */
        public final boolean onError(int statusCode, String networkResponse) {
            if (gson != null) {
                try {
                    String parsedMessage = gson.fromJson(networkResponse, ConsumerServiceError.class).getMessage();
                    for (int i = 0; i < statusCodes.length; i++) {
                        if (statusCode == statusCodes[i] && parsedMessage != null && parsedMessage.matches(messages[i])) {
                            onError(i);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onError();
                    return false;
                }
            }

            onError();
            return false;
        }

        /**
         * Does the same matching as onError(int, String) but reads status and body from the
         * VolleyError and calls no callback, so it can test before handling. Any exception,
         * including one from a missing network response, yields false.
         */
        public final boolean interceptsError(VolleyError errorResponse) {
            if (gson != null) {
                try {
                    String parsedMessage = gson.fromJson(new String(errorResponse.networkResponse.data), ConsumerServiceError.class).getMessage();
                    for (int i = 0; i < statusCodes.length; i++) {
                        if (errorResponse.networkResponse.statusCode == statusCodes[i] && parsedMessage != null && parsedMessage.matches(messages[i])) {
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return false;
        }

        @Override
        public void onError() {
            /* unused */
        }

        public int[] getStatusCodes() { return statusCodes; }
        public String[] getMessages() { return messages; }
        public Gson getGson() { return gson; }

        private class ConsumerServiceError {
            private String message = "";
            public String getMessage() { return this.message; }
        }
    }
}
