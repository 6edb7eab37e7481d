/*
 * Assigns the FetchUrlManager dependency to the injected field of EnvironmentSelectionFragment,
 * taking a value from a Provider on each injection. create and the constructor keep the provider.
 * injectMembers rejects a null fragment before assigning, and injectFetchUrlManager does the same
 * assignment with a provider passed in.
 */
package com.lanlevan.fetchlib.fragments.debug;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentSelectionFragment_MembersInjector
    implements MembersInjector<EnvironmentSelectionFragment> {
  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  public EnvironmentSelectionFragment_MembersInjector(
      Provider<FetchUrlManager> fetchUrlManagerProvider) {
    // The assert only runs when assertions are enabled.
    assert fetchUrlManagerProvider != null;
    this.fetchUrlManagerProvider = fetchUrlManagerProvider;
  }

  public static MembersInjector<EnvironmentSelectionFragment> create(
      Provider<FetchUrlManager> fetchUrlManagerProvider) {
    return new EnvironmentSelectionFragment_MembersInjector(fetchUrlManagerProvider);
  }

  @Override
  public void injectMembers(EnvironmentSelectionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection; whether it returns a shared instance depends on the
    // provider.
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
  }

  public static void injectFetchUrlManager(
      EnvironmentSelectionFragment instance, Provider<FetchUrlManager> fetchUrlManagerProvider) {
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
  }
}
