/*
 * Builds a VisitRepository, the most heavily wired of these factories, from eight dependencies.
 * They are a Context, a SharedPreferences, a Network, a TokenRepository, a
 * GsonRequestBuilderFactory, a ShopFetchDBHelper, a HintsHelper and a GsonBuilder. The constructor
 * stores one provider for each. Every get call reads all eight in that order and passes them to
 * the static RepoModule.providesVisitRepo, then rejects a null result. Because the factory keeps
 * no instance, scoping of the repository or of any dependency lies outside this class.
 */
package com.lanlevan.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;
import com.lanlevan.HintsHelper;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesVisitRepoFactory implements Factory<VisitRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the SharedPreferences provider under the name the module uses; its value is the second
   * argument to providesVisitRepo.
   */
  private final Provider<SharedPreferences> defaultSharedPreferencesProvider;

  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  /**
   * The ShopFetchDBHelper provider is read on every get call, like the rest, so a database helper
   * is requested each time a repository is built.
   */
  private final Provider<ShopFetchDBHelper> shopFetchDBHelperProvider;

  private final Provider<HintsHelper> hintsHelperProvider;

  /**
   * The GsonBuilder provider may be the shared GsonModule factory, which calls providesGsonBuilder
   * again on each get.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  public RepoModule_ProvidesVisitRepoFactory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultSharedPreferencesProvider,
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ShopFetchDBHelper> shopFetchDBHelperProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    // Each assert is active only when assertions are enabled. In a normal run a null provider is
    // stored and fails at the first get with a NullPointerException.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert defaultSharedPreferencesProvider != null;
    this.defaultSharedPreferencesProvider = defaultSharedPreferencesProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    assert shopFetchDBHelperProvider != null;
    this.shopFetchDBHelperProvider = shopFetchDBHelperProvider;
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert gsonBuilderProvider != null;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public VisitRepository get() {
    // All eight providers are called on every get, whichever ones providesVisitRepo actually uses.
    // Any provider that throws stops the build before the module method runs. The arguments are
    // positional, so adding or reordering a dependency needs matching changes to the fields,
    // constructor, create, this call and the proxy.
    return Preconditions.checkNotNull(
        RepoModule.providesVisitRepo(
            contextProvider.get(),
            defaultSharedPreferencesProvider.get(),
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get(),
            shopFetchDBHelperProvider.get(),
            hintsHelperProvider.get(),
            gsonBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitRepository> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> defaultSharedPreferencesProvider,
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ShopFetchDBHelper> shopFetchDBHelperProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    // Returns a new factory each time; the eight providers must be given in the constructor's
    // order.
    return new RepoModule_ProvidesVisitRepoFactory(contextProvider, defaultSharedPreferencesProvider, networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider, shopFetchDBHelperProvider, hintsHelperProvider, gsonBuilderProvider);
  }

  /** Proxies {@link RepoModule#providesVisitRepo(Context, SharedPreferences, Network, TokenRepository, GsonRequestBuilderFactory, ShopFetchDBHelper, HintsHelper, GsonBuilder)}. */
  public static VisitRepository proxyProvidesVisitRepo(
      Context context,
      SharedPreferences defaultSharedPreferences,
      Network network,
      TokenRepository tokenRepository,
      GsonRequestBuilderFactory requestBuilderFactory,
      ShopFetchDBHelper shopFetchDBHelper,
      HintsHelper hintsHelper,
      GsonBuilder gsonBuilder) {
    // Calls the module method with caller-supplied objects. No providers are consulted and a null
    // return is passed back unchanged.
    return RepoModule.providesVisitRepo(context, defaultSharedPreferences, network, tokenRepository, requestBuilderFactory, shopFetchDBHelper, hintsHelper, gsonBuilder);
  }
}
