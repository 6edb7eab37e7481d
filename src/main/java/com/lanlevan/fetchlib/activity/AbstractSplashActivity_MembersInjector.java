/*
 * Fills the injected fields of an AbstractSplashActivity from six providers, one per field. The
 * providers are handed over once, through the constructor or create, and kept; each injectMembers
 * call then asks every provider for a value and writes it straight into the activity's
 * package-private fields. The activity's onCreate reads pushNotificationUtil and statusRepository
 * right after super.onCreate, so injection must be done by then.
 */
package com.lanlevan.fetchlib.activity;

import android.os.Handler;
import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbstractSplashActivity_MembersInjector implements MembersInjector<AbstractSplashActivity> {
  /**
   * Feeds the dispatchingSupportFragmentInjector field, which the activity inherits from
   * FetchInjectionActivity rather than declaring itself.
   */
  private  final Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider;

  private  final Provider<Network> networkProvider;

  private  final Provider<Handler> handlerProvider;

  private  final Provider<AppStatusHandler> appStatusHandlerProvider;

  private  final Provider<SimpleStatusRepository> statusRepositoryProvider;

  private  final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  public AbstractSplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider, 
      Provider<Network> networkProvider, 
      Provider<Handler> handlerProvider, 
      Provider<AppStatusHandler> appStatusHandlerProvider, 
      Provider<SimpleStatusRepository> statusRepositoryProvider, 
      Provider<PushNotificationUtil> pushNotificationUtilProvider) {  
    // Java assert statements are checked only when assertions are enabled, so with them off a null
    // provider is stored and only fails at its get call in injectMembers.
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
  }

  /**
   * Builds the same injector as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<AbstractSplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider, 
      Provider<Network> networkProvider, 
      Provider<Handler> handlerProvider, 
      Provider<AppStatusHandler> appStatusHandlerProvider, 
      Provider<SimpleStatusRepository> statusRepositoryProvider, 
      Provider<PushNotificationUtil> pushNotificationUtilProvider) {  
      return new AbstractSplashActivity_MembersInjector(dispatchingSupportFragmentInjectorProvider, networkProvider, handlerProvider, appStatusHandlerProvider, statusRepositoryProvider, pushNotificationUtilProvider);
  }

  @Override
  public void injectMembers(AbstractSplashActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, in this order; whether that yields a fresh
    // or shared object depends on how the provider was bound.
    instance.dispatchingSupportFragmentInjector = dispatchingSupportFragmentInjectorProvider.get();
    instance.network = networkProvider.get();
    instance.handler = handlerProvider.get();
    instance.appStatusHandler = appStatusHandlerProvider.get();
    instance.statusRepository = statusRepositoryProvider.get();
    instance.pushNotificationUtil = pushNotificationUtilProvider.get();
  }

  /**
   * Each static inject method sets one field from its provider without a null check, so a null
   * instance throws on the field write. For dispatchingSupportFragmentInjector,
   * FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector accepts this
   * activity, since it is a FetchInjectionActivity.
   */
  public static void injectNetwork(AbstractSplashActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectHandler(AbstractSplashActivity instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  public static void injectAppStatusHandler(AbstractSplashActivity instance, Provider<AppStatusHandler> appStatusHandlerProvider) {
    instance.appStatusHandler = appStatusHandlerProvider.get();
  }

  public static void injectStatusRepository(AbstractSplashActivity instance, Provider<SimpleStatusRepository> statusRepositoryProvider) {
    instance.statusRepository = statusRepositoryProvider.get();
  }

  public static void injectPushNotificationUtil(AbstractSplashActivity instance, Provider<PushNotificationUtil> pushNotificationUtilProvider) {
    instance.pushNotificationUtil = pushNotificationUtilProvider.get();
  }
}
