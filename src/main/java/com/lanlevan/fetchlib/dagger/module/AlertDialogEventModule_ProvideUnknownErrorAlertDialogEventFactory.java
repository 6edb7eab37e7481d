/*
 * Follows the same pattern for AlertDialogEventModule.provideUnknownErrorAlertDialogEvent(). The
 * factory keeps its module, and each get() asks it for a result again, with no caching.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.events.AlertDialogEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory
    implements Factory<AlertDialogEvent> {
  private final AlertDialogEventModule module;

  public AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory(
      AlertDialogEventModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AlertDialogEvent get() {
    // A null from the module method is rejected here with NullPointerException, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideUnknownErrorAlertDialogEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertDialogEvent> create(AlertDialogEventModule module) {
    return new AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory(module);
  }

  /** Proxies {@link AlertDialogEventModule#provideUnknownErrorAlertDialogEvent()}. */
  public static AlertDialogEvent proxyProvideUnknownErrorAlertDialogEvent(
      AlertDialogEventModule instance) {
    return instance.provideUnknownErrorAlertDialogEvent();
  }
}
