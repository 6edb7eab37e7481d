/*
 * Supplies the EventBus through RepoModule.providesEventBus and has no providers or state beyond
 * one shared factory instance.
 */
package com.lanlevan.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class RepoModule_ProvidesEventBusFactory implements Factory<EventBus> {
  /**
   * The factory is stateless, so this one instance serves every create() call.
   */
  private static final RepoModule_ProvidesEventBusFactory INSTANCE =
      new RepoModule_ProvidesEventBusFactory();

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        RepoModule.providesEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create() {
    return INSTANCE;
  }

  /** Proxies {@link RepoModule#providesEventBus()}. */
  public static EventBus proxyProvidesEventBus() {
    return RepoModule.providesEventBus();
  }
}
