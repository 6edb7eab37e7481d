/*
 * The states LocationPresenter stores and posts on its event bus.
 */
package com.lanlevan.activities.mainActivity;

public enum LocationStatus {
    IN_STORE,
    TOO_FAR,
    MOCK,
    PERMISSIONS_UNSATISFIED,
    SETTINGS_CHANGE_UNAVAILABLE,
    GEOFENCING_NOT_APPLICABLE,
    UNKNOWN
}
