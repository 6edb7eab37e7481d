/*
 * Builds ReceiptRepository instances for the dependency graph, keeping one provider each for the
 * network, the token repository and the request builder factory. Every get call asks each provider
 * for a value and constructs a separate repository. Whether those collaborators are shared is
 * therefore decided by the providers, not here.
 */
package com.lanlevan.data;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptRepository_Factory implements Factory<ReceiptRepository> {
    private final Provider<Network> networkProvider;

    private final Provider<TokenRepository> tokenRepositoryProvider;

    private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

    public ReceiptRepository_Factory(
            Provider<Network> networkProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
        // Java assertions are disabled by default, and in that case a null provider is accepted
        // and only fails when get dereferences it.
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert tokenRepositoryProvider != null;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        assert requestBuilderFactoryProvider != null;
        this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    }

    @Override
    public ReceiptRepository get() {
        return new ReceiptRepository(
                networkProvider.get(),
                tokenRepositoryProvider.get(),
                requestBuilderFactoryProvider.get());
    }

    /**
     * Static shorthand for the constructor, returned as the Factory interface.
     */
    public static Factory<ReceiptRepository> create(
            Provider<Network> networkProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
        return new ReceiptRepository_Factory(
                networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
    }
}
