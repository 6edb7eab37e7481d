/*
 * Produces MainNavPresenter instances for the injection graph. The constructor stores a MainModule
 * and nine providers, one per parameter of providesMainNavigator. get() asks each provider for its
 * value, hands all nine to the module in parameter order and fails if the module returns null.
 * create is a static equivalent of the constructor. Nothing is cached here, so every get() call
 * reaches the module again; keeping one presenter per activity depends on how the component scopes
 * the @ActivityScope binding.
 */
package com.lanlevan.dagger.activity;

import android.content.SharedPreferences;

import com.lanlevan.HintsHelper;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesMainNavigatorFactory implements Factory<MainNavPresenter> {
  /**
   * The module holds the MainActivity, so this factory keeps that activity reachable for as long
   * as the factory itself is referenced.
   */
  private final MainModule module;

  /**
   * Each provider field matches one parameter of providesMainNavigator. Adding or reordering a
   * module parameter means changing the fields, the constructor, create and get() together.
   */
  private final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<AppStatusHandler> appStatusHandlerProvider;

  private final Provider<SimpleStatusRepository> simpleStatusRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ToolTip.Builder> toolTipBuilderProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public MainModule_ProvidesMainNavigatorFactory(
      MainModule module,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<AppStatusHandler> appStatusHandlerProvider,
      Provider<SimpleStatusRepository> simpleStatusRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider) {
    // Java assert statements are checked only when assertions are enabled at run time. With them
    // off, a null provider is stored and fails later as a NullPointerException in get().
    assert module != null;
    this.module = module;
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
  }

  @Override
  public MainNavPresenter get() {
    // Java evaluates the nine get() calls left to right, so any side effects of resolving one
    // dependency happen before the next is resolved. Unscoped dependencies may yield a fresh
    // instance on each call. A null presenter makes checkNotNull throw a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.providesMainNavigator(
            pushNotificationUtilProvider.get(),
            hintsHelperProvider.get(),
            appStatusHandlerProvider.get(),
            simpleStatusRepositoryProvider.get(),
            preferencesProvider.get(),
            toolTipBuilderProvider.get(),
            visitRepositoryProvider.get(),
            userRepositoryProvider.get(),
            gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor and returns the new instance typed as
   * Factory<MainNavPresenter>.
   */
  public static Factory<MainNavPresenter> create(
      MainModule module,
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<AppStatusHandler> appStatusHandlerProvider,
      Provider<SimpleStatusRepository> simpleStatusRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new MainModule_ProvidesMainNavigatorFactory(
        module,
        pushNotificationUtilProvider,
        hintsHelperProvider,
        appStatusHandlerProvider,
        simpleStatusRepositoryProvider,
        preferencesProvider,
        toolTipBuilderProvider,
        visitRepositoryProvider,
        userRepositoryProvider,
        gsonProvider);
  }
}
