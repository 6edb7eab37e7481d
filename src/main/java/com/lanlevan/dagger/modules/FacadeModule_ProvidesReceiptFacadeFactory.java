/*
 * Produces ReceiptFacade instances. get() fetches a ReceiptRepository, a UserRepository and a
 * StoreRepository from the stored providers and passes them to the static
 * FacadeModule.providesReceiptFacade. Since that method is static, no module instance is held. A
 * null facade is rejected with a NullPointerException, and create offers a static route to the
 * constructor.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.ReceiptRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.facade.ReceiptFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FacadeModule_ProvidesReceiptFacadeFactory implements Factory<ReceiptFacade> {
  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public FacadeModule_ProvidesReceiptFacadeFactory(
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    // These asserts are checked only when assertions are enabled. When they are off, a null
    // provider is stored and fails later inside get().
    assert receiptRepositoryProvider != null;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert storeRepositoryProvider != null;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public ReceiptFacade get() {
    // Providers are queried in parameter order: receipts, then users, then stores. Each call
    // reaches the module again, so a single facade relies on the component honouring the
    // @Singleton binding.
    return Preconditions.checkNotNull(
        FacadeModule.providesReceiptFacade(
            receiptRepositoryProvider.get(),
            userRepositoryProvider.get(),
            storeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiptFacade> create(
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new FacadeModule_ProvidesReceiptFacadeFactory(
        receiptRepositoryProvider, userRepositoryProvider, storeRepositoryProvider);
  }
}
