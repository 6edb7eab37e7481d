/*
 * Builds a MainNavPresenter from eleven Dagger providers. The constructor, or the static create
 * method, stores the providers; each call to get() then asks every provider once, in parameter
 * order, and passes the results to a new MainNavPresenter. The factory keeps no presenter of its
 * own, so repeated get() calls give separate presenters unless the caller caches one. Its activity
 * comes from a Provider<MainActivity>, which ties the presenter to whatever activity that provider
 * supplies.
 */
package com.lanlevan.activities.mainActivity;

import android.content.SharedPreferences;

import com.lanlevan.HintsHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so one factory can serve any number of get() calls.
 */
public final class MainNavPresenter_Factory implements Factory<MainNavPresenter> {
  /**
   * Resolved afresh on each get(), so the presenter receives whatever activity the provider
   * returns at that moment.
   */
  private final Provider<MainActivity> activityProvider;

  private final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<AppStatusHandler> appStatusHandlerProvider;

  private final Provider<SimpleStatusRepository> simpleStatusRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ToolTip.Builder> toolTipBuilderProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The flag is read again on every get(), so presenters built at different times can see
   * different values.
   */
  private final Provider<Boolean> isSingleListEnabledProvider;

  public MainNavPresenter_Factory(
      Provider<MainActivity> activityProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<AppStatusHandler> appStatusHandlerProvider,
      Provider<SimpleStatusRepository> simpleStatusRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Boolean> isSingleListEnabledProvider) {
    // Active only when Java assertions are enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException the first time get() reaches it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert pushNotificationUtilProvider != null;
    this.pushNotificationUtilProvider = pushNotificationUtilProvider;
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert appStatusHandlerProvider != null;
    this.appStatusHandlerProvider = appStatusHandlerProvider;
    assert simpleStatusRepositoryProvider != null;
    this.simpleStatusRepositoryProvider = simpleStatusRepositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert toolTipBuilderProvider != null;
    this.toolTipBuilderProvider = toolTipBuilderProvider;
    assert visitRepositoryProvider != null;
    this.visitRepositoryProvider = visitRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert isSingleListEnabledProvider != null;
    this.isSingleListEnabledProvider = isSingleListEnabledProvider;
  }

  /**
   * If any provider throws, no presenter is built, and providers earlier in the argument list have
   * already been asked.
   */
  @Override
  public MainNavPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in exactly the
    // order listed, starting with the activity.
    return new MainNavPresenter(
        activityProvider.get(),
        pushNotificationUtilProvider.get(),
        hintsHelperProvider.get(),
        appStatusHandlerProvider.get(),
        simpleStatusRepositoryProvider.get(),
        preferencesProvider.get(),
        toolTipBuilderProvider.get(),
        visitRepositoryProvider.get(),
        userRepositoryProvider.get(),
        gsonProvider.get(),
        isSingleListEnabledProvider.get());
  }

  /**
   * Forwards to the constructor in the same order; the eleven parameter types all differ, so
   * swapped arguments fail to compile.
   */
  public static Factory<MainNavPresenter> create(
      Provider<MainActivity> activityProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<AppStatusHandler> appStatusHandlerProvider,
      Provider<SimpleStatusRepository> simpleStatusRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<Boolean> isSingleListEnabledProvider) {
    return new MainNavPresenter_Factory(
        activityProvider,
        pushNotificationUtilProvider,
        hintsHelperProvider,
        appStatusHandlerProvider,
        simpleStatusRepositoryProvider,
        preferencesProvider,
        toolTipBuilderProvider,
        visitRepositoryProvider,
        userRepositoryProvider,
        gsonProvider,
        isSingleListEnabledProvider);
  }
}
