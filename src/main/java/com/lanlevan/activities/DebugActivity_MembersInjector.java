package com.lanlevan.activities;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.lanlevan.HintsHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.AbstractDebugActivity_MembersInjector;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.repo.FraudControlRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  private final Provider<FraudControlRepo> fraudControlRepoProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<FetchLibDBHelper> fetchDbHelperProvider;

  private final Provider<RequestStorageHandler> requestStorageHandlerProvider;

  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<LogOutHandler> logOutHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DebugActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FetchLibDBHelper> fetchDbHelperProvider,
      Provider<RequestStorageHandler> requestStorageHandlerProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<UserRepository> userRepositoryProvider) {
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
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert logOutHandlerProvider != null;
    this.logOutHandlerProvider = logOutHandlerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<DebugActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<FetchLibDBHelper> fetchDbHelperProvider,
      Provider<RequestStorageHandler> requestStorageHandlerProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DebugActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        preferencesProvider,
        fetchUrlManagerProvider,
        fraudControlRepoProvider,
        tokenRepositoryProvider,
        fetchDbHelperProvider,
        requestStorageHandlerProvider,
        hintsHelperProvider,
        logOutHandlerProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    AbstractDebugActivity_MembersInjector.injectNetwork(instance, networkProvider);
    AbstractDebugActivity_MembersInjector.injectPreferences(instance, preferencesProvider);
    AbstractDebugActivity_MembersInjector.injectFetchUrlManager(instance, fetchUrlManagerProvider);
    AbstractDebugActivity_MembersInjector.injectFraudControlRepo(instance, fraudControlRepoProvider);
    AbstractDebugActivity_MembersInjector.injectTokenRepository(instance, tokenRepositoryProvider);
    AbstractDebugActivity_MembersInjector.injectFetchDbHelper(instance, fetchDbHelperProvider);
    AbstractDebugActivity_MembersInjector.injectRequestStorageHandler(
        instance, requestStorageHandlerProvider);
    instance.hintsHelper = hintsHelperProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.logOutHandler = logOutHandlerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectHintsHelper(
      DebugActivity instance, Provider<HintsHelper> hintsHelperProvider) {
    instance.hintsHelper = hintsHelperProvider.get();
  }

  public static void injectPreferences(
      DebugActivity instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectLogOutHandler(
      DebugActivity instance, Provider<LogOutHandler> logOutHandlerProvider) {
    instance.logOutHandler = logOutHandlerProvider.get();
  }

  public static void injectUserRepository(
      DebugActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
