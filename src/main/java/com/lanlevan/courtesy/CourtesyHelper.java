/*
 * Keeps the courtesy-mode switch and an optional store id in SharedPreferences, caching the switch
 * in memory after its first read or write. isCourtesyEnabled reads lazily through
 * readCourtesyModeEnabled. writeCourtesyModeEnabled updates the cache and the stored values
 * together, and drops the store id when the mode is turned off.
 */
package com.lanlevan.courtesy;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

import com.lanlevan.BuildConfig;

public class CourtesyHelper {
    private static final String COURTESY_MODE_SP_KEY = "courtesy_mode_enabled";
    private static final String STORE_ID_LOCKDOWN_KEY = "courtesy_store_id_lock_down";

    private final SharedPreferences preferences;

    /**
     * Null until the first read or write; once set, isCourtesyEnabled no longer touches
     * SharedPreferences.
     */
    @Nullable private Boolean courtesyModeEnabled;

    public CourtesyHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isCourtesyEnabled() {
        // Build flavor check; the dedicated courtesy flavor is always in courtesy mode
        if (BuildConfig.FLAVOR.equals("courtesy")) {
            return true;
        }
        if (courtesyModeEnabled == null) {
            readCourtesyModeEnabled();
        }
        return courtesyModeEnabled;
    }

    @UiThread
    public void writeCourtesyModeEnabled(boolean enabled, @Nullable String storeId) {
        this.courtesyModeEnabled = enabled;
        SharedPreferences.Editor editor = preferences.edit().putBoolean(COURTESY_MODE_SP_KEY, courtesyModeEnabled);

        // With the mode on, a null storeId leaves any stored id unchanged.
        if (courtesyModeEnabled) {
            if (storeId != null) {
                editor.putString(STORE_ID_LOCKDOWN_KEY, storeId);
            }
        } else {
            editor.remove(STORE_ID_LOCKDOWN_KEY);
        }
        // apply() persists asynchronously, but the cache was set first, so isCourtesyEnabled
        // returns the new value at once.
        editor.apply();
    }

    @UiThread
    protected void readCourtesyModeEnabled() {
        this.courtesyModeEnabled = preferences.getBoolean(COURTESY_MODE_SP_KEY, false);
    }

    public void writeStoreId(String storeId) {
        preferences.edit().putString(STORE_ID_LOCKDOWN_KEY, storeId).apply();
    }

    public String getStoreId() {
        // Null when no id has been stored or the mode was last switched off.
        return preferences.getString(STORE_ID_LOCKDOWN_KEY, null);
    }
}
