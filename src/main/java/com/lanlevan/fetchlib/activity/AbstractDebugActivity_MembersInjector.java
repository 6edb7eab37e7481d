/*
 * Fills the `@Inject` fields of `AbstractDebugActivity` from Dagger providers. `create` or the
 * constructor stores one provider per dependency. `injectMembers` then takes one value from each
 * provider and assigns it to the activity, including a fragment injector field that
 * `AbstractDebugActivity` does not declare itself. The static `inject…` methods set a single field
 * each, from a provider passed in.
 */
package com.lanlevan.fetchlib.activity;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.repo.FraudControlRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbstractDebugActivity_MembersInjector implements MembersInjector<AbstractDebugActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  private final Provider<FraudControlRepo> fraudControlRepoProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<FetchLibDBHelper> fetchDbHelperProvider;

  private final Provider<RequestStorageHandler> requestStorageHandlerProvider;

  public AbstractDebugActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FetchLibDBHelper> fetchDbHelperProvider,
      Provider<RequestStorageHandler> requestStorageHandlerProvider) {
    // These `assert` checks run only when Java assertions are enabled; otherwise a null provider
    // is stored and fails later, at injection.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert fetchUrlManagerProvider != null;
    this.fetchUrlManagerProvider = fetchUrlManagerProvider;
    assert fraudControlRepoProvider != null;
    this.fraudControlRepoProvider = fraudControlRepoProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert fetchDbHelperProvider != null;
    this.fetchDbHelperProvider = fetchDbHelperProvider;
    assert requestStorageHandlerProvider != null;
    this.requestStorageHandlerProvider = requestStorageHandlerProvider;
  }

  /**
   * Same as calling the constructor; the parameter order must match the constructor's, since every
   * parameter is a `Provider` and a swap would not be caught by the compiler as long as the type
   * arguments match.
   */
  public static MembersInjector<AbstractDebugActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FetchLibDBHelper> fetchDbHelperProvider,
      Provider<RequestStorageHandler> requestStorageHandlerProvider) {
    return new AbstractDebugActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        preferencesProvider,
        fetchUrlManagerProvider,
        fraudControlRepoProvider,
        tokenRepositoryProvider,
        fetchDbHelperProvider,
        requestStorageHandlerProvider);
  }

  @Override
  public void injectMembers(AbstractDebugActivity instance) {
    // A null activity is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's `get` is called once per injection, so whether the activity shares an
    // instance with other objects depends on how that provider is bound. This field is inherited
    // from a superclass of `AbstractDebugActivity`.
    instance.dispatchingSupportFragmentInjector = dispatchingSupportFragmentInjectorProvider.get();
    instance.network = networkProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
    instance.fraudControlRepo = fraudControlRepoProvider.get();
    instance.tokenRepository = tokenRepositoryProvider.get();
    instance.fetchDbHelper = fetchDbHelperProvider.get();
    instance.requestStorageHandler = requestStorageHandlerProvider.get();
  }

  /**
   * Replaces only the `network` field and leaves every other field as it was.
   */
  public static void injectNetwork(AbstractDebugActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectPreferences(
      AbstractDebugActivity instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectFetchUrlManager(
      AbstractDebugActivity instance, Provider<FetchUrlManager> fetchUrlManagerProvider) {
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
  }

  public static void injectFraudControlRepo(
      AbstractDebugActivity instance, Provider<FraudControlRepo> fraudControlRepoProvider) {
    instance.fraudControlRepo = fraudControlRepoProvider.get();
  }

  public static void injectTokenRepository(
      AbstractDebugActivity instance, Provider<TokenRepository> tokenRepositoryProvider) {
    instance.tokenRepository = tokenRepositoryProvider.get();
  }

  public static void injectFetchDbHelper(
      AbstractDebugActivity instance, Provider<FetchLibDBHelper> fetchDbHelperProvider) {
    instance.fetchDbHelper = fetchDbHelperProvider.get();
  }

  /**
   * There is no static setter for the fragment injector; only `injectMembers` assigns it.
   */
  public static void injectRequestStorageHandler(
      AbstractDebugActivity instance, Provider<RequestStorageHandler> requestStorageHandlerProvider) {
    instance.requestStorageHandler = requestStorageHandlerProvider.get();
  }
}
