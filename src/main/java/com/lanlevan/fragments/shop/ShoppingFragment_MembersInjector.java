/*
 * Fills the twelve injected fields of a ShoppingFragment from one javax.inject Provider per
 * dependency. The providers are handed to the constructor, or to create, and stored. injectMembers
 * then calls get() on each one and assigns the result straight to the fragment's field. The static
 * injectX methods set one field each from a provider passed in, without an injector instance. The
 * fragment's fields must be visible from this package, since they are assigned directly.
 */
package com.lanlevan.fragments.shop;

import android.content.SharedPreferences;

import com.lanlevan.HintsHelper;
import com.lanlevan.data.FPCRepo;
import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.viewModels.item.ItemViewModelFactory;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingFragment_MembersInjector
    implements MembersInjector<ShoppingFragment> {
  /**
   * Each Provider is held, not its value, so every injectMembers call asks for a value again; this
   * class caches nothing.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<FPCRepo> fpcRepoProvider;

  private final Provider<Network> networkProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<ToolTip.Builder> toolTipBuilderProvider;

  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ItemViewModelFactory> itemViewModelFactoryProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<DealFacade> dealFacadeProvider;

  /**
   * The parameter order matches create and the field order; mixing up two providers of the same
   * type would still compile here.
   */
  public ShoppingFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<FPCRepo> fpcRepoProvider,
      Provider<Network> networkProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<DealFacade> dealFacadeProvider) {
    // An assert only runs when assertions are enabled, so with them off a null provider is stored
    // and fails only later, at get().
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert fpcRepoProvider != null;
    this.fpcRepoProvider = fpcRepoProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert visitRepositoryProvider != null;
    this.visitRepositoryProvider = visitRepositoryProvider;
    assert toolTipBuilderProvider != null;
    this.toolTipBuilderProvider = toolTipBuilderProvider;
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert itemViewModelFactoryProvider != null;
    this.itemViewModelFactoryProvider = itemViewModelFactoryProvider;
    assert shoppingListRepoProvider != null;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    assert dealFacadeProvider != null;
    this.dealFacadeProvider = dealFacadeProvider;
  }

  /**
   * A static factory that passes all twelve providers to the constructor unchanged and returns the
   * injector as the MembersInjector interface.
   */
  public static MembersInjector<ShoppingFragment> create(
      Provider<Gson> gsonProvider,
      Provider<FPCRepo> fpcRepoProvider,
      Provider<Network> networkProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<DealFacade> dealFacadeProvider) {
    return new ShoppingFragment_MembersInjector(
        gsonProvider,
        fpcRepoProvider,
        networkProvider,
        stringManagerProvider,
        userRepositoryProvider,
        visitRepositoryProvider,
        toolTipBuilderProvider,
        hintsHelperProvider,
        preferencesProvider,
        itemViewModelFactoryProvider,
        shoppingListRepoProvider,
        dealFacadeProvider);
  }

  /**
   * Assigns fields in declaration order, calling each provider once; if any get() throws, the
   * fields before it are already set and the rest stay as they were.
   */
  @Override
  public void injectMembers(ShoppingFragment instance) {
    // Rejects null explicitly so the failure names the cause instead of appearing at the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated get() calls yield the same object depends on how the provider was built,
    // not on this class.
    instance.gson = gsonProvider.get();
    instance.fpcRepo = fpcRepoProvider.get();
    instance.network = networkProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.visitRepository = visitRepositoryProvider.get();
    instance.toolTipBuilder = toolTipBuilderProvider.get();
    instance.hintsHelper = hintsHelperProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.itemViewModelFactory = itemViewModelFactoryProvider.get();
    instance.shoppingListRepo = shoppingListRepoProvider.get();
    instance.dealFacade = dealFacadeProvider.get();
  }

  /**
   * Sets only the gson field; unlike injectMembers there is no null check, so a null instance
   * throws a plain NullPointerException on assignment.
   */
  public static void injectGson(ShoppingFragment instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  /**
   * Like the other static setters below, this calls get() on the given provider once and
   * overwrites whatever the field held before.
   */
  public static void injectFpcRepo(ShoppingFragment instance, Provider<FPCRepo> fpcRepoProvider) {
    instance.fpcRepo = fpcRepoProvider.get();
  }

  public static void injectNetwork(ShoppingFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectStringManager(
      ShoppingFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectUserRepository(
      ShoppingFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectVisitRepository(
      ShoppingFragment instance, Provider<VisitRepository> visitRepositoryProvider) {
    instance.visitRepository = visitRepositoryProvider.get();
  }

  public static void injectToolTipBuilder(
      ShoppingFragment instance, Provider<ToolTip.Builder> toolTipBuilderProvider) {
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }

  public static void injectHintsHelper(
      ShoppingFragment instance, Provider<HintsHelper> hintsHelperProvider) {
    instance.hintsHelper = hintsHelperProvider.get();
  }

  public static void injectPreferences(
      ShoppingFragment instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectItemViewModelFactory(
      ShoppingFragment instance, Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    instance.itemViewModelFactory = itemViewModelFactoryProvider.get();
  }

  public static void injectShoppingListRepo(
      ShoppingFragment instance, Provider<ShoppingListRepo> shoppingListRepoProvider) {
    instance.shoppingListRepo = shoppingListRepoProvider.get();
  }

  /**
   * The last field in the injectMembers order; the static setters can be called in any order,
   * since none depends on another.
   */
  public static void injectDealFacade(
      ShoppingFragment instance, Provider<DealFacade> dealFacadeProvider) {
    instance.dealFacade = dealFacadeProvider.get();
  }
}
