/*
 * Dagger field injector for RedeemItemWithPointsFragment. The constructor and create each take one
 * provider for network, stringManager, visitRepository and gson. injectMembers throws
 * NullPointerException for a null fragment; otherwise it assigns the four fields in that order,
 * calling get() on each provider. Each static inject method sets a single field from the given
 * provider without the null check, so a null fragment makes it fail on the field write instead.
 */
package com.lanlevan.fragments.checkout;

import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RedeemItemWithPointsFragment's four injected fields, each from its own provider, in the
 * order of create's parameters.
 */
public final class RedeemItemWithPointsFragment_MembersInjector implements MembersInjector<RedeemItemWithPointsFragment> {
  private final Provider<Network> networkProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public RedeemItemWithPointsFragment_MembersInjector(Provider<Network> networkProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<VisitRepository> visitRepositoryProvider, Provider<Gson> gsonProvider) {
    // Assertions are off unless enabled at runtime, so in normal runs these checks do nothing and
    // a null provider fails only when injectMembers calls get().
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert visitRepositoryProvider != null;
    this.visitRepositoryProvider = visitRepositoryProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RedeemItemWithPointsFragment> create(
      Provider<Network> networkProvider, Provider<StringManager> stringManagerProvider,
      Provider<VisitRepository> visitRepositoryProvider, Provider<Gson> gsonProvider) {
    return new RedeemItemWithPointsFragment_MembersInjector(
        networkProvider, stringManagerProvider, visitRepositoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RedeemItemWithPointsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is set on every call, so injecting the same fragment twice replaces all four
    // values with whatever the providers return at that time.
    instance.network = networkProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.visitRepository = visitRepositoryProvider.get();
    instance.gson = gsonProvider.get();
  }

  /**
   * Touches only network; the other three fields keep their current values.
   */
  public static void injectNetwork(RedeemItemWithPointsFragment instance,
      Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectStringManager(RedeemItemWithPointsFragment instance,
      Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectVisitRepository(RedeemItemWithPointsFragment instance,
      Provider<VisitRepository> visitRepositoryProvider) {
    instance.visitRepository = visitRepositoryProvider.get();
  }

  public static void injectGson(RedeemItemWithPointsFragment instance,
      Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
