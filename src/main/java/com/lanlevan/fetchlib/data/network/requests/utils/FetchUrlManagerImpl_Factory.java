/*
 * Dagger factory that builds a FetchUrlManagerImpl from five providers. Each get() reads every
 * provider once and constructs a new manager, which loads the saved current URL from preferences
 * again.
 */
package com.lanlevan.fetchlib.data.network.requests.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchUrlManagerImpl_Factory implements Factory<FetchUrlManagerImpl> {
  private final Provider<Context> cxtProvider;

  /**
   * One provider for each of the four URL strings, so each environment gets its own URL.
   */
  private final Provider<String> prodURLProvider;

  private final Provider<String> preProdURLProvider;

  private final Provider<String> stagingURLProvider;

  private final Provider<String> defaultUrlProvider;

  public FetchUrlManagerImpl_Factory(
      Provider<Context> cxtProvider,
      Provider<String> prodURLProvider,
      Provider<String> preProdURLProvider,
      Provider<String> stagingURLProvider,
      Provider<String> defaultUrlProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert cxtProvider != null;
    this.cxtProvider = cxtProvider;
    assert prodURLProvider != null;
    this.prodURLProvider = prodURLProvider;
    assert preProdURLProvider != null;
    this.preProdURLProvider = preProdURLProvider;
    assert stagingURLProvider != null;
    this.stagingURLProvider = stagingURLProvider;
    assert defaultUrlProvider != null;
    this.defaultUrlProvider = defaultUrlProvider;
  }

  /**
   * Providers may return different values on each call, so two managers from this factory can hold
   * different URLs.
   */
  @Override
  public FetchUrlManagerImpl get() {
    // The constructor throws if any result is not a valid URL.
    return new FetchUrlManagerImpl(
        cxtProvider.get(), prodURLProvider.get(), preProdURLProvider.get(), stagingURLProvider.get(),
            defaultUrlProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor, typed as the Factory interface so
   * callers depend only on get().
   */
  public static Factory<FetchUrlManagerImpl> create(
      Provider<Context> cxtProvider,
      Provider<String> prodURLProvider,
      Provider<String> preProdURLProvider,
      Provider<String> stagingURLProvider,
      Provider<String> defaultUrlProvider) {
    return new FetchUrlManagerImpl_Factory(
        cxtProvider, prodURLProvider, preProdURLProvider, stagingURLProvider, defaultUrlProvider);
  }
}
