/*
 * Fills SplashActivity's injected fields from a set of providers. The constructor, or create,
 * stores one provider per dependency, covering fields declared in the activity's base classes as
 * well as its own. injectMembers first fills the base-class fields through the base classes'
 * injector helpers, then sets the activity's own fields, taking each value from its provider at
 * that moment. The static inject methods each set a single field.
 */
package com.lanlevan.activities;

import android.os.Handler;
import android.support.v4.app.Fragment;

import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.AbstractSplashActivity_MembersInjector;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references and no per-activity state, so one instance can inject any
 * number of activities.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Feeds the fragment injector field of the injection base activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider;

  /**
   * Used twice: once for the splash base class's field and once for the activity's own network
   * field.
   */
  private final Provider<Network> networkProvider;

  /**
   * This provider and the next three feed only base-class fields, through the base injector in
   * injectMembers.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<AppStatusHandler> appStatusHandlerProvider;

  private final Provider<SimpleStatusRepository> statusRepositoryProvider;

  private final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  /**
   * From here on, the providers feed fields that SplashActivity declares itself.
   */
  private final Provider<LogOutHandler> logOutHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CourtesyHelper> courtesyHelperProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<Handler> handlerProvider,
      Provider<AppStatusHandler> appStatusHandlerProvider,
      Provider<SimpleStatusRepository> statusRepositoryProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    // These checks run only when assertions are enabled; without them a null provider is stored
    // and fails at its first get() in injectMembers.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert appStatusHandlerProvider != null;
    this.appStatusHandlerProvider = appStatusHandlerProvider;
    assert statusRepositoryProvider != null;
    this.statusRepositoryProvider = statusRepositoryProvider;
    assert pushNotificationUtilProvider != null;
    this.pushNotificationUtilProvider = pushNotificationUtilProvider;
    assert logOutHandlerProvider != null;
    this.logOutHandlerProvider = logOutHandlerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  /**
   * Takes the constructor's arguments in the same order and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<Handler> handlerProvider,
      Provider<AppStatusHandler> appStatusHandlerProvider,
      Provider<SimpleStatusRepository> statusRepositoryProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    return new SplashActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        handlerProvider,
        appStatusHandlerProvider,
        statusRepositoryProvider,
        pushNotificationUtilProvider,
        logOutHandlerProvider,
        userRepositoryProvider,
        tokenRepositoryProvider,
        courtesyHelperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Rejects null before any provider is used, so no field is ever partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, starting with the injection base activity and then the
    // splash base, so the activity's own assignments below come last.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(instance, dispatchingSupportFragmentInjectorProvider);
    AbstractSplashActivity_MembersInjector.injectNetwork(instance, networkProvider);
    AbstractSplashActivity_MembersInjector.injectHandler(instance, handlerProvider);
    AbstractSplashActivity_MembersInjector.injectAppStatusHandler(instance, appStatusHandlerProvider);
    AbstractSplashActivity_MembersInjector.injectStatusRepository(instance, statusRepositoryProvider);
    AbstractSplashActivity_MembersInjector.injectPushNotificationUtil(instance, pushNotificationUtilProvider);
    // network is asked of its provider a second time here; whether this field and the base-class
    // field get the same object depends on that provider.
    instance.network = networkProvider.get();
    instance.logOutHandler = logOutHandlerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.tokenRepository = tokenRepositoryProvider.get();
    instance.courtesyHelper = courtesyHelperProvider.get();
  }

  /**
   * Each static helper sets one field from its provider and leaves the others untouched; instance
   * must be non-null, since it is not checked.
   */
  public static void injectNetwork(SplashActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  /**
   * Same pattern for the logout handler field.
   */
  public static void injectLogOutHandler(SplashActivity instance,
      Provider<LogOutHandler> logOutHandlerProvider) {
    instance.logOutHandler = logOutHandlerProvider.get();
  }

  /**
   * Same pattern for the user repository field.
   */
  public static void injectUserRepository(SplashActivity instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Same pattern for the token repository field, which onStart reads to choose between intro,
   * sign-in and user fetch.
   */
  public static void injectTokenRepository(SplashActivity instance,
      Provider<TokenRepository> tokenRepositoryProvider) {
    instance.tokenRepository = tokenRepositoryProvider.get();
  }

  /**
   * Same pattern for the courtesy helper field.
   */
  public static void injectCourtesyHelper(SplashActivity instance,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    instance.courtesyHelper = courtesyHelperProvider.get();
  }
}
