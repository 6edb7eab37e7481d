/*
 * Fills the six injected fields of a SaveFragment from Dagger providers. The constructor and the
 * static create factory only store the providers. injectMembers calls get() on each one at
 * injection time, so the fragment receives whatever instance each provider returns at that moment.
 * The static inject methods each set a single field from a given provider, for cases where one
 * dependency is injected on its own.
 */
package com.lanlevan.fragments.deals;

import com.lanlevan.HintsHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveFragment_MembersInjector implements MembersInjector<SaveFragment> {
  private final Provider<Network> networkProvider;

  private final Provider<DealFacade> dealFacadeProvider;

  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ToolTip.Builder> toolTipBuilderProvider;

  public SaveFragment_MembersInjector(
      Provider<Network> networkProvider,
      Provider<DealFacade> dealFacadeProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert dealFacadeProvider != null;
    this.dealFacadeProvider = dealFacadeProvider;
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert toolTipBuilderProvider != null;
    this.toolTipBuilderProvider = toolTipBuilderProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<SaveFragment> create(
      Provider<Network> networkProvider,
      Provider<DealFacade> dealFacadeProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider) {
    return new SaveFragment_MembersInjector(
        networkProvider,
        dealFacadeProvider,
        hintsHelperProvider,
        stringManagerProvider,
        userRepositoryProvider,
        toolTipBuilderProvider);
  }

  @Override
  public void injectMembers(SaveFragment instance) {
    // A null fragment fails with this message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, and the fields are filled in declaration order.
    instance.network = networkProvider.get();
    instance.dealFacade = dealFacadeProvider.get();
    instance.hintsHelper = hintsHelperProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }

  /**
   * Like the five methods below it, this sets one field from the given provider without touching
   * the others.
   */
  public static void injectNetwork(SaveFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectDealFacade(
      SaveFragment instance, Provider<DealFacade> dealFacadeProvider) {
    instance.dealFacade = dealFacadeProvider.get();
  }

  public static void injectHintsHelper(
      SaveFragment instance, Provider<HintsHelper> hintsHelperProvider) {
    instance.hintsHelper = hintsHelperProvider.get();
  }

  public static void injectStringManager(
      SaveFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectUserRepository(
      SaveFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectToolTipBuilder(
      SaveFragment instance, Provider<ToolTip.Builder> toolTipBuilderProvider) {
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }
}
