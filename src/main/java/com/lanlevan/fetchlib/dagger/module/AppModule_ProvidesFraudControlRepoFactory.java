/*
 * Adapts AppModule.providesFraudControlRepo() to Factory. Each get() asks the stored module for a
 * FraudControlRepo, which AppModule builds new from the Application.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.repo.FraudControlRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFraudControlRepoFactory implements Factory<FraudControlRepo> {
  private final AppModule module;

  public AppModule_ProvidesFraudControlRepoFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FraudControlRepo get() {
    // A null result fails here with NullPointerException and the message below, rather than
    // reaching dependents.
    return Preconditions.checkNotNull(
        module.providesFraudControlRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FraudControlRepo> create(AppModule module) {
    return new AppModule_ProvidesFraudControlRepoFactory(module);
  }

  /** Proxies {@link AppModule#providesFraudControlRepo()}. */
  public static FraudControlRepo proxyProvidesFraudControlRepo(AppModule instance) {
    return instance.providesFraudControlRepo();
  }
}
