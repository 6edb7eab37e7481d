/*
 * Fills ReceiptsListFragment's injected fields from two providers. injectMembers sets both fields
 * at once, and the static inject methods each set one field from a provider passed in. The
 * instance keeps its providers from construction on, and create() is simply a shorthand for the
 * constructor.
 */
package com.lanlevan.fragments.account;

import com.lanlevan.data.facade.ReceiptFacade;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ReceiptsListFragment's network and receiptFacade fields, each from its own provider, on
 * every injection.
 */
public final class ReceiptsListFragment_MembersInjector implements MembersInjector<ReceiptsListFragment> {
  private final Provider<Network> networkProvider;

  private final Provider<ReceiptFacade> receiptFacadeProvider;

  public ReceiptsListFragment_MembersInjector(Provider<Network> networkProvider,
      Provider<ReceiptFacade> receiptFacadeProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later, at get().
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert receiptFacadeProvider != null;
    this.receiptFacadeProvider = receiptFacadeProvider;
  }

  public static MembersInjector<ReceiptsListFragment> create(Provider<Network> networkProvider,
      Provider<ReceiptFacade> receiptFacadeProvider) {
    return new ReceiptsListFragment_MembersInjector(networkProvider, receiptFacadeProvider);
  }

  @Override
  public void injectMembers(ReceiptsListFragment instance) {
    // A null instance is rejected explicitly rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again for each injection, so whether fragments share an instance depends on
    // how each provider is scoped.
    instance.network = networkProvider.get();
    instance.receiptFacade = receiptFacadeProvider.get();
  }

  /**
   * Sets only network and, unlike injectMembers, has no null check on the instance.
   */
  public static void injectNetwork(ReceiptsListFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectReceiptFacade(ReceiptsListFragment instance,
      Provider<ReceiptFacade> receiptFacadeProvider) {
    instance.receiptFacade = receiptFacadeProvider.get();
  }
}
