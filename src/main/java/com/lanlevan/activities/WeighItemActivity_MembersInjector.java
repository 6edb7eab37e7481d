/*
 * Fills the @Inject fields of WeighItemActivity, taking each dependency from its own Provider.
 * injectMembers first gives the fragment injector provider to
 * FetchInjectionActivity_MembersInjector for the inherited field. It then sets gson, network,
 * stringManager, visitRepository and itemViewModelFactory in that order, calling get() on each
 * provider once per injection. Each static inject method sets a single field, for callers that
 * inject one dependency at a time.
 */
package com.lanlevan.activities;

import android.support.v4.app.Fragment;

import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.viewModels.item.ItemViewModelFactory;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeighItemActivity_MembersInjector implements MembersInjector<WeighItemActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Network> networkProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<ItemViewModelFactory> itemViewModelFactoryProvider;

  /**
   * Providers are stored, not resolved. assert checks for null only when the JVM runs with
   * assertions enabled, so otherwise a null provider fails later, in injectMembers.
   */
  public WeighItemActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<Gson> gsonProvider,
      Provider<Network> networkProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert visitRepositoryProvider != null;
    this.visitRepositoryProvider = visitRepositoryProvider;
    assert itemViewModelFactoryProvider != null;
    this.itemViewModelFactoryProvider = itemViewModelFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<WeighItemActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<Gson> gsonProvider,
      Provider<Network> networkProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    return new WeighItemActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        gsonProvider,
        networkProvider,
        stringManagerProvider,
        visitRepositoryProvider,
        itemViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeighItemActivity instance) {
    // A null instance is rejected at once with a clear message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set through the parent class's injector, which is handed the provider
    // itself rather than a resolved value.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    // This class keeps none of the values it gets; whether get() returns a new or a shared
    // instance depends on how each provider is set up.
    instance.gson = gsonProvider.get();
    instance.network = networkProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.visitRepository = visitRepositoryProvider.get();
    instance.itemViewModelFactory = itemViewModelFactoryProvider.get();
  }

  /**
   * Each static method resolves its provider at once and overwrites the field, whatever it held
   * before.
   */
  public static void injectGson(WeighItemActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectNetwork(
      WeighItemActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectStringManager(
      WeighItemActivity instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectVisitRepository(
      WeighItemActivity instance, Provider<VisitRepository> visitRepositoryProvider) {
    instance.visitRepository = visitRepositoryProvider.get();
  }

  public static void injectItemViewModelFactory(
      WeighItemActivity instance, Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    instance.itemViewModelFactory = itemViewModelFactoryProvider.get();
  }
}
