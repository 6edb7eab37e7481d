/*
 * Supplies the app's shared data-layer objects: an event bus, an analytics tracker, a database
 * helper, the network-backed repositories and two facades built on them. Most repositories are
 * built from the same three collaborators (Network, TokenRepository and
 * GsonRequestBuilderFactory), so they share whatever instances the graph binds for those. Every
 * provider except the tooltip builder is @Singleton, so the component keeps one instance of each.
 * Build order follows the parameters: ShoppingListRepo is built before ShoppingListFacade, and
 * ShoppingListFacade before DealFacade.
 */
package com.lanlevan.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.data.DealRepository;
import com.lanlevan.data.FPCRepo;
import com.lanlevan.data.GrocerRepo;
import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.VisitStatusRepo;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.data.facade.ShoppingListFacade;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * All providers are static, so the component can call them without holding an instance of this
 * module.
 */
@dagger.Module
public class RepoModule {
    /**
     * Returns the library's process-wide default bus rather than a new one, so code that calls
     * EventBus.getDefault() directly talks to the same bus that UserRepository receives.
     */
    @Provides @Singleton static EventBus providesEventBus() {
        return EventBus.getDefault();
    }

    /**
     * FirebaseAnalytics.getInstance hands back the app-wide tracker for this context.
     */
    @Provides @Singleton static FirebaseAnalytics providesTracker(final Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    /**
     * Scoped as a singleton so VisitRepository and ShoppingListRepo, which both take this helper,
     * share one instance.
     */
    @Provides @Singleton static ShopFetchDBHelper providesShopFetchDBHelper(final Context appContext) {
        return new ShopFetchDBHelper(appContext);
    }

    /**
     * The same three-collaborator recipe is used by the shopwell, referral, store, FPC, grocer and
     * visit-status repositories, so a change to those bindings reaches all of them.
     */
    @Provides @Singleton static DealRepository providesDealRepo(
            Network network,
            TokenRepository tokenRepository,
            GsonRequestBuilderFactory requestBuilderFactory
    ) {
        return new DealRepository(network, tokenRepository, requestBuilderFactory);
    }

    /**
     * This is the only repository here that also receives the EventBus, which is the shared
     * default bus from providesEventBus.
     */
    @Provides @Singleton static UserRepository providesUserRepo(
            Network network,
            TokenRepository tokenRepository,
            EventBus eventBus,
            GsonRequestBuilderFactory requestBuilderFactory
    ) {
        return new UserRepository(network, tokenRepository, eventBus, requestBuilderFactory);
    }

    @Provides @Singleton static ShopwellRepository providesShopwellRepo(
            Network network,
            TokenRepository tokenRepository,
            GsonRequestBuilderFactory requestBuilderFactory
    ) {
        return new ShopwellRepository(network, tokenRepository, requestBuilderFactory);
    }

    @Provides @Singleton static ReferralRepository providesReferralRepo(
            Network network,
            TokenRepository tokenRepository,
            GsonRequestBuilderFactory requestBuilderFactory
    ) {
        return new ReferralRepository(network, tokenRepository, requestBuilderFactory);
    }

    @Provides @Singleton static StoreRepository providesStoreRepo(
            Network network,
            TokenRepository tokenRepository,
            GsonRequestBuilderFactory requestBuilderFactory
    ) {
        return new StoreRepository(network, tokenRepository, requestBuilderFactory);
    }

    /**
     * This provider has the widest dependency set here: besides the network trio it takes the
     * context, default SharedPreferences, the shared database helper, HintsHelper and a
     * GsonBuilder.
     */
    @Provides @Singleton static VisitRepository providesVisitRepo(
            Context context,
            SharedPreferences defaultSharedPreferences,
            Network network,
            TokenRepository tokenRepository,
            GsonRequestBuilderFactory requestBuilderFactory,
            ShopFetchDBHelper shopFetchDBHelper,
            HintsHelper hintsHelper,
            GsonBuilder gsonBuilder
    ) {
        return new VisitRepository(
                context,
                defaultSharedPreferences,
                network,
                tokenRepository,
                requestBuilderFactory,
                shopFetchDBHelper,
                hintsHelper,
                gsonBuilder
        );
    }

    /**
     * Besides the network trio, it receives the same ShopFetchDBHelper singleton as
     * VisitRepository.
     */
    @Provides @Singleton static ShoppingListRepo providesShoppingListRepo(
            Network network,
            TokenRepository tokenRepository,
            GsonRequestBuilderFactory requestBuilderFactory,
            ShopFetchDBHelper shopFetchDBHelper
    ) {
        return new ShoppingListRepo(network, tokenRepository, requestBuilderFactory, shopFetchDBHelper);
    }

    @Provides @Singleton static FPCRepo providesFPCRepo(
            Network network,
            TokenRepository tokenRepository,
            GsonRequestBuilderFactory requestBuilderFactory
    ) {
        return new FPCRepo(network, tokenRepository, requestBuilderFactory);
    }

    @Provides @Singleton static GrocerRepo providesGrocerRepo(
            Network network,
            TokenRepository tokenRepository,
            GsonRequestBuilderFactory requestBuilderFactory
    ) {
        return new GrocerRepo(network, tokenRepository, requestBuilderFactory);
    }

    @Provides @Singleton static VisitStatusRepo providesVisitStatusRepo(
            Network network,
            TokenRepository tokenRepository,
            GsonRequestBuilderFactory requestBuilderFactory
    ) {
        return new VisitStatusRepo(network, tokenRepository, requestBuilderFactory);
    }

    /**
     * Reads the single_list_enable boolean once, when the singleton is first built; the facade
     * keeps that value as a plain boolean.
     */
    @Provides @Singleton static ShoppingListFacade providesShoppingListFacade(
            ShoppingListRepo shoppingListRepo,
            Resources resources
    ) {
        return new ShoppingListFacade(shoppingListRepo, resources.getBoolean(R.bool.single_list_enable));
    }

    /**
     * Depends on the ShoppingListFacade singleton, so the shopping list repo and its facade are
     * built first. It reads the same single_list_enable flag, which keeps both facades in
     * agreement.
     */
    @Provides @Singleton static DealFacade providesDealFacade(
            ShoppingListFacade shoppingListFacade,
            DealRepository dealRepository,
            Resources resources
    ) {
        return new DealFacade(
                shoppingListFacade,
                dealRepository,
                resources.getBoolean(R.bool.single_list_enable)
        );
    }

    /**
     * Not scoped, so every injection gets a fresh ToolTip.Builder wrapping the StringManager.
     */
    @Provides static ToolTip.Builder providesToolTipBuilder(final StringManager stringManager) {
        return new ToolTip.Builder(stringManager);
    }
}
