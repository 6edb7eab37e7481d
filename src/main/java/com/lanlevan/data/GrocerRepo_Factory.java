/*
 * Provides GrocerRepo to the dependency graph by holding a provider for each of the three
 * constructor arguments. Every get call builds a new repository from fresh provider values.
 * Nothing is memoized here, so any scoping comes from whatever wraps this factory.
 */
package com.lanlevan.data;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrocerRepo_Factory implements Factory<GrocerRepo> {
    private final Provider<Network> networkProvider;

    private final Provider<TokenRepository> tokenRepositoryProvider;

    private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

    public GrocerRepo_Factory(
            Provider<Network> networkProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
        // The null checks happen only with assertions enabled; otherwise a null provider surfaces
        // as an exception inside get.
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert tokenRepositoryProvider != null;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        assert requestBuilderFactoryProvider != null;
        this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    }

    @Override
    public GrocerRepo get() {
        return new GrocerRepo(
                networkProvider.get(), tokenRepositoryProvider.get(), requestBuilderFactoryProvider.get());
    }

    /**
     * Same as calling the constructor, typed as Factory for callers that hold it through the
     * interface.
     */
    public static Factory<GrocerRepo> create(
            Provider<Network> networkProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
        return new GrocerRepo_Factory(
                networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
    }
}
