package com.lanlevan.fetchlib.data.network.requests.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchUrlManagerImpl_Factory implements Factory<FetchUrlManagerImpl> {
  private final Provider<Context> cxtProvider;

  /**
   * A single provider supplies all four URL strings to the manager.
   */
  private final Provider<String> defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider;

  public FetchUrlManagerImpl_Factory(
      Provider<Context> cxtProvider,
      Provider<String> defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider) {
    // These checks run only when Java assertions are enabled.
    assert cxtProvider != null;
    this.cxtProvider = cxtProvider;
    assert defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider != null;
    this.defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider =
        defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider;
  }

  @Override
  public FetchUrlManagerImpl get() {
    // get() is called once per URL argument, filling prodURL, preProdURL, stagingURL and
    // defaultUrl in that order; the constructor throws if any result is not a valid URL.
    return new FetchUrlManagerImpl(
        cxtProvider.get(), defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider.get(),defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider.get(),defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider.get(),
            defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider.get());
  }

  public static Factory<FetchUrlManagerImpl> create(
      Provider<Context> cxtProvider,
      Provider<String> defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider) {
    return new FetchUrlManagerImpl_Factory(
        cxtProvider, defaultUrlAndPreProdURLAndProdURLAndStagingURLProvider);
  }
}
