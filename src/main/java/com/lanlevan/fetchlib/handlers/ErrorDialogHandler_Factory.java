/*
 * Dagger Factory for ErrorDialogHandler: each get() pulls a lifecycle handler and a string manager
 * from their Providers and builds a new handler, so any sharing of instances depends on how those
 * providers are scoped.
 */
package com.lanlevan.fetchlib.handlers;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorDialogHandler_Factory implements Factory<ErrorDialogHandler> {
  private final Provider<ActivityLifecycleHandler> lifecycleHandlerProvider;
  private final Provider<StringManager> stringManagerProvider;

  public ErrorDialogHandler_Factory(Provider<ActivityLifecycleHandler> lifecycleHandlerProvider, Provider<StringManager> stringManagerProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later inside get().
    assert lifecycleHandlerProvider != null;
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public ErrorDialogHandler get() {  
    return new ErrorDialogHandler(lifecycleHandlerProvider.get(), stringManagerProvider.get());
  }

  public static Factory<ErrorDialogHandler> create(Provider<ActivityLifecycleHandler> lifecycleHandlerProvider, Provider<StringManager> stringManagerProvider) {  
    return new ErrorDialogHandler_Factory(lifecycleHandlerProvider, stringManagerProvider);
  }
}
