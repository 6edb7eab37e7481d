/*
 * Dagger factory for SimpleStatusRepository that holds one provider per constructor argument. On
 * each get call it asks every provider for a fresh value and passes them in order: network,
 * builder factory, version, then application name. The two String providers are told apart only by
 * position, so swapping them here would put the app name in the version parameter. The
 * constructor's null checks are Java asserts and only take effect when assertions are enabled.
 */
package com.lanlevan.fetchlib.data.network;

import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleStatusRepository_Factory implements Factory<SimpleStatusRepository> {
  private final Provider<Network> networkProvider;
  private final Provider<GsonRequestBuilderFactory> gsonRequestBuilderFactoryProvider;
  private final Provider<String> versionProvider;
  private final Provider<String> applicationProvider;

  public SimpleStatusRepository_Factory(Provider<Network> networkProvider, Provider<GsonRequestBuilderFactory> gsonRequestBuilderFactoryProvider, Provider<String> versionProvider, Provider<String> applicationProvider) {  
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert gsonRequestBuilderFactoryProvider != null;
    this.gsonRequestBuilderFactoryProvider = gsonRequestBuilderFactoryProvider;
    assert versionProvider != null;
    this.versionProvider = versionProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SimpleStatusRepository get() {  
    return new SimpleStatusRepository(networkProvider.get(), gsonRequestBuilderFactoryProvider.get(), versionProvider.get(), applicationProvider.get());
  }

  public static Factory<SimpleStatusRepository> create(Provider<Network> networkProvider, Provider<GsonRequestBuilderFactory> gsonRequestBuilderFactoryProvider, Provider<String> versionProvider, Provider<String> applicationProvider) {  
    return new SimpleStatusRepository_Factory(networkProvider, gsonRequestBuilderFactoryProvider, versionProvider, applicationProvider);
  }
}
