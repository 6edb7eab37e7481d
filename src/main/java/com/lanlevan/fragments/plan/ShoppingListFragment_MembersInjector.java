/*
 * Sets ShoppingListFragment's three injected fields from providers. injectMembers takes one value
 * from each provider on each call, so whether the fragment shares instances with other objects
 * depends on how each provider is scoped. The static inject methods each set a single field in the
 * same way.
 */
package com.lanlevan.fragments.plan;

import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingListFragment_MembersInjector implements MembersInjector<ShoppingListFragment> {
  private final Provider<Network> networkProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  public ShoppingListFragment_MembersInjector(
      Provider<Network> networkProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider) {
    // These checks only run when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException from get.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert shoppingListRepoProvider != null;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
  }

  public static MembersInjector<ShoppingListFragment> create(
      Provider<Network> networkProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider) {
    return new ShoppingListFragment_MembersInjector(
        networkProvider, stringManagerProvider, shoppingListRepoProvider);
  }

  @Override
  public void injectMembers(ShoppingListFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, and each get may produce a new object.
    instance.network = networkProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.shoppingListRepo = shoppingListRepoProvider.get();
  }

  public static void injectNetwork(ShoppingListFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectStringManager(ShoppingListFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectShoppingListRepo(ShoppingListFragment instance, Provider<ShoppingListRepo> shoppingListRepoProvider) {
    instance.shoppingListRepo = shoppingListRepoProvider.get();
  }
}
