/*
 * Builds an ErrorDialogHandler by taking an ActivityLifecycleHandler and a StringManager from two
 * providers and passing them to AppModule.providesErrorDialogHandler(). The providers are read
 * only inside get(), so the dependencies are resolved each time a handler is requested. The
 * constructor and create() just store them. The static proxy skips the providers and takes both
 * arguments directly.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesErrorDialogHandlerFactory
    implements Factory<ErrorDialogHandler> {
  private final AppModule module;

  /**
   * Source of the lifecycle handler, queried on each get(). The provider's own scoping decides
   * whether the same instance comes back each time.
   */
  private final Provider<ActivityLifecycleHandler> lifecycleHandlerProvider;

  private final Provider<StringManager> stringManagerProvider;

  public AppModule_ProvidesErrorDialogHandlerFactory(
      AppModule module,
      Provider<ActivityLifecycleHandler> lifecycleHandlerProvider,
      Provider<StringManager> stringManagerProvider) {
    assert module != null;
    this.module = module;
    assert lifecycleHandlerProvider != null;
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public ErrorDialogHandler get() {
    // The lifecycle handler is fetched first and the string manager second, and only then does the
    // module method run.
    return Preconditions.checkNotNull(
        module.providesErrorDialogHandler(
            lifecycleHandlerProvider.get(), stringManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorDialogHandler> create(
      AppModule module,
      Provider<ActivityLifecycleHandler> lifecycleHandlerProvider,
      Provider<StringManager> stringManagerProvider) {
    return new AppModule_ProvidesErrorDialogHandlerFactory(
        module, lifecycleHandlerProvider, stringManagerProvider);
  }

  /** Proxies {@link AppModule#providesErrorDialogHandler(ActivityLifecycleHandler, StringManager)}. */
  public static ErrorDialogHandler proxyProvidesErrorDialogHandler(
      AppModule instance,
      ActivityLifecycleHandler lifecycleHandler,
      StringManager stringManager) {
    return instance.providesErrorDialogHandler(lifecycleHandler, stringManager);
  }
}
