/*
 * Configures and starts Leanplum from settings that a Host supplies, making every SDK call through
 * a Wrapper instance instead of the static API. initLeanplum does nothing unless the host enables
 * Leanplum. When enabled, it sets the application context, picks development or production
 * credentials, and sets the device ID. It then sets the push sender ID if push is enabled,
 * registers the variable classes, and calls start last, after all of that setup.
 */
package com.lanlevan.fetchlib.tracking.leanplum;

import android.content.Context;

import com.leanplum.Leanplum;
import com.leanplum.LeanplumPushService;
import com.leanplum.annotations.Parser;

public class LeanplumHelper {
    public static void initLeanplum(Context context, Host host, Wrapper leanplum) {
        // When Leanplum is disabled, no wrapper method is called at all, including start.
        if (host.enableLeanplum()) {
            leanplum.setApplicationContext(context.getApplicationContext());
            // Development mode also turns on verbose logging; both branches pass the same app ID
            // and key pair from the host.
            if (host.isDevMode()) {
                leanplum.enableVerboseLoggingInDevelopmentMode();
                leanplum.setAppIdForDevelopmentMode(
                        host.getLeanplumAppId(),
                        host.getLeanplumAppKey());
            } else {
                leanplum.setAppIdForProductionMode(
                        host.getLeanplumAppId(),
                        host.getLeanplumAppKey());
            }
            leanplum.setDeviceId(host.getLeanplumDeviceId());
            if (host.enableLeanplumPush()) {
                leanplum.setGcmSenderId("YOUR_GCM_SENDER_ID"); // GCM sender ID.
            }
            leanplum.parseVariablesForClasses(host.getLeanplumVariableClasses());
            // Start is called after the credentials, device ID, push and variable setup have all
            // been applied.
            leanplum.start(context.getApplicationContext());
        }
    }

    /**
     * Supplies every setting that initLeanplum reads; getLeanplumVariableClasses may return null,
     * because the wrapper then skips parsing.
     */
    public interface Host {
        boolean isDevMode();
        String getLeanplumAppId();
        String getLeanplumAppKey();
        String getLeanplumDeviceId();
        boolean enableLeanplum();
        boolean enableLeanplumPush();
        Class[] getLeanplumVariableClasses();
    }

    /**
     * Each method forwards to one static Leanplum or LeanplumPushService call, so a caller can
     * pass a subclass in its place.
     */
    public static class Wrapper {

        public void start(Context context) {
            Leanplum.start(context);
        }

        public void enableVerboseLoggingInDevelopmentMode() {
            Leanplum.enableVerboseLoggingInDevelopmentMode();
        }

        public void setApplicationContext(Context context) {
            Leanplum.setApplicationContext(context.getApplicationContext());
        }

        public void setAppIdForDevelopmentMode(String appId, String appKey) {
            Leanplum.setAppIdForDevelopmentMode(appId, appKey);
        }

        public void setAppIdForProductionMode(String appId, String appKey) {
            Leanplum.setAppIdForProductionMode(appId, appKey);
        }

        public void setDeviceId(String value) {
            Leanplum.setDeviceId(value);
        }

        public void setGcmSenderId(String gcmSenderId) {
            LeanplumPushService.setGcmSenderId(gcmSenderId);
        }

        public void parseVariablesForClasses(Class[] classes) {
            // A null array means there are no variable classes to register.
            if(classes!= null) {
                Parser.parseVariablesForClasses(classes);
            }
        }
    }
}
