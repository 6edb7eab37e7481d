/*
 * Supplies ToolTip.Builder objects that depend on a StringManager. The stored provider is asked
 * for a StringManager on each get call, and the value is passed to the static
 * RepoModule.providesToolTipBuilder. A null builder is rejected before it reaches any consumer.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesToolTipBuilderFactory implements Factory<ToolTip.Builder> {
  private final Provider<StringManager> stringManagerProvider;

  public RepoModule_ProvidesToolTipBuilderFactory(
      Provider<StringManager> stringManagerProvider) {
    // The check exists only when assertions are enabled; otherwise a null provider fails at the
    // first get.
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public ToolTip.Builder get() {
    // Nothing is cached here, so every get call yields whatever the module method returns for the
    // current StringManager.
    return Preconditions.checkNotNull(
        RepoModule.providesToolTipBuilder(
            stringManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToolTip.Builder> create(
      Provider<StringManager> stringManagerProvider) {
    return new RepoModule_ProvidesToolTipBuilderFactory(stringManagerProvider);
  }

  /** Proxies {@link RepoModule#providesToolTipBuilder(StringManager)}. */
  public static ToolTip.Builder proxyProvidesToolTipBuilder(
      StringManager stringManager) {
    // Calls the module method directly; a null return is passed through instead of rejected.
    return RepoModule.providesToolTipBuilder(stringManager);
  }
}
