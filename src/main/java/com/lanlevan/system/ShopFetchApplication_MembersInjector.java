/*
 * Implements Dagger's MembersInjector for the application. It keeps fifteen Providers, one per
 * binding, and injectMembers draws from them to fill sixteen fields. Ten fields belong to the base
 * class and go through its injector, and six are assigned here. The preferences provider feeds
 * both a base-class field and this class's own field, through two separate get() calls. The static
 * inject methods each fill a single field of this class.
 */
package com.lanlevan.system;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.volley.toolbox.ImageLoader;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.AbstractFetchApplication_MembersInjector;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills ShopFetchApplication's injected fields, base-class ones included, from providers. It
 * writes the package-private fields directly, so it must stay in com.lanlevan.system and those
 * fields cannot become private.
 */
public final class ShopFetchApplication_MembersInjector implements MembersInjector<ShopFetchApplication> {
  /**
   * Providers are stored unresolved, and get() runs only during injection. If a binding is
   * unscoped, each injectMembers call may therefore obtain new objects.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;
  private final Provider<ErrorDialogHandler> errorDialogHandlerProvider;
  private final Provider<LogOutHandler> logOutHandlerProvider;
  private final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<StringManager> stringManagerProvider;
  private final Provider<LeanplumHelper.Wrapper> leanplumWrapperProvider;
  private final Provider<LeanplumAdjustEventHandler> leanplumEventHandlerProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<VisitRepository> visitRepositoryProvider;
  private final Provider<RequestStorageHandler> requestStorageHandlerProvider;
  private final Provider<FirebaseAnalytics> trackerProvider;
  private final Provider<CourtesyHelper> courtesyHelperProvider;

  public ShopFetchApplication_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<LeanplumHelper.Wrapper> leanplumWrapperProvider,
      Provider<LeanplumAdjustEventHandler> leanplumEventHandlerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<RequestStorageHandler> requestStorageHandlerProvider,
      Provider<FirebaseAnalytics> trackerProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    // Java assertions are disabled unless switched on at run time. When they are off, a null
    // provider is stored here and fails only when injection calls get() on it, with a
    // NullPointerException.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert dispatchingActivityInjectorProvider != null;
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    assert errorDialogHandlerProvider != null;
    this.errorDialogHandlerProvider = errorDialogHandlerProvider;
    assert logOutHandlerProvider != null;
    this.logOutHandlerProvider = logOutHandlerProvider;
    assert activityLifecycleHandlerProvider != null;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert leanplumWrapperProvider != null;
    this.leanplumWrapperProvider = leanplumWrapperProvider;
    assert leanplumEventHandlerProvider != null;
    this.leanplumEventHandlerProvider = leanplumEventHandlerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert visitRepositoryProvider != null;
    this.visitRepositoryProvider = visitRepositoryProvider;
    assert requestStorageHandlerProvider != null;
    this.requestStorageHandlerProvider = requestStorageHandlerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor; it
   * adds no checks of its own.
   */
  public static MembersInjector<ShopFetchApplication> create(
      Provider<EventBus> eventBusProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<LeanplumHelper.Wrapper> leanplumWrapperProvider,
      Provider<LeanplumAdjustEventHandler> leanplumEventHandlerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<RequestStorageHandler> requestStorageHandlerProvider,
      Provider<FirebaseAnalytics> trackerProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    return new ShopFetchApplication_MembersInjector(
        eventBusProvider,
        dispatchingActivityInjectorProvider,
        errorDialogHandlerProvider,
        logOutHandlerProvider,
        activityLifecycleHandlerProvider,
        imageLoaderProvider,
        stringManagerProvider,
        leanplumWrapperProvider,
        leanplumEventHandlerProvider,
        preferencesProvider,
        userRepositoryProvider,
        visitRepositoryProvider,
        requestStorageHandlerProvider,
        trackerProvider,
        courtesyHelperProvider);
  }

  @Override
  public void injectMembers(ShopFetchApplication instance) {
    // Rejects null before any provider is asked, so a failed call runs no get() and writes no
    // field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled through AbstractFetchApplication_MembersInjector's static
    // helpers. Each helper receives its provider still unresolved and resolves it itself.
    AbstractFetchApplication_MembersInjector.injectEventBus(instance, eventBusProvider);
    AbstractFetchApplication_MembersInjector.injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider);
    AbstractFetchApplication_MembersInjector.injectErrorDialogHandler(instance, errorDialogHandlerProvider);
    AbstractFetchApplication_MembersInjector.injectLogOutHandler(instance, logOutHandlerProvider);
    AbstractFetchApplication_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider);
    AbstractFetchApplication_MembersInjector.injectImageLoader(instance, imageLoaderProvider);
    AbstractFetchApplication_MembersInjector.injectStringManager(instance, stringManagerProvider);
    AbstractFetchApplication_MembersInjector.injectLeanplumWrapper(instance, leanplumWrapperProvider);
    AbstractFetchApplication_MembersInjector.injectLeanplumEventHandler(instance, leanplumEventHandlerProvider);
    // The same preferences provider also feeds this class's own preferences field below.
    AbstractFetchApplication_MembersInjector.injectPreferences(instance, preferencesProvider);
    // This class's own fields are assigned directly, each through a single get() on its provider.
    instance.userRepository = userRepositoryProvider.get();
    instance.visitRepository = visitRepositoryProvider.get();
    instance.requestStorageHandler = requestStorageHandlerProvider.get();
    instance.tracker = trackerProvider.get();
    // A second get() on the preferences provider. For a scoped binding both preferences fields
    // hold one object; for an unscoped one they may hold two.
    instance.preferences = preferencesProvider.get();
    instance.courtesyHelper = courtesyHelperProvider.get();
  }

  /**
   * Fills one field, like the matching assignment in injectMembers. There is no null check on
   * instance, so a null instance throws NullPointerException at the field write, after get() has
   * already run.
   */
  public static void injectUserRepository(ShopFetchApplication instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectVisitRepository(ShopFetchApplication instance, Provider<VisitRepository> visitRepositoryProvider) {
    instance.visitRepository = visitRepositoryProvider.get();
  }

  public static void injectRequestStorageHandler(ShopFetchApplication instance, Provider<RequestStorageHandler> requestStorageHandlerProvider) {
    instance.requestStorageHandler = requestStorageHandlerProvider.get();
  }

  public static void injectTracker(ShopFetchApplication instance, Provider<FirebaseAnalytics> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }

  /**
   * Sets only this class's preferences field. The base-class preferences field is filled by
   * AbstractFetchApplication_MembersInjector.injectPreferences.
   */
  public static void injectPreferences(ShopFetchApplication instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Fills courtesyHelper, which enableLeanplumPush reads. The injection must therefore happen
   * before that method runs.
   */
  public static void injectCourtesyHelper(ShopFetchApplication instance, Provider<CourtesyHelper> courtesyHelperProvider) {
    instance.courtesyHelper = courtesyHelperProvider.get();
  }
}
