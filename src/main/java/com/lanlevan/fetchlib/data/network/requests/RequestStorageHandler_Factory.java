/*
 * Dagger factory that builds a RequestStorageHandler from a database helper provider and a
 * retrieval-count provider. Each get() asks both providers for a value and constructs a new
 * handler, so nothing is cached here.
 */
package com.lanlevan.fetchlib.data.network.requests;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestStorageHandler_Factory implements Factory<RequestStorageHandler> {
  private final Provider<FetchLibDBHelper> dbHelperProvider;

  private final Provider<Integer> numRequestRetrievalProvider;

  public RequestStorageHandler_Factory(
      Provider<FetchLibDBHelper> dbHelperProvider,
      Provider<Integer> numRequestRetrievalProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, in get().
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert numRequestRetrievalProvider != null;
    this.numRequestRetrievalProvider = numRequestRetrievalProvider;
  }

  @Override
  public RequestStorageHandler get() {
    return new RequestStorageHandler(
        dbHelperProvider.get(), numRequestRetrievalProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor directly.
   */
  public static Factory<RequestStorageHandler> create(
      Provider<FetchLibDBHelper> dbHelperProvider,
      Provider<Integer> numRequestRetrievalProvider) {
    return new RequestStorageHandler_Factory(dbHelperProvider, numRequestRetrievalProvider);
  }
}
