/*
 * Answers permission questions by comparing ContextCompat.checkSelfPermission with
 * PERMISSION_GRANTED for the context given at construction. The combined check short-circuits, so
 * coarse location is checked only when fine location is not granted.
 */
package com.lanlevan.fetchlib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Answers whether the app holds the location permissions.
 */
public class PermissionHelper {

    /**
     * ActivityModule passes its activity here, and the helper keeps it for its whole lifetime.
     */
    private final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    /**
     * Either location permission is enough to use the location services.
     */
    public boolean hasPermissionToLocationServices() {
        return hasPermissionToFineLocation() || hasPermissionToCoarseLocation();
    }

    public boolean hasPermissionToFineLocation() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public boolean hasPermissionToCoarseLocation() {
        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean hasPermission(String permission) {
        // Any result other than PERMISSION_GRANTED counts as not held.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
