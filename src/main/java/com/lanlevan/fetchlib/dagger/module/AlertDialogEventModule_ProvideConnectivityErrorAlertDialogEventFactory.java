/*
 * Binds AlertDialogEventModule.provideConnectivityErrorAlertDialogEvent() to the Factory interface
 * for AlertDialogEvent. The constructor and create() hold the module, and get() calls it. The
 * static proxy calls the method on a module it is given.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.events.AlertDialogEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory
    implements Factory<AlertDialogEvent> {
  private final AlertDialogEventModule module;

  public AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory(
      AlertDialogEventModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AlertDialogEvent get() {
    // This factory and the unknown-error factory both produce AlertDialogEvent. Which event a
    // caller gets therefore depends on which factory is wired in, not on the type.
    return Preconditions.checkNotNull(
        module.provideConnectivityErrorAlertDialogEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertDialogEvent> create(AlertDialogEventModule module) {
    return new AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory(module);
  }

  /** Proxies {@link AlertDialogEventModule#provideConnectivityErrorAlertDialogEvent()}. */
  public static AlertDialogEvent proxyProvideConnectivityErrorAlertDialogEvent(
      AlertDialogEventModule instance) {
    return instance.provideConnectivityErrorAlertDialogEvent();
  }
}
