/*
 * Declares access to the server environments and to the current base, receipt and image upload
 * URLs. It also has methods to save each URL and report success as a boolean, to clear the receipt
 * and upload ones, and to tell whether the current environment is the default.
 */
package com.lanlevan.fetchlib.data.network.interfaces;

import android.content.Context;

import com.lanlevan.fetchlib.data.model.EnvironmentURL;

public interface FetchUrlManager {
    EnvironmentURL[] getEnvironments();
    String getCurrentURL();
    EnvironmentURL getCurrentEnv();
    String getCurrentReceiptURL(Context context);
    String getCurrentImageUploadURL(Context context);
    boolean saveCurrentURL(Context context, String url);
    boolean saveCurrentReceiptURL(Context context, String url);
    boolean saveCurrentImageUploadURL(Context context, String url);
    void clearReceiptAndUploadUrls(Context context);

    boolean isCurrentEnvironmentDefault();
}
