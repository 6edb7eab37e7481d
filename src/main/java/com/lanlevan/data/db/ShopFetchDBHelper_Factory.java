/*
 * Supplies ShopFetchDBHelper instances for dependency injection; each get call asks the stored
 * provider for a Context and builds a fresh helper.
 */
package com.lanlevan.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopFetchDBHelper_Factory implements Factory<ShopFetchDBHelper> {
    private final Provider<Context> contextProvider;

    public ShopFetchDBHelper_Factory(Provider<Context> contextProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, in get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ShopFetchDBHelper get() {
        return new ShopFetchDBHelper(contextProvider.get());
    }

    public static Factory<ShopFetchDBHelper> create(Provider<Context> contextProvider) {
        return new ShopFetchDBHelper_Factory(contextProvider);
    }
}
