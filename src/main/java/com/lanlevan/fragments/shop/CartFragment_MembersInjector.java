/*
 * Fills CartFragment's four @Inject fields from providers. injectMembers takes one value from each
 * provider and writes it straight into the fragment's package-visible fields, which is why this
 * class sits in the same package. The static inject methods do the same for a single field.
 * Injection has to finish before the fragment reads any of these fields; CartFragment triggers it
 * at the start of onAttach.
 */
package com.lanlevan.fragments.shop;

import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.viewModels.item.ItemViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  /**
   * Each provider is asked on every injection and is never cached here. Whether get() returns a
   * shared or a new instance depends on the provider's binding.
   */
  private final Provider<Network> networkProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<ItemViewModelFactory> itemViewModelFactoryProvider;

  public CartFragment_MembersInjector(
      Provider<Network> networkProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    // The asserts fire only when the JVM runs with assertions enabled. Otherwise a null provider
    // shows up later as a NullPointerException inside injectMembers.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert visitRepositoryProvider != null;
    this.visitRepositoryProvider = visitRepositoryProvider;
    assert itemViewModelFactoryProvider != null;
    this.itemViewModelFactoryProvider = itemViewModelFactoryProvider;
  }

  /**
   * Static factory; it is the same as calling the constructor.
   */
  public static MembersInjector<CartFragment> create(
      Provider<Network> networkProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    return new CartFragment_MembersInjector(
        networkProvider, stringManagerProvider, visitRepositoryProvider, itemViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // A null fragment is rejected with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written in this order, but none of them depends on another, so the order
    // carries no meaning.
    instance.network = networkProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.visitRepository = visitRepositoryProvider.get();
    instance.itemViewModelFactory = itemViewModelFactoryProvider.get();
  }

  /**
   * Sets just the network field, taking a value from the provider passed in rather than from the
   * stored one.
   */
  public static void injectNetwork(CartFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectStringManager(CartFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectVisitRepository(CartFragment instance,
      Provider<VisitRepository> visitRepositoryProvider) {
    instance.visitRepository = visitRepositoryProvider.get();
  }

  public static void injectItemViewModelFactory(CartFragment instance,
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    instance.itemViewModelFactory = itemViewModelFactoryProvider.get();
  }
}
