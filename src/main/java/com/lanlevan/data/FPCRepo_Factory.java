/*
 * Supplies FPCRepo instances to the dependency graph by holding one provider per constructor
 * argument. On each get call it pulls a value from every provider and constructs a new repository.
 * No instance is kept here, so any sharing depends on the providers passed in.
 */
package com.lanlevan.data;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FPCRepo_Factory implements Factory<FPCRepo> {
    private final Provider<Network> networkProvider;

    private final Provider<TokenRepository> tokenRepositoryProvider;

    private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

    public FPCRepo_Factory(
            Provider<Network> networkProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails later inside get.
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert tokenRepositoryProvider != null;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        assert requestBuilderFactoryProvider != null;
        this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    }

    @Override
    public FPCRepo get() {
        return new FPCRepo(
                networkProvider.get(), tokenRepositoryProvider.get(), requestBuilderFactoryProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, returning the factory through the Factory
     * interface.
     */
    public static Factory<FPCRepo> create(
            Provider<Network> networkProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
        return new FPCRepo_Factory(
                networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
    }
}
