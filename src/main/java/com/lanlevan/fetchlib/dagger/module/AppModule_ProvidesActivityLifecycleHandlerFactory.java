/*
 * Supplies ActivityLifecycleHandler by calling AppModule's static providesActivityLifecycleHandler
 * on every get. Nothing is cached here, and a null result throws a NullPointerException. Because
 * the factory keeps no state, create always returns the same instance, while the proxy calls the
 * method directly without the null check.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so every create call returns this single INSTANCE.
 */
public final class AppModule_ProvidesActivityLifecycleHandlerFactory implements Factory<ActivityLifecycleHandler> {
  private static final AppModule_ProvidesActivityLifecycleHandlerFactory INSTANCE = new AppModule_ProvidesActivityLifecycleHandlerFactory();

  @Override
  public ActivityLifecycleHandler get() {
    return Preconditions.checkNotNull(
        AppModule.providesActivityLifecycleHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityLifecycleHandler> create() {
    return INSTANCE;
  }

  /** Proxies {@link AppModule#providesActivityLifecycleHandler()}. */
  public static ActivityLifecycleHandler proxyProvidesActivityLifecycleHandler() {
    return AppModule.providesActivityLifecycleHandler();
  }
}
