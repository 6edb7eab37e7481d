/*
 * Sets the injected fields of the referral activity from five providers. The inherited fragment
 * injector is set through the parent activity's injector, then the network and the user, referral
 * and store repositories, each read with get() at injection time. injectMembers sets all of them
 * at once. The static inject methods each set one field for a caller that holds the instance and a
 * single provider.
 */
package com.lanlevan.activities.me;

import android.support.v4.app.Fragment;

import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FaFActivity_MembersInjector
    implements MembersInjector<FaFActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public FaFActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    // These checks are Java assertions and run only when assertions are enabled; without them a
    // null provider is stored as it is.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider =
        dispatchingSupportFragmentInjectorProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert referralRepositoryProvider != null;
    this.referralRepositoryProvider = referralRepositoryProvider;
    assert storeRepositoryProvider != null;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  /**
   * Factory with the same argument order as the constructor.
   */
  public static MembersInjector<FaFActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new FaFActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        userRepositoryProvider,
        referralRepositoryProvider,
        storeRepositoryProvider);
  }

  @Override
  public void injectMembers(FaFActivity instance) {
    // A null target fails at once with an explicit message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first, through the parent class's injector, so this class handles
    // only the four fields it declares.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    // Each get() runs at injection time; whether it returns a shared or a new object depends on
    // the provider's binding.
    instance.network = networkProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.referralRepository = referralRepositoryProvider.get();
    instance.storeRepository = storeRepositoryProvider.get();
  }

  /**
   * Static single-field setters; each calls get() on the provider it receives and writes only that
   * field.
   */
  public static void injectNetwork(
      FaFActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectUserRepository(
      FaFActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectReferralRepository(
      FaFActivity instance,
      Provider<ReferralRepository> referralRepositoryProvider) {
    instance.referralRepository = referralRepositoryProvider.get();
  }

  public static void injectStoreRepository(
      FaFActivity instance, Provider<StoreRepository> storeRepositoryProvider) {
    instance.storeRepository = storeRepositoryProvider.get();
  }
}
