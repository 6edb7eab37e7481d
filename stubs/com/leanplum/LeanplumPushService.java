// Stand-in for the Leanplum SDK's push service: no push registration, no notifications.
package com.leanplum;

public class LeanplumPushService {
    public static void setGcmSenderId(String senderId) {
    }

    public static void setCustomizer(LeanplumPushNotificationCustomizer customizer) {
    }
}
