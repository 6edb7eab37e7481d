/*
 * Produces the LeanplumAdjustEventHandler. get() fetches Resources, a UserRepository and a
 * CourtesyHelper from the stored providers and passes them to the static HandlerModule method.
 * Because that method is static, no module instance is kept. A null handler is rejected, and
 * create is a static equivalent of the constructor.
 */
package com.lanlevan.dagger.modules;

import android.content.res.Resources;

import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerModule_ProvidesLeanplumEventHandlerFactory
    implements Factory<LeanplumAdjustEventHandler> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourtesyHelper> courtesyHelperProvider;

  public HandlerModule_ProvidesLeanplumEventHandlerFactory(
      Provider<Resources> resourcesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    // These asserts are checked only when assertions are enabled. With them off, a null provider
    // is stored and fails later in get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  @Override
  public LeanplumAdjustEventHandler get() {
    // Providers are resolved in parameter order, and each call reaches the module again. A single
    // handler instance therefore relies on how the component handles the @Singleton binding.
    return Preconditions.checkNotNull(
        HandlerModule.providesLeanplumEventHandler(
            resourcesProvider.get(), userRepositoryProvider.get(), courtesyHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeanplumAdjustEventHandler> create(
      Provider<Resources> resourcesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    return new HandlerModule_ProvidesLeanplumEventHandlerFactory(
        resourcesProvider, userRepositoryProvider, courtesyHelperProvider);
  }
}
