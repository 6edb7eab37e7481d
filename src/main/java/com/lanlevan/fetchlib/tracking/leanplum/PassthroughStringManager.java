/*
 * Implements StringManager by returning bundled resource strings and string arrays unchanged. It
 * applies no overrides and no placeholder substitution, and setting a phone number has no effect,
 * so placeholders stay in the returned text as written.
 */
package com.lanlevan.fetchlib.tracking.leanplum;

import android.content.res.Resources;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

public class PassthroughStringManager implements StringManager {

    private final Resources resources;

    public PassthroughStringManager(Resources resources) {
        this.resources = resources;
    }

    @NonNull
    @Override
    public String[] getStringArray(@ArrayRes int resId) {
        return this.resources.getStringArray(resId);
    }

    @Override
    public String getString(@StringRes int resId) {
        return this.resources.getString(resId);
    }

    @Override
    public void setPhoneNumber(@NonNull String phoneNumber) {
        // nop
    }
}
