/*
 * Supplies ReferralRepository to the dependency graph from three providers, one per constructor
 * argument. Each get call constructs a new repository from the providers' current values, so
 * repeated calls give distinct instances unless a scoping wrapper around this factory reuses one.
 */
package com.lanlevan.data;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralRepository_Factory implements Factory<ReferralRepository> {
    private final Provider<Network> networkProvider;

    private final Provider<TokenRepository> tokenRepositoryProvider;

    private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

    public ReferralRepository_Factory(
            Provider<Network> networkProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
        // These checks run only when assertions are enabled. With them off, a null provider is
        // stored silently and fails at the first get.
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert tokenRepositoryProvider != null;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        assert requestBuilderFactoryProvider != null;
        this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    }

    /**
     * The providers are called in the constructor's parameter order: network, token repository,
     * then request builder factory.
     */
    @Override
    public ReferralRepository get() {
        return new ReferralRepository(
                networkProvider.get(), tokenRepositoryProvider.get(), requestBuilderFactoryProvider.get());
    }

    /**
     * Static creation path that wraps the constructor and exposes the result as a Factory.
     */
    public static Factory<ReferralRepository> create(
            Provider<Network> networkProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
        return new ReferralRepository_Factory(
                networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
    }
}
