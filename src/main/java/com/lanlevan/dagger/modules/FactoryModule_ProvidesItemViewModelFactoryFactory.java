/*
 * Produces an ItemViewModelFactory by taking Resources from the stored provider, handing them to
 * the static FactoryModule method and rejecting a null result. proxyProvidesItemViewModelFactory
 * calls that method directly with the given Resources and skips the null check.
 */
package com.lanlevan.dagger.modules;

import android.content.res.Resources;

import com.lanlevan.viewModels.item.ItemViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactoryModule_ProvidesItemViewModelFactoryFactory
    implements Factory<ItemViewModelFactory> {
  private final Provider<Resources> resProvider;

  public FactoryModule_ProvidesItemViewModelFactoryFactory(Provider<Resources> resProvider) {
    // This assert is checked only when assertions are enabled. Otherwise a null provider fails at
    // the first get().
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  @Override
  public ItemViewModelFactory get() {
    // Each call reads both boolean resources again and builds a new factory.
    return Preconditions.checkNotNull(
        FactoryModule.providesItemViewModelFactory(resProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemViewModelFactory> create(Provider<Resources> resProvider) {
    return new FactoryModule_ProvidesItemViewModelFactoryFactory(resProvider);
  }

  /** Proxies {@link FactoryModule#providesItemViewModelFactory(Resources)}. */
  public static ItemViewModelFactory proxyProvidesItemViewModelFactory(Resources res) {
    return FactoryModule.providesItemViewModelFactory(res);
  }
}
