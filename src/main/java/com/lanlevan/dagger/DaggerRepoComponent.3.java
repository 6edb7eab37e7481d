package com.lanlevan.dagger;
import android.content.res.Resources;
import com.lanlevan.dagger.modules.FacadeModule_ProvidesReceiptFacadeFactory;
import com.lanlevan.dagger.modules.GsonModule_ProvidesGsonFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesDealFacadeFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesDealRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesFPCRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesGrocerRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesReferralRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesShoppingListFacadeFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesShoppingListRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesShopwellRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesStoreRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesToolTipBuilderFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesVisitStatusRepoFactory;
import com.lanlevan.data.DealRepository;
import com.lanlevan.data.FPCRepo;
import com.lanlevan.data.GrocerRepo;
import com.lanlevan.data.ReceiptRepository;
import com.lanlevan.data.ReceiptRepository_Factory;
import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.VisitStatusRepo;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.data.facade.ReceiptFacade;
import com.lanlevan.data.facade.ShoppingListFacade;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesFraudControlRepoFactory;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment_MembersInjector;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment_MembersInjector;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fragments.plan.ShoppingListDetailFragment;
import com.lanlevan.fragments.plan.ShoppingListDetailFragment_MembersInjector;
import com.lanlevan.fragments.plan.ShoppingListFragment;
import com.lanlevan.fragments.plan.ShoppingListFragment_MembersInjector;
import com.lanlevan.fragments.shop.VisitSummaryFragment;
import com.lanlevan.fragments.shop.VisitSummaryFragment_MembersInjector;
import com.lanlevan.fragments.store.StoreSelectionFragment;
import com.lanlevan.fragments.store.StoreSelectionFragment_MembersInjector;
import com.lanlevan.system.ShopFetchApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRepoComponent implements RepoComponent {
  private Provider<Network> provideNetworkProvider;

  private Provider<DealRepository> providesDealRepoProvider;

  private Provider<FetchUrlManager> providesFetchUrlManagerProvider;

  private Provider<GsonBuilder> providesGsonBuilderProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<GsonRequestBuilderFactory> providesGsonRequestBuilderFactoryProvider;

  private Provider<StringManager> providesLeanplumStringManagerProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<ShopFetchDBHelper> providesShopFetchDBHelperProvider;

  private Provider<StoreRepository> providesStoreRepoProvider;

  private Provider<TokenRepository> providesTokenRepositoryProvider;

  private Provider<ToolTip.Builder> providesToolTipBuilderProvider;

  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<VisitRepository> providesVisitRepoProvider;

  private Provider<FraudControlRepo> providesFraudControlRepoProvider;

  private Provider<ShopwellRepository> providesShopwellRepoProvider;

  private Provider<ReferralRepository> providesReferralRepoProvider;

  private Provider<VisitStatusRepo> providesVisitStatusRepoProvider;

  private Provider<ReceiptRepository> receiptRepositoryProvider;

  private Provider<ReceiptFacade> providesReceiptFacadeProvider;

  private Provider<GrocerRepo> providesGrocerRepoProvider;

  private Provider<ShoppingListRepo> providesShoppingListRepoProvider;

  private Provider<ShoppingListFacade> providesShoppingListFacadeProvider;

  private Provider<DealFacade> providesDealFacadeProvider;

  private Provider<FPCRepo> providesFPCRepoProvider;

  private MembersInjector<ShopFetchApplication> shopFetchApplicationMembersInjector;

  /**
   * Assignment order matters: each create call captures the Provider fields it is given as they
   * stand now, so any field read here must already hold its provider, or the factory keeps a null.
   * The network, token, request builder, user, resources, DB helper and string manager providers
   * are read before this method sets them.
   */
  private void initialize2(final Builder builder) {
    // Not wrapped in DoubleCheck, so every request builds a new ToolTip.Builder instead of sharing
    // one that carries state from an earlier tooltip.
    this.providesToolTipBuilderProvider =
        RepoModule_ProvidesToolTipBuilderFactory.create(providesLeanplumStringManagerProvider);
    // DoubleCheck makes this a single lazy instance for the life of the component, built on the
    // first get() even when several threads ask at once.
    this.providesStoreRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesStoreRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    this.providesDealRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesDealRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    // The Gson instance is built once from the GsonBuilder provider; changes made to a builder
    // after that first get() do not reach this Gson.
    this.providesGsonProvider =
        DoubleCheck.provider(GsonModule_ProvidesGsonFactory.create(providesGsonBuilderProvider));
    // Reads builder.appModule directly rather than a provider, so the module has to be set on the
    // builder before this runs.
    this.providesFraudControlRepoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesFraudControlRepoFactory.create(builder.appModule));
    this.providesShopwellRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesShopwellRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    this.providesReferralRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesReferralRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    this.providesVisitStatusRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesVisitStatusRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    // Left unscoped: each get() creates a new ReceiptRepository. The receipt facade below is
    // scoped, so it asks for a repository only once.
    this.receiptRepositoryProvider =
        ReceiptRepository_Factory.create(
            provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider);
    // Must come after receiptRepositoryProvider and providesStoreRepoProvider are assigned above,
    // since their current values are captured here.
    this.providesReceiptFacadeProvider =
        DoubleCheck.provider(
            FacadeModule_ProvidesReceiptFacadeFactory.create(
                receiptRepositoryProvider, providesUserRepoProvider, providesStoreRepoProvider));
    this.providesGrocerRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesGrocerRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    // Unlike the other repos, this one also takes the DB helper provider.
    this.providesShoppingListRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesShoppingListRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider, providesShopFetchDBHelperProvider));
    // Depends on providesShoppingListRepoProvider, so it has to stay after that assignment.
    this.providesShoppingListFacadeProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesShoppingListFacadeFactory.create(
                providesShoppingListRepoProvider, providesResourcesProvider));
    // Depends on the shopping list facade and the deal repo, both assigned above; moving this line
    // earlier would capture nulls.
    this.providesDealFacadeProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesDealFacadeFactory.create(
                providesShoppingListFacadeProvider,
                providesDealRepoProvider,
                providesResourcesProvider));
    this.providesFPCRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesFPCRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
  }

  /**
   * Fills the application's injected members through the injector held by this component.
   */
  @Override
  public void inject(ShopFetchApplication fetchApplication) {
    shopFetchApplicationMembersInjector.injectMembers(fetchApplication);
  }

  /**
   * Collects the fragment instance that the VisitSummaryFragment subcomponent is built for.
   * build() is valid only after seedInstance().
   */
  private final class VisitSummaryFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesVisitSummaryFragmentInjector.VisitSummaryFragmentSubcomponent.Builder {
    private VisitSummaryFragment seedInstance;

    @Override
    public AndroidModule_ProvidesVisitSummaryFragmentInjector.VisitSummaryFragmentSubcomponent build() {
      // seedInstance() is required; calling build() without it fails right away instead of handing
      // back a half-configured subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            VisitSummaryFragment.class.getCanonicalName() + " must be set");
      }
      return new VisitSummaryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VisitSummaryFragment seedInstance) {
      // Rejects null right here, so a missing fragment fails where it is passed in rather than
      // later in build().
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Inner (non-static) class: it reads the enclosing component's providers, so a fragment injected
   * here gets the same scoped repositories as the rest of the component.
   */
  private final class VisitSummaryFragmentSubcomponentImpl
      implements AndroidModule_ProvidesVisitSummaryFragmentInjector.VisitSummaryFragmentSubcomponent {
    private MembersInjector<VisitSummaryFragment> visitSummaryFragmentMembersInjector;

    private VisitSummaryFragmentSubcomponentImpl(VisitSummaryFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The injector is built once per subcomponent. Scoped providers keep handing out the
     * component-wide instances, while the tooltip provider hands out a new builder each time.
     */
    private void initialize(final VisitSummaryFragmentSubcomponentBuilder builder) {
      this.visitSummaryFragmentMembersInjector =
          VisitSummaryFragment_MembersInjector.create(
              provideNetworkProvider, providesVisitRepoProvider, providesToolTipBuilderProvider);
    }

    @Override
    public void inject(VisitSummaryFragment fragment) {
      visitSummaryFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Same seeding rules as the other fragment builders: exactly one non-null StoreSelectionFragment
   * before build().
   */
  private final class StoreSelectionFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesStoreSelectionInjector.StoreSelectionFragmentSubcomponent.Builder {
    private StoreSelectionFragment seedInstance;

    @Override
    public AndroidModule_ProvidesStoreSelectionInjector.StoreSelectionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            StoreSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new StoreSelectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreSelectionFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects the network, the string manager and the scoped StoreRepository shared with the
   * enclosing component.
   */
  private final class StoreSelectionFragmentSubcomponentImpl
      implements AndroidModule_ProvidesStoreSelectionInjector.StoreSelectionFragmentSubcomponent {
    private MembersInjector<StoreSelectionFragment> storeSelectionFragmentMembersInjector;

    private StoreSelectionFragmentSubcomponentImpl(StoreSelectionFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final StoreSelectionFragmentSubcomponentBuilder builder) {
      this.storeSelectionFragmentMembersInjector =
          StoreSelectionFragment_MembersInjector.create(
              provideNetworkProvider, providesLeanplumStringManagerProvider, providesStoreRepoProvider);
    }

    @Override
    public void inject(StoreSelectionFragment fragment) {
      storeSelectionFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * build() throws IllegalStateException if no ShoppingListFragment was seeded; seedInstance()
   * rejects null.
   */
  private final class ShoppingListFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesShoppingListInjector.ShoppingListFragmentSubcomponent.Builder {
    private ShoppingListFragment seedInstance;

    @Override
    public AndroidModule_ProvidesShoppingListInjector.ShoppingListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ShoppingListFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects the fragment with the shared network, string manager and the scoped ShoppingListRepo.
   */
  private final class ShoppingListFragmentSubcomponentImpl
      implements AndroidModule_ProvidesShoppingListInjector.ShoppingListFragmentSubcomponent {
    private MembersInjector<ShoppingListFragment> shoppingListFragmentMembersInjector;

    private ShoppingListFragmentSubcomponentImpl(ShoppingListFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final ShoppingListFragmentSubcomponentBuilder builder) {
      this.shoppingListFragmentMembersInjector =
          ShoppingListFragment_MembersInjector.create(
              provideNetworkProvider, providesLeanplumStringManagerProvider, providesShoppingListRepoProvider);
    }

    @Override
    public void inject(ShoppingListFragment fragment) {
      shoppingListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * build() requires a seeded ShoppingListDetailFragment and throws IllegalStateException
   * otherwise.
   */
  private final class ShoppingListDetailFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesShoppingListDetailInjector.ShoppingListDetailFragmentSubcomponent.Builder {
    private ShoppingListDetailFragment seedInstance;

    @Override
    public AndroidModule_ProvidesShoppingListDetailInjector.ShoppingListDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ShoppingListDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingListDetailFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * The widest set of dependencies among these subcomponents. The deal facade it receives holds
   * the same shopping list facade instance that is injected next to it, because both are scoped.
   */
  private final class ShoppingListDetailFragmentSubcomponentImpl
      implements AndroidModule_ProvidesShoppingListDetailInjector.ShoppingListDetailFragmentSubcomponent {
    private MembersInjector<ShoppingListDetailFragment> shoppingListDetailFragmentMembersInjector;

    private ShoppingListDetailFragmentSubcomponentImpl(
        ShoppingListDetailFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The argument order must match the parameter order of
     * ShoppingListDetailFragment_MembersInjector.create; several of these are Provider types, so a
     * mismatch may not show up until a field receives the wrong type.
     */
    private void initialize(final ShoppingListDetailFragmentSubcomponentBuilder builder) {
      this.shoppingListDetailFragmentMembersInjector =
          ShoppingListDetailFragment_MembersInjector.create(
              provideNetworkProvider,
              providesShoppingListFacadeProvider,
              providesShopFetchDBHelperProvider,
              providesLeanplumStringManagerProvider,
              providesDealFacadeProvider,
              providesUserRepoProvider);
    }

    @Override
    public void inject(ShoppingListDetailFragment fragment) {
      shoppingListDetailFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for a library dialog subcomponent. The same rule applies: seed a non-null fragment
   * before build().
   */
  private final class ChooserDialogFragmentSubcomponentBuilder
      extends LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder {
    private ChooserDialogFragment seedInstance;

    @Override
    public LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChooserDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new ChooserDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooserDialogFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Needs only the string manager from the enclosing component.
   */
  private final class ChooserDialogFragmentSubcomponentImpl
      implements LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent {
    private MembersInjector<ChooserDialogFragment> chooserDialogFragmentMembersInjector;

    private ChooserDialogFragmentSubcomponentImpl(
        ChooserDialogFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final ChooserDialogFragmentSubcomponentBuilder builder) {
      this.chooserDialogFragmentMembersInjector =
          ChooserDialogFragment_MembersInjector.create(providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(ChooserDialogFragment fragment) {
      chooserDialogFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for a library debug subcomponent; build() throws IllegalStateException until a
   * non-null fragment is seeded.
   */
  private final class EnvironmentSelectionFragmentSubcomponentBuilder
      extends LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder {
    private EnvironmentSelectionFragment seedInstance;

    @Override
    public LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EnvironmentSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new EnvironmentSelectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EnvironmentSelectionFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects only the FetchUrlManager provider, so this fragment depends on nothing else in the
   * component.
   */
  private final class EnvironmentSelectionFragmentSubcomponentImpl
      implements LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent {
    private MembersInjector<EnvironmentSelectionFragment>
        environmentSelectionFragmentMembersInjector;

    private EnvironmentSelectionFragmentSubcomponentImpl(
        EnvironmentSelectionFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final EnvironmentSelectionFragmentSubcomponentBuilder builder) {
      this.environmentSelectionFragmentMembersInjector =
          EnvironmentSelectionFragment_MembersInjector.create(providesFetchUrlManagerProvider);
    }

    @Override
    public void inject(EnvironmentSelectionFragment fragment) {
      environmentSelectionFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
