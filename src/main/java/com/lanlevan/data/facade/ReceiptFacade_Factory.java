/*
 * Supplies ReceiptFacade for dependency injection. It holds a Provider for each of the three
 * repositories and asks each one for a value whenever get builds a new facade.
 */
package com.lanlevan.data.facade;

import com.lanlevan.data.ReceiptRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptFacade_Factory implements Factory<ReceiptFacade> {
  private final Provider<ReceiptRepository> receiptRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<StoreRepository> storeRepositoryProvider;

  public ReceiptFacade_Factory(
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    // Checked only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException when get runs.
    assert receiptRepositoryProvider != null;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert storeRepositoryProvider != null;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public ReceiptFacade get() {
    // Every call builds a separate ReceiptFacade, with the repository instances coming from
    // whatever each provider returns at that moment.
    return new ReceiptFacade(
        receiptRepositoryProvider.get(), userRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the instance typed as a
   * Factory.
   */
  public static Factory<ReceiptFacade> create(
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new ReceiptFacade_Factory(
        receiptRepositoryProvider, userRepositoryProvider, storeRepositoryProvider);
  }
}
