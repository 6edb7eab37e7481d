/*
 * Produces HeaderFactory objects by calling TokenModule.providesHeaderFactory, which needs no
 * providers because it reads only the module's stored header settings. Both get() and the static
 * proxy build a new HeaderFactory on each call.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenModule_ProvidesHeaderFactoryFactory
    implements Factory<HeaderFactory> {
  private final TokenModule module;

  public TokenModule_ProvidesHeaderFactoryFactory(TokenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HeaderFactory get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesHeaderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeaderFactory> create(TokenModule module) {
    return new TokenModule_ProvidesHeaderFactoryFactory(module);
  }

  public static HeaderFactory proxyProvidesHeaderFactory(TokenModule instance) {
    return instance.providesHeaderFactory();
  }
}
