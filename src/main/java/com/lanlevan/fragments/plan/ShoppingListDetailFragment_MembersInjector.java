/*
 * Fills the six dependency fields of a ShoppingListDetailFragment from providers held by one
 * injector instance. A caller builds the injector through create, passing one provider per
 * dependency, then calls injectMembers on each fragment. injectMembers pulls a value from every
 * provider with get and writes it straight into the matching fragment field. The static inject
 * methods each set a single field from a provider passed in, without needing an injector instance.
 */
package com.lanlevan.fragments.plan;

import com.lanlevan.data.UserRepository;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.data.facade.ShoppingListFacade;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingListDetailFragment_MembersInjector implements MembersInjector<ShoppingListDetailFragment> {
  /**
   * Providers are stored instead of values so that each injectMembers call asks them again through
   * get; whether the same object comes back each time depends on the provider.
   */
  private final Provider<Network> networkProvider;

  private final Provider<ShoppingListFacade> shoppingListFacadeProvider;

  private final Provider<ShopFetchDBHelper> dbHelperProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<DealFacade> dealFacadeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * These null checks are Java assert statements, so they only run when assertions are enabled;
   * otherwise a null provider is stored and fails later, at its first get.
   */
  public ShoppingListDetailFragment_MembersInjector(Provider<Network> networkProvider, Provider<ShoppingListFacade> shoppingListFacadeProvider, Provider<ShopFetchDBHelper> dbHelperProvider, Provider<StringManager> stringManagerProvider, Provider<DealFacade> dealFacadeProvider, Provider<UserRepository> userRepositoryProvider) {
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert shoppingListFacadeProvider != null;
    this.shoppingListFacadeProvider = shoppingListFacadeProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert dealFacadeProvider != null;
    this.dealFacadeProvider = dealFacadeProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Only forwards to the constructor, so the argument order must match the constructor's parameter
   * order.
   */
  public static MembersInjector<ShoppingListDetailFragment> create(Provider<Network> networkProvider, Provider<ShoppingListFacade> shoppingListFacadeProvider, Provider<ShopFetchDBHelper> dbHelperProvider, Provider<StringManager> stringManagerProvider, Provider<DealFacade> dealFacadeProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ShoppingListDetailFragment_MembersInjector(networkProvider, shoppingListFacadeProvider, dbHelperProvider, stringManagerProvider, dealFacadeProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingListDetailFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order; if one provider's get throws, the fields set before it
    // keep their new values and the later ones stay unchanged.
    instance.network = networkProvider.get();
    instance.shoppingListFacade = shoppingListFacadeProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.dealFacade = dealFacadeProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * The static helpers do not check the fragment for null, so a null fragment ends in a plain
   * NullPointerException instead of the message used in injectMembers.
   */
  public static void injectNetwork(ShoppingListDetailFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectShoppingListFacade(ShoppingListDetailFragment instance, Provider<ShoppingListFacade> shoppingListFacadeProvider) {
    instance.shoppingListFacade = shoppingListFacadeProvider.get();
  }

  public static void injectDbHelper(ShoppingListDetailFragment instance, Provider<ShopFetchDBHelper> dbHelperProvider) {
    instance.dbHelper = dbHelperProvider.get();
  }

  public static void injectStringManager(ShoppingListDetailFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectDealFacade(ShoppingListDetailFragment instance, Provider<DealFacade> dealFacadeProvider) {
    instance.dealFacade = dealFacadeProvider.get();
  }

  public static void injectUserRepository(ShoppingListDetailFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
