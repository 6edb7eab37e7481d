/*
 * Fills the four @Inject fields of ReferralRedemptionFragment from Dagger providers. The
 * constructor, reached through create, stores one provider per dependency. injectMembers then
 * takes a value from each provider and assigns it to the matching field, and the static inject
 * methods each set a single field from a provider passed in.
 */
package com.lanlevan.fragments.account.faf;

import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

public final class ReferralRedemptionFragment_MembersInjector
		implements MembersInjector<ReferralRedemptionFragment> {
  private final javax.inject.Provider<Network> networkProvider;
  private final javax.inject.Provider<StringManager> stringManagerProvider;
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;
  private final javax.inject.Provider<ReferralRepository> referralRepositoryProvider;

	public ReferralRedemptionFragment_MembersInjector(
			javax.inject.Provider<Network> networkProvider,
			javax.inject.Provider<StringManager> stringManagerProvider,
			javax.inject.Provider<UserRepository> userRepositoryProvider,
			javax.inject.Provider<ReferralRepository> referralRepositoryProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert referralRepositoryProvider != null;
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  public static MembersInjector<ReferralRedemptionFragment> create(
      javax.inject.Provider<Network> networkProvider,
      javax.inject.Provider<StringManager> stringManagerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ReferralRepository> referralRepositoryProvider) {
    return new ReferralRedemptionFragment_MembersInjector(
        networkProvider, stringManagerProvider, userRepositoryProvider, referralRepositoryProvider);
  }

  @Override
  public void injectMembers(ReferralRedemptionFragment instance) {
    // A null fragment is rejected up front with a clear message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from every provider, so whether fragments share an instance
    // depends on each provider's scope.
    instance.network = networkProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.referralRepository = referralRepositoryProvider.get();
  }

	/**
	 * These static setters fill one field without touching the others, calling get() on the
	 * provider given.
	 */
	public static void injectNetwork(
			ReferralRedemptionFragment instance, javax.inject.Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

	public static void injectStringManager(
			ReferralRedemptionFragment instance,
			javax.inject.Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

	public static void injectUserRepository(
			ReferralRedemptionFragment instance,
			javax.inject.Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

	public static void injectReferralRepository(
			ReferralRedemptionFragment instance,
			javax.inject.Provider<ReferralRepository> referralRepositoryProvider) {
    instance.referralRepository = referralRepositoryProvider.get();
  }
}
