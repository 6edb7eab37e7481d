/*
 * Serializable holder of a view name plus an optional sub-action and its value.
 */
package com.lanlevan.fetchlib.pushNotification

import java.io.Serializable

data class PushNotificationAction(
        val showView: String,
        val subAction: String?,
        val subActionValue: String?
) : Serializable
