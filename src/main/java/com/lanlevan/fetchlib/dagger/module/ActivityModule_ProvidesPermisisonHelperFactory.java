/*
 * Exposes ActivityModule.providesPermisisonHelper() as a Factory of PermissionHelper. The
 * constructor or create() stores the module, and get() asks it for a helper on each call.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.PermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPermisisonHelperFactory
    implements Factory<PermissionHelper> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPermisisonHelperFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PermissionHelper get() {
    // Preconditions.checkNotNull turns a null return into an immediate NullPointerException
    // carrying this message, so null never reaches the component.
    return Preconditions.checkNotNull(
        module.providesPermisisonHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionHelper> create(ActivityModule module) {
    return new ActivityModule_ProvidesPermisisonHelperFactory(module);
  }

  /** Proxies {@link ActivityModule#providesPermisisonHelper()}. */
  public static PermissionHelper proxyProvidesPermisisonHelper(ActivityModule instance) {
    return instance.providesPermisisonHelper();
  }
}
