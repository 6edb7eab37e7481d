package com.lanlevan.dagger;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.lanlevan.HintsHelper;
import com.lanlevan.dagger.modules.FactoryModule_ProvidesItemViewModelFactoryFactory;
import com.lanlevan.data.FPCRepo;
import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fragments.account.faf.ReferralRedemptionFragment;
import com.lanlevan.fragments.account.faf.ReferralRedemptionFragment_MembersInjector;
import com.lanlevan.fragments.checkout.CheckoutBarcodeFragment;
import com.lanlevan.fragments.checkout.CheckoutBarcodeFragment_MembersInjector;
import com.lanlevan.fragments.checkout.RedeemItemWithPointsFragment;
import com.lanlevan.fragments.checkout.RedeemItemWithPointsFragment_MembersInjector;
import com.lanlevan.fragments.deals.SaveFragment;
import com.lanlevan.fragments.deals.SaveFragment_MembersInjector;
import com.lanlevan.fragments.shop.CartFragment;
import com.lanlevan.fragments.shop.CartFragment_MembersInjector;
import com.lanlevan.fragments.shop.ProductDetailsFragment;
import com.lanlevan.fragments.shop.ProductDetailsFragment_MembersInjector;
import com.lanlevan.fragments.shop.QuantityChangeNotificationDialog;
import com.lanlevan.fragments.shop.QuantityChangeNotificationDialog_MembersInjector;
import com.lanlevan.fragments.shop.ReceiptCheckoutFragment;
import com.lanlevan.fragments.shop.ReceiptCheckoutFragment_MembersInjector;
import com.lanlevan.fragments.shop.ShoppingDealDialog;
import com.lanlevan.fragments.shop.ShoppingDealDialog_MembersInjector;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.fragments.shop.ShoppingFragment_MembersInjector;
import com.lanlevan.viewModels.item.ItemViewModelFactory;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Root component holding the providers shared by every screen. Each screen has a nested builder
 * and impl pair. The nested classes are inner (non-static), so their initialize methods read the
 * provider fields below directly. A builder demands the screen instance before build(), and each
 * built subcomponent wires one MembersInjector for its screen type.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * The nested initialize methods read these shared providers. Each must be assigned before any
   * subcomponent is built. initialize passes the field's current value, so a field that is still
   * null at that moment is handed to the screen's injector as null.
   */
  private Provider<Gson> providesGsonProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<SharedPreferences> providesPrefsCacheProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<TokenRepository> providesTokenRepositoryProvider;

  private Provider<HeaderFactory> providesHeaderFactoryProvider;

  private Provider<StringManager> providesLeanplumStringManagerProvider;

  private Provider<ShoppingListRepo> providesShoppingListRepoProvider;

  private Provider<FPCRepo> providesFPCRepoProvider;

  private Provider<ReferralRepository> providesReferralRepoProvider;

  private Provider<ToolTip.Builder> providesToolTipBuilderProvider;

  private Provider<VisitRepository> providesVisitRepoProvider;

  private Provider<HintsHelper> hintsHelperProvider;

  private Provider<ShopFetchDBHelper> providesShopFetchDBHelperProvider;

  private Provider<DealFacade> providesDealFacadeProvider;

  /**
   * Subcomponent for one ShoppingFragment. It keeps its own ItemViewModelFactory provider instead
   * of taking one from the root. Its cache therefore lives only as long as this subcomponent and
   * is not shared with the cart or receipt screens' providers.
   */
  private final class ShoppingFragmentSubcomponentImpl
      implements AndroidModule_ProvidesShoppingFragmentInjector.ShoppingFragmentSubcomponent {
    private MembersInjector<ShoppingFragment> shoppingFragmentMembersInjector;

    private Provider<ItemViewModelFactory> providesItemViewModelFactoryProvider;

    /**
     * All wiring happens in initialize, so a subcomponent is ready for inject as soon as it is
     * constructed.
     */
    private ShoppingFragmentSubcomponentImpl(ShoppingFragmentSubcomponentBuilder builder) {
      // This is checked only when the runtime has assertions enabled. Otherwise a null builder
      // passes through, and initialize never reads the builder anyway.
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShoppingFragmentSubcomponentBuilder builder) {
      // SingleCheck caches the first ItemViewModelFactory it obtains. Later get() calls on this
      // subcomponent's provider reuse that value. The assignment must stay above the injector
      // creation below, otherwise the injector would receive null in its place.
      this.providesItemViewModelFactoryProvider = SingleCheck.provider(FactoryModule_ProvidesItemViewModelFactoryFactory.create(providesResourcesProvider));
      // Twelve providers are passed by position, and the order must match the parameter order of
      // ShoppingFragment_MembersInjector.create. Reordering two of them either fails to compile on
      // a type mismatch or routes a dependency to the wrong member.
      this.shoppingFragmentMembersInjector = 
          ShoppingFragment_MembersInjector.create(
              providesGsonProvider,
              providesFPCRepoProvider,
              provideNetworkProvider,
              providesLeanplumStringManagerProvider,
              providesUserRepoProvider,
              providesVisitRepoProvider,
              providesToolTipBuilderProvider,
              hintsHelperProvider,
              providesPrefsCacheProvider,
              providesItemViewModelFactoryProvider,
              providesShoppingListRepoProvider,
              providesDealFacadeProvider);
    }

    /**
     * Fills the injectable members of the given fragment. Call it before the fragment touches any
     * of those members.
     */
    @Override
    public void inject(ShoppingFragment fragment) {
      shoppingFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for the subcomponent above. seedInstance must receive a non-null fragment before
   * build() is called.
   */
  private final class ShoppingFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesShoppingFragmentInjector.ShoppingFragmentSubcomponent.Builder {
    private ShoppingFragment seedInstance;

    @Override
    public AndroidModule_ProvidesShoppingFragmentInjector.ShoppingFragmentSubcomponent build() {
      // Fails when build() runs without a prior seedInstance. The message uses the canonical name,
      // e.g. "com.lanlevan.fragments.shop.ShoppingFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingFragment instance) {
      // Null is rejected here, so the check in build() can only fail when seedInstance was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SaveFragment. It has no per-screen provider, so every dependency comes
   * straight from the root fields.
   */
  private final class SaveFragmentSubcomponentImpl
      implements AndroidModule_ProvidesSaveFragmentInjector.SaveFragmentSubcomponent {
    private MembersInjector<SaveFragment> saveFragmentMembersInjector;

    private SaveFragmentSubcomponentImpl(SaveFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SaveFragmentSubcomponentBuilder builder) {
      // Six providers, passed in the positional order of SaveFragment_MembersInjector.create.
      this.saveFragmentMembersInjector = 
          SaveFragment_MembersInjector.create(
              provideNetworkProvider,
              providesDealFacadeProvider,
              hintsHelperProvider,
              providesLeanplumStringManagerProvider,
              providesUserRepoProvider,
              providesToolTipBuilderProvider);
    }

    @Override
    public void inject(SaveFragment fragment) {
      saveFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Same contract as the ShoppingFragment builder: call seedInstance with a non-null dialog or
   * fragment first, then build().
   */
  private final class SaveFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesSaveFragmentInjector.SaveFragmentSubcomponent.Builder {
    private SaveFragment seedInstance;

    @Override
    public AndroidModule_ProvidesSaveFragmentInjector.SaveFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SaveFragment.class.getCanonicalName() + " must be set");
      }
      return new SaveFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SaveFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the quantity-change dialog. It needs only the hints helper and the string
   * manager.
   */
  private final class QuantityChangeNotificationDialogSubcomponentImpl
      implements AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent {
    private MembersInjector<QuantityChangeNotificationDialog> quantityChangeNotificationDialogMembersInjector;

    private QuantityChangeNotificationDialogSubcomponentImpl(QuantityChangeNotificationDialogSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuantityChangeNotificationDialogSubcomponentBuilder builder) {
      // Two providers, in the parameter order of the dialog's create method.
      this.quantityChangeNotificationDialogMembersInjector = 
          QuantityChangeNotificationDialog_MembersInjector.create(
              hintsHelperProvider, providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(QuantityChangeNotificationDialog dialog) {
      quantityChangeNotificationDialogMembersInjector.injectMembers(dialog);
    }
  }

  private final class QuantityChangeNotificationDialogSubcomponentBuilder
      extends AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder {
    private QuantityChangeNotificationDialog seedInstance;

    @Override
    public AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QuantityChangeNotificationDialog.class.getCanonicalName() + " must be set");
      }
      return new QuantityChangeNotificationDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuantityChangeNotificationDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the shopping deal dialog. Its one dependency is the database helper provider.
   */
  private final class ShoppingDealDialogSubcomponentImpl
      implements AndroidModule_ProvidesShoppingDealDialogInjector.ShoppingDealDialogSubcomponent {
    private MembersInjector<ShoppingDealDialog> shoppingDealDialogMembersInjector;

    private ShoppingDealDialogSubcomponentImpl(ShoppingDealDialogSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShoppingDealDialogSubcomponentBuilder builder) {
      this.shoppingDealDialogMembersInjector = 
          ShoppingDealDialog_MembersInjector.create(providesShopFetchDBHelperProvider);
    }

    @Override
    public void inject(ShoppingDealDialog dialog) {
      shoppingDealDialogMembersInjector.injectMembers(dialog);
    }
  }

  private final class ShoppingDealDialogSubcomponentBuilder
      extends AndroidModule_ProvidesShoppingDealDialogInjector.ShoppingDealDialogSubcomponent.Builder {
    private ShoppingDealDialog seedInstance;

    @Override
    public AndroidModule_ProvidesShoppingDealDialogInjector.ShoppingDealDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingDealDialog.class.getCanonicalName() + " must be set");
      }
      return new ShoppingDealDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingDealDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CartFragment. Like the shopping screen, it wraps its own ItemViewModelFactory
   * provider in SingleCheck, so caching is per subcomponent rather than across screens.
   */
  private final class CartFragmentSubcomponentImpl
      implements AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent {
    private MembersInjector<CartFragment> cartFragmentMembersInjector;

    private Provider<ItemViewModelFactory> providesItemViewModelFactoryProvider;

    private CartFragmentSubcomponentImpl(CartFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CartFragmentSubcomponentBuilder builder) {
      // The same ordering rule as the shopping screen applies here: assign the cached provider
      // before the injector that takes it.
      this.providesItemViewModelFactoryProvider = SingleCheck.provider(FactoryModule_ProvidesItemViewModelFactoryFactory.create(providesResourcesProvider));
      // Four providers, in the parameter order of CartFragment_MembersInjector.create. The cached
      // factory provider goes last.
      this.cartFragmentMembersInjector = 
          CartFragment_MembersInjector.create(
              provideNetworkProvider,
              providesLeanplumStringManagerProvider,
              providesVisitRepoProvider,
              providesItemViewModelFactoryProvider);
    }

    @Override
    public void inject(CartFragment fragment) {
      cartFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class CartFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder {
    private CartFragment seedInstance;

    @Override
    public AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CartFragment.class.getCanonicalName() + " must be set");
      }
      return new CartFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CartFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ProductDetailsFragment. It takes only the token repository and header factory
   * providers.
   */
  private final class ProductDetailsFragmentSubcomponentImpl
      implements AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent {
    private MembersInjector<ProductDetailsFragment> productDetailsFragmentMembersInjector;

    private ProductDetailsFragmentSubcomponentImpl(ProductDetailsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductDetailsFragmentSubcomponentBuilder builder) {
      this.productDetailsFragmentMembersInjector = 
          ProductDetailsFragment_MembersInjector.create(
              providesTokenRepositoryProvider, providesHeaderFactoryProvider);
    }

    @Override
    public void inject(ProductDetailsFragment fragment) {
      productDetailsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ProductDetailsFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder {
    private ProductDetailsFragment seedInstance;

    @Override
    public AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProductDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for RedeemItemWithPointsFragment. It is wired from the root's network, string
   * manager, visit repository and Gson providers.
   */
  private final class RedeemItemWithPointsFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRedeemItemWithPointsInjector.RedeemItemWithPointsFragmentSubcomponent {
    private MembersInjector<RedeemItemWithPointsFragment> redeemItemWithPointsFragmentMembersInjector;

    private RedeemItemWithPointsFragmentSubcomponentImpl(RedeemItemWithPointsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RedeemItemWithPointsFragmentSubcomponentBuilder builder) {
      // The Gson provider comes last here, unlike the shopping screen where it comes first. Each
      // injector's own create signature decides the position.
      this.redeemItemWithPointsFragmentMembersInjector = 
          RedeemItemWithPointsFragment_MembersInjector.create(
              provideNetworkProvider,
              providesLeanplumStringManagerProvider,
              providesVisitRepoProvider,
              providesGsonProvider);
    }

    @Override
    public void inject(RedeemItemWithPointsFragment fragment) {
      redeemItemWithPointsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class RedeemItemWithPointsFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRedeemItemWithPointsInjector.RedeemItemWithPointsFragmentSubcomponent.Builder {
    private RedeemItemWithPointsFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRedeemItemWithPointsInjector.RedeemItemWithPointsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RedeemItemWithPointsFragment.class.getCanonicalName() + " must be set");
      }
      return new RedeemItemWithPointsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RedeemItemWithPointsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CheckoutBarcodeFragment. It has the same two dependencies as the
   * quantity-change dialog.
   */
  private final class CheckoutBarcodeFragmentSubcomponentImpl
      implements AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent {
    private MembersInjector<CheckoutBarcodeFragment> checkoutBarcodeFragmentMembersInjector;

    private CheckoutBarcodeFragmentSubcomponentImpl(CheckoutBarcodeFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CheckoutBarcodeFragmentSubcomponentBuilder builder) {
      this.checkoutBarcodeFragmentMembersInjector = 
          CheckoutBarcodeFragment_MembersInjector.create(
              hintsHelperProvider, providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(CheckoutBarcodeFragment fragment) {
      checkoutBarcodeFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class CheckoutBarcodeFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder {
    private CheckoutBarcodeFragment seedInstance;

    @Override
    public AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CheckoutBarcodeFragment.class.getCanonicalName() + " must be set");
      }
      return new CheckoutBarcodeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckoutBarcodeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ReceiptCheckoutFragment. Its only dependency is its own cached
   * ItemViewModelFactory provider.
   */
  private final class ReceiptCheckoutFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent {
    private MembersInjector<ReceiptCheckoutFragment> receiptCheckoutFragmentMembersInjector;

    private Provider<ItemViewModelFactory> providesItemViewModelFactoryProvider;

    private ReceiptCheckoutFragmentSubcomponentImpl(ReceiptCheckoutFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptCheckoutFragmentSubcomponentBuilder builder) {
      // This provider must be assigned before the injector below is created, or the injector
      // receives null.
      this.providesItemViewModelFactoryProvider = SingleCheck.provider(FactoryModule_ProvidesItemViewModelFactoryFactory.create(providesResourcesProvider));
      this.receiptCheckoutFragmentMembersInjector = 
          ReceiptCheckoutFragment_MembersInjector.create(providesItemViewModelFactoryProvider);
    }

    @Override
    public void inject(ReceiptCheckoutFragment fragment) {
      receiptCheckoutFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ReceiptCheckoutFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder {
    private ReceiptCheckoutFragment seedInstance;

    @Override
    public AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReceiptCheckoutFragment.class.getCanonicalName() + " must be set");
      }
      return new ReceiptCheckoutFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceiptCheckoutFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ReferralRedemptionFragment. It is the only screen here that takes the
   * referral repository provider.
   */
  private final class ReferralRedemptionFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReferralRedemptionInjector.ReferralRedemptionFragmentSubcomponent {
    private MembersInjector<ReferralRedemptionFragment> referralRedemptionFragmentMembersInjector;

    private ReferralRedemptionFragmentSubcomponentImpl(ReferralRedemptionFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferralRedemptionFragmentSubcomponentBuilder builder) {
      // Four providers, in the parameter order of
      // ReferralRedemptionFragment_MembersInjector.create.
      this.referralRedemptionFragmentMembersInjector = 
          ReferralRedemptionFragment_MembersInjector.create(
              provideNetworkProvider,
              providesLeanplumStringManagerProvider,
              providesUserRepoProvider,
              providesReferralRepoProvider);
    }

    @Override
    public void inject(ReferralRedemptionFragment fragment) {
      referralRedemptionFragmentMembersInjector.injectMembers(fragment);
    }
  }

}
