/*
 * Builds a PushNotificationAction from an Intent, preferring string extras and falling back to the
 * intent's data URI. When the ShowView extra is present, it and the subAction and subActionValue
 * extras fill the action. Otherwise a URI with a host supplies the host as the action and its
 * same-named query parameters as the sub-action fields. A null intent, or one with neither source,
 * yields null.
 */
package com.lanlevan.fetchlib.pushNotification;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;

import javax.inject.Inject;

public class PushNotificationUtil {

    private static final String SHOW_ACTION_KEY = "ShowView";
    private static final String SUB_ACTION_KEY = "subAction";
    private static final String SUB_ACTION_VALUE_KEY = "subActionValue";

    @Inject public PushNotificationUtil() {}

    public PushNotificationAction createPushNoticationAction(@Nullable Intent intent) {
        PushNotificationAction action = null;

        if (null == intent) {
            return action;
        }

        Uri data = intent.getData();

        if (null != intent.getStringExtra(SHOW_ACTION_KEY)) {
            action = new PushNotificationAction(
                    intent.getStringExtra(SHOW_ACTION_KEY),
                    intent.getStringExtra(SUB_ACTION_KEY),
                    intent.getStringExtra(SUB_ACTION_VALUE_KEY));
        } else if (null != data && null != data.getHost()) {
            action =  new PushNotificationAction(
                    data.getHost(),
                    data.getQueryParameter(SUB_ACTION_KEY),
                    data.getQueryParameter(SUB_ACTION_VALUE_KEY));
        }

        return action;
    }

}
