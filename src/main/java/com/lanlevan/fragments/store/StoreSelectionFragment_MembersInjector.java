/*
 * Fills the three injected fields of a StoreSelectionFragment from Dagger providers. The
 * constructor, or create, keeps one Provider per dependency. injectMembers then takes a value from
 * each provider and writes it into the fragment's field. The static inject methods set a single
 * field from a provider passed in. Whether each get returns a shared or a new instance depends on
 * how the component binds that provider.
 */
package com.lanlevan.fragments.store;

import com.lanlevan.data.StoreRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSelectionFragment_MembersInjector
    implements MembersInjector<StoreSelectionFragment> {
  private final Provider<Network> networkProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public StoreSelectionFragment_MembersInjector(
      Provider<Network> networkProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and only fails with a NullPointerException on its first get.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert storeRepositoryProvider != null;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  public static MembersInjector<StoreSelectionFragment> create(
      Provider<Network> networkProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new StoreSelectionFragment_MembersInjector(
        networkProvider, stringManagerProvider, storeRepositoryProvider);
  }

  @Override
  public void injectMembers(StoreSelectionFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order: network, then stringManager, then storeRepository. A
    // provider that throws leaves the later fields unset.
    instance.network = networkProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.storeRepository = storeRepositoryProvider.get();
  }

  /**
   * Sets only the network field and has no null check on instance, so a null instance throws from
   * the field write itself.
   */
  public static void injectNetwork(
      StoreSelectionFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectStringManager(
      StoreSelectionFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectStoreRepository(
      StoreSelectionFragment instance, Provider<StoreRepository> storeRepositoryProvider) {
    instance.storeRepository = storeRepositoryProvider.get();
  }
}
