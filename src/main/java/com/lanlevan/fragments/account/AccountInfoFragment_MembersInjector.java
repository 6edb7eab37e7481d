/*
 * Dagger members injector that supplies an AccountInfoFragment with its network, string manager,
 * user repository and courtesy helper fields. The constructor stores four providers. injectMembers
 * rejects a null fragment, then calls get() on each provider in turn and assigns the result, so
 * each injection takes whatever the provider returns at that moment. Each static inject method
 * sets one field from a given provider, without the null check.
 */
package com.lanlevan.fragments.account;

import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
  private final Provider<Network> networkProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourtesyHelper> courtesyHelperProvider;

  public AccountInfoFragment_MembersInjector(Provider<Network> networkProvider, Provider<StringManager> stringManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<CourtesyHelper> courtesyHelperProvider) {
    // These asserts run only when the JVM enables assertions; with them off, a null provider is
    // stored and fails with a NullPointerException only on first use in injectMembers.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  public static MembersInjector<AccountInfoFragment> create(Provider<Network> networkProvider, Provider<StringManager> stringManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<CourtesyHelper> courtesyHelperProvider) {
    return new AccountInfoFragment_MembersInjector(networkProvider, stringManagerProvider, userRepositoryProvider, courtesyHelperProvider);
  }

  @Override
  public void injectMembers(AccountInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if one provider's get() throws, the fields after it are
    // not assigned by this call.
    instance.network = networkProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.courtesyHelper = courtesyHelperProvider.get();
  }

  /**
   * A null instance is not checked here: the provider's get() still runs, and then the field write
   * throws a NullPointerException.
   */
  public static void injectNetwork(AccountInfoFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectStringManager(AccountInfoFragment instance,
      Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectUserRepository(AccountInfoFragment instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectCourtesyHelper(AccountInfoFragment instance,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    instance.courtesyHelper = courtesyHelperProvider.get();
  }
}
