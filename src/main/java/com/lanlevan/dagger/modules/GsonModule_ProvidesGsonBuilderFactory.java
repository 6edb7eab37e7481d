/*
 * Supplies GsonBuilder instances to the dependency graph. Each call to get calls the static
 * GsonModule.providesGsonBuilder and rejects a null result.
 */
package com.lanlevan.dagger.modules;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
  /**
   * get has no dependencies and keeps no state, so one shared instance is enough, and create
   * always returns it.
   */
  private static final GsonModule_ProvidesGsonBuilderFactory INSTANCE = new GsonModule_ProvidesGsonBuilderFactory();

  @Override
  public GsonBuilder get() {
    // A null from the module method throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        GsonModule.providesGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonBuilder> create() {
    return INSTANCE;
  }

  /** Proxies {@link GsonModule#providesGsonBuilder()}. */
  public static GsonBuilder proxyProvidesGsonBuilder() {
    // Calls the module method directly, without the null check that get applies.
    return GsonModule.providesGsonBuilder();
  }
}
