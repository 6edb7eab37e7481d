/*
 * Builds the network stack behind the Retrofit instance qualified as UNAUTHENTICATED_RETROFIT. It
 * provides an OkHttpClient with a header interceptor and a logging interceptor, and a Gson
 * converter from an injected GsonBuilder. A Retrofit is then bound to the URL manager's current
 * URL. The two static methods need no module state, while the Retrofit method is an instance
 * method.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.interceptor.DefaultHeadersInterceptor;
import com.lanlevan.fetchlib.data.network.interceptor.TimberLoggingInterceptor;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class RetrofitModule {

    @Provides
    @Singleton
    public static OkHttpClient providesOkHttpClient(HeaderFactory headerFactory) {
        // DefaultHeadersInterceptor is added first, so it runs ahead of the logging interceptor in
        // OkHttp's chain.
        return new OkHttpClient.Builder()
                .addInterceptor(new DefaultHeadersInterceptor(headerFactory))
                .addInterceptor(new TimberLoggingInterceptor())
                .build();
    }

    @Provides
    @Singleton
    public static GsonConverterFactory providesGsonConverterFactory(GsonBuilder gson) {
        return GsonConverterFactory.create(gson.create());
    }

    @Provides
    @Named("UNAUTHENTICATED_RETROFIT")
    @Singleton
    public Retrofit providesUnauthenticatedRetrofit(
            FetchUrlManager urlManager,
            OkHttpClient okhttp,
            GsonConverterFactory gson
    ) {
        // The base URL is read once, here. Under @Singleton, the Retrofit keeps that URL even if
        // the manager's current URL changes later.
        return new Retrofit.Builder()
                .baseUrl(urlManager.getCurrentURL())
                .client(okhttp)
                .addConverterFactory(gson)
                .build();
    }
}
