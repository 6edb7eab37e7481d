/*
 * Tracks which base URL the requests go to: one of three preset environments or a custom URL, with
 * the choice kept in the preferences store from AndroidHelper so it survives restarts. The
 * constructor resolves the saved URL, or the default when none is saved, into an EnvironmentURL
 * held in memory, and saveCurrentURL updates both. Receipt and image-upload URLs are stored beside
 * it and read straight from preferences on every call. While either of those is saved, any URL
 * resolves as CUSTOM, even one that matches a preset.
 */
package com.lanlevan.fetchlib.data.network.requests.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.data.model.Environment;
import com.lanlevan.fetchlib.data.model.EnvironmentURL;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;

import javax.inject.Inject;

/**
 * This is the Manager that takes care of whats url you are hitting.
 **/

public class FetchUrlManagerImpl implements FetchUrlManager {
    private final EnvironmentURL prodEnv;
    private final EnvironmentURL preProdEnv;
    private final EnvironmentURL stagingEnv;
    private final String defaultUrl;
    private final Context cxt;
    private EnvironmentURL currentUrl;
    private EnvironmentURL currentReceiptUrl;
    private EnvironmentURL currentImageUploadUrl;

    @Inject
    public FetchUrlManagerImpl(Context cxt, String prodURL, String preProdURL, String stagingURL, String defaultUrl) {
        // All four URLs must pass isURLValid, so a null or malformed one fails construction before
        // any field is set.
        if (!isURLValid(prodURL)
                || !isURLValid(preProdURL)
                || !isURLValid(stagingURL)
                || !isURLValid(defaultUrl)) {
            throw new IllegalArgumentException("one of the urls passed in is not well formed");
        }

        this.cxt = cxt;
        this.defaultUrl = defaultUrl;
        prodEnv = new EnvironmentURL(Environment.PROD, prodURL);
        preProdEnv = new EnvironmentURL(Environment.PREPROD, preProdURL);
        stagingEnv = new EnvironmentURL(Environment.STAGING, stagingURL);
        // Must run last: readEnvironment reads preferences through cxt and compares against the
        // three preset fields, which would still be null if they were assigned later.
        currentUrl = readEnvironment(defaultUrl);
    }

    @Override
    public boolean isCurrentEnvironmentDefault() {
        // Reference comparison: this is true only when both sides are the same shared preset
        // object. getEnvironment returns a preset object only for a preset URL while no receipt or
        // upload URL is saved; a CUSTOM result is a new object on each call, so it never matches.
        return getEnvironment(defaultUrl) == currentUrl;
    }

    @Override
    public String getCurrentURL() {
        return currentUrl.getUrl();
    }

    @Override
    public EnvironmentURL getCurrentEnv() {
        return currentUrl;
    }

    @Override
    public boolean saveCurrentURL(Context cxt, String url) throws IllegalArgumentException {
        // A null or malformed URL returns false and leaves both the field and the preferences
        // unchanged.
        if (!isURLValid(url)) {
            return false;
        } else {
            this.currentUrl = getEnvironment(url);
            // The saved string equals url, since a preset only matches it exactly and a CUSTOM
            // entry is built from it.
            AndroidHelper.getPreferences(cxt).edit().putString(cxt.getString(R.string.current_url), currentUrl.getUrl()).apply();
        }
        return true;
    }

    @Override
    public String getCurrentReceiptURL(Context cxt) {
        return AndroidHelper.getPreferences(cxt).getString(cxt.getString(R.string.current_receipt_url), null);
    }

    @Override
    public boolean saveCurrentReceiptURL(Context cxt, String url) throws IllegalArgumentException {
        if (!isURLValid(url)) {
            return false;
        } else {
            AndroidHelper.getPreferences(cxt).edit().putString(cxt.getString(R.string.current_receipt_url), url).apply();
        }
        return true;
    }

    @Override
    public String getCurrentImageUploadURL(Context cxt) {
        return AndroidHelper.getPreferences(cxt).getString(cxt.getString(R.string.current_image_upload_url), null);
    }

    @Override
    public boolean saveCurrentImageUploadURL(Context cxt, String url) throws IllegalArgumentException {
        if (!isURLValid(url)) {
            return false;
        } else {
            AndroidHelper.getPreferences(cxt).edit().putString(cxt.getString(R.string.current_image_upload_url), url).apply();
        }
        return true;
    }


    @Override
    public void clearReceiptAndUploadUrls(Context cxt){
        // currentUrl is not re-resolved here; it keeps its environment type until the next
        // saveCurrentURL.
        AndroidHelper.getPreferences(cxt).edit().remove(cxt.getString(R.string.current_receipt_url)).apply();
        AndroidHelper.getPreferences(cxt).edit().remove(cxt.getString(R.string.current_image_upload_url)).apply();
    }

    @Override
    public EnvironmentURL[] getEnvironments() {
        // Builds a fresh array with a fresh empty-URL CUSTOM entry on every call.
        return new EnvironmentURL[]{
                prodEnv, preProdEnv, stagingEnv, new EnvironmentURL(Environment.CUSTOM, "")
        };
    }

    private EnvironmentURL getEnvironment(String url) {
        if (getCurrentImageUploadURL(cxt) == null && getCurrentReceiptURL(cxt) == null ) {
            return (prodEnv.getUrl().equals(url)) ? prodEnv
                    : (preProdEnv.getUrl().equals(url)) ? preProdEnv
                    : (stagingEnv.getUrl().equals(url)) ? stagingEnv
                    : new EnvironmentURL(Environment.CUSTOM, url);
        }else{
            return new EnvironmentURL(Environment.CUSTOM, url);
        }
    }

    private boolean isURLValid(String url) {
        //Url Validation code.
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    private EnvironmentURL readEnvironment(String defaultString) {
        String url = AndroidHelper.getPreferences(cxt).getString(cxt.getString(R.string.current_url), "");
        return TextUtils.isEmpty(url) ? getEnvironment(defaultString) : getEnvironment(url);
    }
}
