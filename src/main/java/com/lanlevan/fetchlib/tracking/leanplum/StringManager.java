package com.lanlevan.fetchlib.tracking.leanplum;

import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

/**
 * Source of the text shown to the user: a string resource, or the value that replaces it.
 */
public interface StringManager {

    String getString(@StringRes int resId);

    /**
     * The array must hold string references, each resolved through getString.
     */
    @NonNull
    String[] getStringArray(@ArrayRes int resId);

    /**
     * The number put in place of the "[PHONE]" placeholder.
     */
    void setPhoneNumber(@NonNull String phoneNumber);
}
