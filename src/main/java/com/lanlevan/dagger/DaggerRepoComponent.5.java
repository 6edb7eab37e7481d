package com.lanlevan.dagger;

import android.support.v4.app.Fragment;
import com.lanlevan.HintsHelper;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.courtesy.dagger.AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector;
import com.lanlevan.dagger.modules.FactoryModule_ProvidesItemViewModelFactoryFactory;
import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.facade.ReceiptFacade;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository_Factory;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fragments.ReceiptFragment;
import com.lanlevan.fragments.ReceiptFragment_MembersInjector;
import com.lanlevan.fragments.account.AccountInfoFragment;
import com.lanlevan.fragments.account.AccountInfoFragment_MembersInjector;
import com.lanlevan.fragments.account.AccountViewPagerFragment;
import com.lanlevan.fragments.account.AccountViewPagerFragment_MembersInjector;
import com.lanlevan.fragments.account.HealthFragment;
import com.lanlevan.fragments.account.HealthFragment_MembersInjector;
import com.lanlevan.fragments.account.ReceiptsListFragment;
import com.lanlevan.fragments.account.ReceiptsListFragment_MembersInjector;
import com.lanlevan.fragments.account.faf.InviteFriendsFragment;
import com.lanlevan.fragments.account.faf.InviteFriendsFragment_MembersInjector;
import com.lanlevan.fragments.account.faf.ReferralRedemptionFragment;
import com.lanlevan.fragments.auth.AuthCreationFragment;
import com.lanlevan.fragments.auth.AuthCreationFragment_MembersInjector;
import com.lanlevan.fragments.auth.AuthLandingFragment;
import com.lanlevan.fragments.auth.AuthLandingFragment_MembersInjector;
import com.lanlevan.fragments.auth.AuthLoginFragment;
import com.lanlevan.fragments.auth.AuthLoginFragment_MembersInjector;
import com.lanlevan.fragments.auth.AuthShopwellSignup;
import com.lanlevan.fragments.auth.AuthShopwellSignup_MembersInjector;
import com.lanlevan.viewModels.item.ItemViewModelFactory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Root component. Each fragment type gets its own builder and subcomponent pair, and every
 * subcomponent reads the providers below through DaggerRepoComponent.this, so one provider
 * instance is shared by all of them.
 */
public final class DaggerRepoComponent implements RepoComponent {

  /**
   * These provider fields are copied into factories and members injectors when a subcomponent is
   * built. Each must therefore be assigned before any subcomponent builder's build() runs, or a
   * null provider is captured and fails later on get().
   */
  private Provider<HintsHelper> hintsHelperProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<GsonRequestBuilderFactory> providesGsonRequestBuilderFactoryProvider;

  private Provider<String> providesAppVersionProvider;

  private Provider<String> providesAppNameProvider;

  private Provider<StringManager> providesLeanplumStringManagerProvider;

  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<ShopwellRepository> providesShopwellRepoProvider;

  private Provider<CourtesyHelper> providesCourtesyHelperProvider;

  private Provider<ReceiptFacade> providesReceiptFacadeProvider;

  /**
   * dagger.android creates one builder for each fragment being injected, passes the fragment to
   * seedInstance, then calls build(). Because of this, every subcomponent below lives for a single
   * injection.
   */
  private final class ReferralRedemptionFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReferralRedemptionInjector
          .ReferralRedemptionFragmentSubcomponent
          .Builder {
    /**
     * Holds the fragment being injected. It stays null until seedInstance is called, and build()
     * refuses to proceed while it is null.
     */
    private ReferralRedemptionFragment seedInstance;

    @Override
    public AndroidModule_ProvidesReferralRedemptionInjector.ReferralRedemptionFragmentSubcomponent
        build() {
      // Calling build() without a seed fails here with an IllegalStateException that names the
      // fragment class. No half-built subcomponent is ever returned.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReferralRedemptionFragment.class.getCanonicalName() + " must be set");
      }
      return new ReferralRedemptionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReferralRedemptionFragment instance) {
      // A null fragment is rejected at this point, not later in build(). So a builder that holds a
      // seed always holds a non-null one.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects InviteFriendsFragment. Its only dependency is the shared courtesy helper provider.
   */
  private final class InviteFriendsFragmentSubcomponentImpl
      implements AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent {
    private MembersInjector<InviteFriendsFragment> inviteFriendsFragmentMembersInjector;

    private InviteFriendsFragmentSubcomponentImpl(InviteFriendsFragmentSubcomponentBuilder builder) {
      // This check runs only when JVM assertions are enabled. With assertions off, a null builder
      // goes straight into initialize.
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InviteFriendsFragmentSubcomponentBuilder builder) {
      // The members injector is created once per subcomponent. Later inject calls reuse it and do
      // not rebuild it.
      this.inviteFriendsFragmentMembersInjector =
          InviteFriendsFragment_MembersInjector.create(
              DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    @Override
    public void inject(InviteFriendsFragment instance) {
      inviteFriendsFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class InviteFriendsFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesInviteFriendsInjector
          .InviteFriendsFragmentSubcomponent
          .Builder {
    private InviteFriendsFragment seedInstance;

    @Override
    public AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InviteFriendsFragment.class.getCanonicalName() + " must be set");
      }
      return new InviteFriendsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteFriendsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AccountViewPagerFragment. It is the one subcomponent here that also builds a local
   * SimpleStatusRepository provider from shared providers.
   */
  private final class AccountViewPagerFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAccountViewPagerInjector
          .AccountViewPagerFragmentSubcomponent {
    private MembersInjector<AccountViewPagerFragment> accountViewPagerFragmentMembersInjector;

    /**
     * This provider is local to the subcomponent and is not shared with the root component or with
     * other fragments.
     */
    private Provider<SimpleStatusRepository> simpleStatusRepositoryProvider;

    private AccountViewPagerFragmentSubcomponentImpl(
        AccountViewPagerFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountViewPagerFragmentSubcomponentBuilder builder) {
      // Must be assigned before the members injector below is created, because that call captures
      // the field's current value. Reversing the two steps would pass null. It is not wrapped in
      // SingleCheck, so this subcomponent does not cache what it returns.
      this.simpleStatusRepositoryProvider =
          SimpleStatusRepository_Factory.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesGsonRequestBuilderFactoryProvider,
              DaggerRepoComponent.this.providesAppVersionProvider,
              DaggerRepoComponent.this.providesAppNameProvider);
      // Arguments go in the order of the create signature. Each position is a typed Provider, so
      // passing a provider of the wrong type won't compile, but swapping two of the same type
      // would compile.
      this.accountViewPagerFragmentMembersInjector =
          AccountViewPagerFragment_MembersInjector.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesLeanplumStringManagerProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesShopwellRepoProvider,
              simpleStatusRepositoryProvider);
    }

    @Override
    public void inject(AccountViewPagerFragment instance) {
      accountViewPagerFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class AccountViewPagerFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAccountViewPagerInjector
          .AccountViewPagerFragmentSubcomponent
          .Builder {
    private AccountViewPagerFragment seedInstance;

    @Override
    public AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AccountViewPagerFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountViewPagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountViewPagerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects HealthFragment with network, hints helper, user repository and Shopwell repository
   * providers.
   */
  private final class HealthFragmentSubcomponentImpl
      implements AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent {
    private MembersInjector<HealthFragment> healthFragmentMembersInjector;

    private HealthFragmentSubcomponentImpl(HealthFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HealthFragmentSubcomponentBuilder builder) {
      // The hints helper provider is used only here among the subcomponents shown. Changing how it
      // is set in the root component affects this fragment alone.
      this.healthFragmentMembersInjector =
          HealthFragment_MembersInjector.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.hintsHelperProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesShopwellRepoProvider);
    }

    @Override
    public void inject(HealthFragment instance) {
      healthFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class HealthFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesHealthFragmentInjector
          .HealthFragmentSubcomponent
          .Builder {
    private HealthFragment seedInstance;

    @Override
    public AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            HealthFragment.class.getCanonicalName() + " must be set");
      }
      return new HealthFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HealthFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects ReceiptsListFragment with the network provider and the receipt facade provider.
   */
  private final class ReceiptsListFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptsListInjector.ReceiptsListFragmentSubcomponent {
    private MembersInjector<ReceiptsListFragment> receiptsListFragmentMembersInjector;

    private ReceiptsListFragmentSubcomponentImpl(ReceiptsListFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptsListFragmentSubcomponentBuilder builder) {
      this.receiptsListFragmentMembersInjector =
          ReceiptsListFragment_MembersInjector.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesReceiptFacadeProvider);
    }

    @Override
    public void inject(ReceiptsListFragment instance) {
      receiptsListFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class ReceiptsListFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptsListInjector
          .ReceiptsListFragmentSubcomponent
          .Builder {
    private ReceiptsListFragment seedInstance;

    @Override
    public AndroidModule_ProvidesReceiptsListInjector.ReceiptsListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptsListFragment.class.getCanonicalName() + " must be set");
      }
      return new ReceiptsListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceiptsListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AccountInfoFragment. It shares the Leanplum string manager and courtesy helper
   * providers with the auth fragments.
   */
  private final class AccountInfoFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent {
    private MembersInjector<AccountInfoFragment> accountInfoFragmentMembersInjector;

    private AccountInfoFragmentSubcomponentImpl(AccountInfoFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountInfoFragmentSubcomponentBuilder builder) {
      this.accountInfoFragmentMembersInjector =
          AccountInfoFragment_MembersInjector.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesLeanplumStringManagerProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    @Override
    public void inject(AccountInfoFragment instance) {
      accountInfoFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class AccountInfoFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAccountInfoInjector
          .AccountInfoFragmentSubcomponent
          .Builder {
    private AccountInfoFragment seedInstance;

    @Override
    public AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AccountInfoFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountInfoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountInfoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AuthLandingFragment. Like InviteFriendsFragment, it needs only the courtesy helper
   * provider.
   */
  private final class AuthLandingFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent {
    private MembersInjector<AuthLandingFragment> authLandingFragmentMembersInjector;

    private AuthLandingFragmentSubcomponentImpl(AuthLandingFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthLandingFragmentSubcomponentBuilder builder) {
      this.authLandingFragmentMembersInjector =
          AuthLandingFragment_MembersInjector.create(
              DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    @Override
    public void inject(AuthLandingFragment instance) {
      authLandingFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class AuthLandingFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAuthLandingInjector
          .AuthLandingFragmentSubcomponent
          .Builder {
    private AuthLandingFragment seedInstance;

    @Override
    public AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthLandingFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthLandingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthLandingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AuthShopwellSignup. Its only dependency is the Leanplum string manager provider.
   */
  private final class AuthShopwellSignupSubcomponentImpl
      implements AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent {
    private MembersInjector<AuthShopwellSignup> authShopwellSignupMembersInjector;

    private AuthShopwellSignupSubcomponentImpl(AuthShopwellSignupSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthShopwellSignupSubcomponentBuilder builder) {
      this.authShopwellSignupMembersInjector =
          AuthShopwellSignup_MembersInjector.create(
              DaggerRepoComponent.this.providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(AuthShopwellSignup instance) {
      authShopwellSignupMembersInjector.injectMembers(instance);
    }
  }

  private final class AuthShopwellSignupSubcomponentBuilder
      extends AndroidModule_ProvidesAuthShopwellSignupInjector
          .AuthShopwellSignupSubcomponent
          .Builder {
    private AuthShopwellSignup seedInstance;

    @Override
    public AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthShopwellSignup.class.getCanonicalName() + " must be set");
      }
      return new AuthShopwellSignupSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthShopwellSignup instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AuthCreationFragment with courtesy helper, error dialog handler and string manager
   * providers.
   */
  private final class AuthCreationFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent {
    private MembersInjector<AuthCreationFragment> authCreationFragmentMembersInjector;

    private AuthCreationFragmentSubcomponentImpl(AuthCreationFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthCreationFragmentSubcomponentBuilder builder) {
      // The error dialog handler provider comes from the root component, the same one
      // AuthLoginFragment uses.
      this.authCreationFragmentMembersInjector =
          AuthCreationFragment_MembersInjector.create(
              DaggerRepoComponent.this.providesCourtesyHelperProvider,
              DaggerRepoComponent.this.providesErrorDialogHandlerProvider,
              DaggerRepoComponent.this.providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(AuthCreationFragment instance) {
      authCreationFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class AuthCreationFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAuthCreationInjector
          .AuthCreationFragmentSubcomponent
          .Builder {
    private AuthCreationFragment seedInstance;

    @Override
    public AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthCreationFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthCreationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthCreationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AuthLoginFragment with courtesy helper, user repository and error dialog handler
   * providers.
   */
  private final class AuthLoginFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent {
    private MembersInjector<AuthLoginFragment> authLoginFragmentMembersInjector;

    private AuthLoginFragmentSubcomponentImpl(AuthLoginFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthLoginFragmentSubcomponentBuilder builder) {
      // The argument order differs from AuthCreationFragment's even though some types overlap.
      // Each call must follow the create signature of its own injector.
      this.authLoginFragmentMembersInjector =
          AuthLoginFragment_MembersInjector.create(
              DaggerRepoComponent.this.providesCourtesyHelperProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesErrorDialogHandlerProvider);
    }

    @Override
    public void inject(AuthLoginFragment instance) {
      authLoginFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class AuthLoginFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAuthLoginInjector
          .AuthLoginFragmentSubcomponent
          .Builder {
    private AuthLoginFragment seedInstance;

    @Override
    public AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthLoginFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthLoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthLoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects ReceiptFragment. This is the only subcomponent here that caches a provider's value.
   */
  private final class ReceiptFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptFragmentInjector.ReceiptFragmentSubcomponent {
    /**
     * Scoped to this subcomponent. Since a new subcomponent is built for every ReceiptFragment
     * injection, two fragments do not share one ItemViewModelFactory.
     */
    private Provider<ItemViewModelFactory> providesItemViewModelFactoryProvider;

    private MembersInjector<ReceiptFragment> receiptFragmentMembersInjector;

    private ReceiptFragmentSubcomponentImpl(ReceiptFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptFragmentSubcomponentBuilder builder) {
      // SingleCheck keeps the first value it creates and returns that same value afterwards. It
      // takes no lock, so two threads that call get() at the same time before anything is cached
      // may each create one.
      this.providesItemViewModelFactoryProvider =
          SingleCheck.provider(
              FactoryModule_ProvidesItemViewModelFactoryFactory.create(
                  DaggerRepoComponent.this.providesResourcesProvider));
      // Receives the cached provider, not the raw factory. Within this subcomponent, every request
      // for ItemViewModelFactory therefore returns the same instance.
      this.receiptFragmentMembersInjector =
          ReceiptFragment_MembersInjector.create(providesItemViewModelFactoryProvider);
    }

    @Override
    public void inject(ReceiptFragment instance) {
      receiptFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class ReceiptFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptFragmentInjector
          .ReceiptFragmentSubcomponent
          .Builder {
    private ReceiptFragment seedInstance;

    @Override
    public AndroidModule_ProvidesReceiptFragmentInjector.ReceiptFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptFragment.class.getCanonicalName() + " must be set");
      }
      return new ReceiptFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceiptFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the courtesy auth activity. It holds providers of fragment injector
   * factories.
   */
  private final class CourtesyAuthActivitySubcomponentImpl
      implements AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector
          .CourtesyAuthActivitySubcomponent {
    /**
     * The wildcard Fragment type lets one field type hold injector factories for different
     * Fragment subclasses. The numeric suffixes only keep the field names unique.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;
  }
}
