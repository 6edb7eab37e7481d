package com.lanlevan.fetchlib.data.model;

/**
 * The back ends the app can talk to; the name is shown as it stands on the debug screen.
 */
public enum Environment {
    PROD,
    PREPROD,
    STAGING,
    CUSTOM
}
