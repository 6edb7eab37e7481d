/*
 * Adapts AppModule.providesLeanplumStringManager() to Factory<StringManager>. Each get() forwards
 * to the module, which builds a LeanplumStringManager from the Application and its stored XML id.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLeanplumStringManagerFactory
    implements Factory<StringManager> {
  private final AppModule module;

  public AppModule_ProvidesLeanplumStringManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StringManager get() {
    // The declared type is the StringManager interface, so consumers such as the
    // ErrorDialogHandler factory receive it without knowing the concrete class.
    return Preconditions.checkNotNull(
        module.providesLeanplumStringManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringManager> create(AppModule module) {
    return new AppModule_ProvidesLeanplumStringManagerFactory(module);
  }

  /** Proxies {@link AppModule#providesLeanplumStringManager()}. */
  public static StringManager proxyProvidesLeanplumStringManager(AppModule instance) {
    return instance.providesLeanplumStringManager();
  }
}
