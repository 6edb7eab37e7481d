/*
 * Fills a ReceiptDetailActivity's network and receipt facade fields, plus the inherited fragment
 * injector, from three providers kept since construction. injectMembers rejects a null activity,
 * runs the base-class injector, then assigns one value from each provider. The static inject
 * methods set one field each from a provider handed in by the caller. create only forwards to the
 * constructor.
 */
package com.lanlevan.activities;

import android.support.v4.app.Fragment;

import com.lanlevan.data.facade.ReceiptFacade;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReceiptDetailActivity_MembersInjector implements
    MembersInjector<ReceiptDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<ReceiptFacade> receiptFacadeProvider;

  public ReceiptDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<ReceiptFacade> receiptFacadeProvider) {
    // With assertions disabled these checks do nothing, and a null provider only shows up as a
    // failure at its get() call.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert receiptFacadeProvider != null;
    this.receiptFacadeProvider = receiptFacadeProvider;
  }

  public static MembersInjector<ReceiptDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<ReceiptFacade> receiptFacadeProvider) {
    return new ReceiptDetailActivity_MembersInjector(dispatchingSupportFragmentInjectorProvider, networkProvider, receiptFacadeProvider);
  }

  @Override
  public void injectMembers(ReceiptDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled before this class's own two fields.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(instance, dispatchingSupportFragmentInjectorProvider);
    instance.network = networkProvider.get();
    // The facade must be set before onCreate, which calls loadReceipt and uses it right away.
    instance.receiptFacade = receiptFacadeProvider.get();
  }

  public static void injectNetwork(
      ReceiptDetailActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectReceiptFacade(
      ReceiptDetailActivity instance, Provider<ReceiptFacade> receiptFacadeProvider) {
    instance.receiptFacade = receiptFacadeProvider.get();
  }
}
