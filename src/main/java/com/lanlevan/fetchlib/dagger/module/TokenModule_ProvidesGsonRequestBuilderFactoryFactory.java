/*
 * Produces GsonRequestBuilderFactory objects from five providers, resolving them inside get() and
 * passing the results to TokenModule.providesGsonRequestBuilderFactory. Two of the providers share
 * the type AlertDialogEvent and differ only in position. unknownProvider must supply the event the
 * module qualifies as unknownAlertDialogEvent, and connectivityProvider the connectivity one,
 * because nothing here can tell them apart by type. Whoever constructs this factory has to pass
 * them in that order.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesGsonRequestBuilderFactoryFactory
    implements Factory<GsonRequestBuilderFactory> {
  private final TokenModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  private final Provider<HeaderFactory> headerFactoryProvider;

  /**
   * Separated from connectivityProvider only by position. Swapping the two at construction swaps
   * the events the module receives, with no compile error.
   */
  private final Provider<AlertDialogEvent> unknownProvider;

  private final Provider<AlertDialogEvent> connectivityProvider;

  public TokenModule_ProvidesGsonRequestBuilderFactoryFactory(
      TokenModule module,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<HeaderFactory> headerFactoryProvider,
      Provider<AlertDialogEvent> unknownProvider,
      Provider<AlertDialogEvent> connectivityProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, inside
    // get().
    assert module != null;
    this.module = module;
    assert gsonBuilderProvider != null;
    this.gsonBuilderProvider = gsonBuilderProvider;
    assert fetchUrlManagerProvider != null;
    this.fetchUrlManagerProvider = fetchUrlManagerProvider;
    assert headerFactoryProvider != null;
    this.headerFactoryProvider = headerFactoryProvider;
    assert unknownProvider != null;
    this.unknownProvider = unknownProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public GsonRequestBuilderFactory get() {
    // Providers resolve left to right, with unknown before connectivity, matching the module
    // method's parameters. The module then reverses the two events for the builder factory's
    // constructor. A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesGsonRequestBuilderFactory(
            gsonBuilderProvider.get(),
            fetchUrlManagerProvider.get(),
            headerFactoryProvider.get(),
            unknownProvider.get(),
            connectivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonRequestBuilderFactory> create(
      TokenModule module,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<HeaderFactory> headerFactoryProvider,
      Provider<AlertDialogEvent> unknownProvider,
      Provider<AlertDialogEvent> connectivityProvider) {
    return new TokenModule_ProvidesGsonRequestBuilderFactoryFactory(
        module,
        gsonBuilderProvider,
        fetchUrlManagerProvider,
        headerFactoryProvider,
        unknownProvider,
        connectivityProvider);
  }

  /**
   * Calls the module method directly with already resolved values, bypassing the providers. The
   * unknown event again comes before the connectivity one.
   */
  public static GsonRequestBuilderFactory proxyProvidesGsonRequestBuilderFactory(
      TokenModule instance,
      GsonBuilder gsonBuilder,
      FetchUrlManager fetchUrlManager,
      HeaderFactory headerFactory,
      AlertDialogEvent unknown,
      AlertDialogEvent connectivity) {
    return instance.providesGsonRequestBuilderFactory(
        gsonBuilder, fetchUrlManager, headerFactory, unknown, connectivity);
  }
}
