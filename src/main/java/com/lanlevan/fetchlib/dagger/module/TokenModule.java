/*
 * Turns constructor-supplied configuration and injected collaborators into the library's token,
 * request, storage and logout objects, each provider method handing them to one constructor. The
 * header factory and URL manager feed both request builder factories. The Gson request builder
 * factory feeds the token requests factory, which feeds the token repository, and the repository
 * in turn feeds the logout handler. The database helper is shared by the storage handler and the
 * repository. Every provider method is marked @Singleton, so within a singleton-scoped component
 * each object is built once and shared by all its consumers.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.requests.utils.FetchUrlManagerImpl;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.data.network.token.TokenRequestsFactory;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class TokenModule {

    /**
     * The four URL fields reach only the URL manager. versionName, prefixUserAgent, appAffiliation
     * and fetchSig reach only the header factory, and afterLogoutActivity reaches only the logout
     * handler.
     */
    @NonNull
    private final String versionName;
    @NonNull
    private final String prefixUserAgent;
    @Nullable
    private final String appAffiliation;
    @NonNull
    private final String prodURL;
    @NonNull
    private final String preProdURL;
    @NonNull
    private final String stagingURL;
    @NonNull
    private final String defaultUrl;
    @NonNull
    private final Class afterLogoutActivity;
    @Nullable
    private final String fetchSig;

    /**
     * Required Module constructor
     *
     * @param afterLogoutActivity - The Activity class to redirect to upon logout
     * @param versionName - The app's current version
     * @param prefixUserAgent - The prefix for the user agent
     * @param appAffiliation - The affiliation of the app, if any
     * @param prodURL - The network's production URL
     * @param preProdURL - The network's pre-production URL
     * @param stagingURL - The network's staging URL
     * @param defaultURL - The default URL
     * @param fetchSig - The signature passed to the header factory, if any
     */
    public TokenModule(@NonNull final Class afterLogoutActivity,
                       @NonNull final String versionName,
                       @NonNull final String prefixUserAgent,
                       @Nullable final String appAffiliation,
                       @NonNull final String prodURL,
                       @NonNull final String preProdURL,
                       @NonNull final String stagingURL,
                       @NonNull final String defaultURL,
                       @Nullable final String fetchSig) {
        // Arguments are stored as given with no null checks. The @NonNull and @Nullable marks are
        // annotations only, so a null passed here shows up later, in whichever provider method
        // uses that field.
        this.versionName = versionName;
        this.prefixUserAgent = prefixUserAgent;
        this.appAffiliation = appAffiliation;
        this.prodURL = prodURL;
        this.preProdURL = preProdURL;
        this.stagingURL = stagingURL;
        this.defaultUrl = defaultURL;
        this.afterLogoutActivity = afterLogoutActivity;
        this.fetchSig = fetchSig;
    }

    @Singleton
    @Provides
    RequestStorageHandler provideRequestStorageHandler(final FetchLibDBHelper fetchLibDBHelper) {
        // The handler gets the shared database helper and a fixed 25 that users of this module
        // cannot change.
        return new RequestStorageHandler(fetchLibDBHelper, 25);
    }

    @Singleton
    @Provides
    TokenRepository providesTokenRepository(final Network network,
                                            final FetchLibDBHelper fetchLibDBHelper,
                                            final TokenRequestsFactory tokenRequestsFactory) {
        return new TokenRepository(network, fetchLibDBHelper, tokenRequestsFactory);
    }

    @Singleton
    @Provides
    FetchUrlManager providesFetchUrlManager(final Context context) {
        // The URLs are passed in prod, pre-prod, staging, default order, the same order the module
        // constructor takes them in.
        return new FetchUrlManagerImpl(context, prodURL, preProdURL, stagingURL, defaultUrl);
    }

    @Singleton
    @Provides
    FetchLibDBHelper providesDBHelperWrapper(final Context context, final GsonBuilder gsonBuilder) {
        return new FetchLibDBHelper(context, gsonBuilder);
    }

    @Singleton
    @Provides
    GsonRequestBuilderFactory providesGsonRequestBuilderFactory(final GsonBuilder gsonBuilder,
                                                                final FetchUrlManager fetchUrlManager,
                                                                final HeaderFactory headerFactory,
                                                                @Named("unknownAlertDialogEvent") final AlertDialogEvent unknownAlertDialogEvent,
                                                                @Named("connectivityErrorAlertDialogEvent") final AlertDialogEvent connectivityErrorAlertDialogEvent) {
        // The named qualifiers choose which AlertDialogEvent binding fills each parameter. The
        // constructor then receives the connectivity event before the unknown one, the reverse of
        // this method's parameter order, so a change to either list needs the other checked.
        return new GsonRequestBuilderFactory(gsonBuilder, fetchUrlManager, headerFactory, connectivityErrorAlertDialogEvent, unknownAlertDialogEvent);
    }

    @Singleton
    @Provides
    RxRequestBuilderFactory providesRxRequestBuilderFactory(final GsonBuilder gsonBuilder,
                                                          final FetchUrlManager fetchUrlManager,
                                                          final HeaderFactory headerFactory,
                                                          @Named("unknownAlertDialogEvent") final AlertDialogEvent unknownAlertDialogEvent,
                                                          @Named("connectivityErrorAlertDialogEvent") final AlertDialogEvent connectivityErrorAlertDialogEvent) {
        // Takes the same inputs and uses the same connectivity-then-unknown argument order as the
        // Gson builder factory above. Both builders share the singleton header factory and URL
        // manager.
        return new RxRequestBuilderFactory(gsonBuilder, fetchUrlManager, headerFactory, connectivityErrorAlertDialogEvent, unknownAlertDialogEvent);
    }

    @Singleton
    @Provides
    TokenRequestsFactory providesTokenRequestsFactory(final GsonRequestBuilderFactory gsonRequestBuilderFactory) {
        // The token requests factory is built on the Gson request builder factory, not the Rx one.
        return new TokenRequestsFactory(gsonRequestBuilderFactory);
    }

    @Singleton
    @Provides
    LogOutHandler providesLogoutHandler(final Network network,
                                        final TokenRepository tokenRepository,
                                        final ActivityLifecycleHandler activityLifecycleHandler) {
        // Combines the activity class captured at construction with the injected network,
        // repository and lifecycle handler. Because the repository is a singleton, the handler
        // works on the same TokenRepository instance that other consumers receive.
        return new LogOutHandler(afterLogoutActivity, network, tokenRepository, activityLifecycleHandler);
    }

    @Singleton
    @Provides
    HeaderFactory providesHeaderFactory() {
        // Takes no injected dependencies, only module fields. When the module was built with null
        // for appAffiliation or fetchSig, that null reaches the header factory.
        return new HeaderFactory(prefixUserAgent, versionName, appAffiliation, fetchSig);
    }
}
