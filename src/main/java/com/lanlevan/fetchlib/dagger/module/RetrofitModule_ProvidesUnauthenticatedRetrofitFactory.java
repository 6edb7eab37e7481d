/*
 * Builds a Retrofit instance from three providers: a FetchUrlManager, an OkHttpClient and a
 * GsonConverterFactory, which are passed to RetrofitModule.providesUnauthenticatedRetrofit. The
 * providers are stored at construction and read only inside get(). Each get() therefore asks all
 * three providers again and calls the module method again, so any reuse of one Retrofit instance
 * has to come from the providers or from whatever wraps this factory.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvidesUnauthenticatedRetrofitFactory
    implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<FetchUrlManager> urlManagerProvider;

  private final Provider<OkHttpClient> okhttpProvider;

  private final Provider<GsonConverterFactory> gsonProvider;

  public RetrofitModule_ProvidesUnauthenticatedRetrofitFactory(
      RetrofitModule module,
      Provider<FetchUrlManager> urlManagerProvider,
      Provider<OkHttpClient> okhttpProvider,
      Provider<GsonConverterFactory> gsonProvider) {
    assert module != null;
    this.module = module;
    assert urlManagerProvider != null;
    this.urlManagerProvider = urlManagerProvider;
    assert okhttpProvider != null;
    this.okhttpProvider = okhttpProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right: URL manager, then client, then converter factory. A null
    // from the module method makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesUnauthenticatedRetrofit(
            urlManagerProvider.get(), okhttpProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      RetrofitModule module,
      Provider<FetchUrlManager> urlManagerProvider,
      Provider<OkHttpClient> okhttpProvider,
      Provider<GsonConverterFactory> gsonProvider) {
    return new RetrofitModule_ProvidesUnauthenticatedRetrofitFactory(
        module, urlManagerProvider, okhttpProvider, gsonProvider);
  }
}
