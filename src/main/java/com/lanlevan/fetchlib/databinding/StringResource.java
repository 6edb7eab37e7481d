/*
 * Wraps either a string resource id or a literal string so that binding code can pass text either
 * way and resolve it later.
 */
package com.lanlevan.fetchlib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

public class StringResource {

    @StringRes
    private final Integer id;
    private final String literal;

    public StringResource(@StringRes int id) {
        this.id = id;
        this.literal = null;
    }

    public StringResource(@NonNull String literals) {
        this.id = null;
        this.literal = literals;
    }

    public String resolve(StringManager stringManager) {
        // Ids are looked up through the given StringManager; literals are returned unchanged.
        return id != null ? stringManager.getString(id) : literal;
    }
}
