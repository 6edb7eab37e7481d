// Stand-in for the Leanplum SDK entry point (marketing service): no network. Events are logged,
// no variable is ever set, and start() calls the registered variables-changed handlers once.
package com.leanplum;

import android.content.Context;
import android.util.Log;

import com.leanplum.callbacks.VariablesChangedCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Leanplum {
    private static final String TAG = "Leanplum";

    private static final List<VariablesChangedCallback> variablesChangedHandlers = new ArrayList<>();

    public static void setApplicationContext(Context context) {
    }

    public static void enableVerboseLoggingInDevelopmentMode() {
    }

    public static void setAppIdForDevelopmentMode(String appId, String accessKey) {
    }

    public static void setAppIdForProductionMode(String appId, String accessKey) {
    }

    public static void setDeviceId(String deviceId) {
    }

    /** Nothing is fetched: the variables are "received" at once, empty. */
    public static void start(Context context) {
        List<VariablesChangedCallback> handlers;
        synchronized (variablesChangedHandlers) {
            handlers = new ArrayList<>(variablesChangedHandlers);
        }
        for (VariablesChangedCallback handler : handlers) {
            handler.variablesChanged();
        }
    }

    public static void track(String event, Map<String, ?> params) {
        Log.v(TAG, "track " + event + " " + params);
    }

    public static void addVariablesChangedHandler(VariablesChangedCallback handler) {
        synchronized (variablesChangedHandlers) {
            variablesChangedHandlers.add(handler);
        }
    }

    public static void removeVariablesChangedHandler(VariablesChangedCallback handler) {
        synchronized (variablesChangedHandlers) {
            variablesChangedHandlers.remove(handler);
        }
    }

    /** No variable is set, so every lookup answers null. */
    public static Object objectForKeyPathComponents(Object[] components) {
        return null;
    }
}
