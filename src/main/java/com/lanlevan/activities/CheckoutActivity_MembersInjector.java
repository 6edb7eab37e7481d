/*
 * Fills the injected fields of a CheckoutActivity from five providers, which are given once at
 * construction through create or the constructor. injectMembers first sets the fragment injector
 * declared by the base activity, through that class's injector, and then sets the four fields this
 * activity declares by asking each provider. The static inject methods each set a single field,
 * for callers that fill the fields one at a time.
 */
package com.lanlevan.activities;

import android.support.v4.app.Fragment;

import com.android.volley.toolbox.ImageLoader;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.VisitStatusRepo;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<VisitRepository> visitRepoProvider;

  private final Provider<VisitStatusRepo> visitStatusRepoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CheckoutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<VisitRepository> visitRepoProvider,
      Provider<VisitStatusRepo> visitStatusRepoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later at injection.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert visitRepoProvider != null;
    this.visitRepoProvider = visitRepoProvider;
    assert visitStatusRepoProvider != null;
    this.visitStatusRepoProvider = visitStatusRepoProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<VisitRepository> visitRepoProvider,
      Provider<VisitStatusRepo> visitStatusRepoProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CheckoutActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        visitRepoProvider,
        visitStatusRepoProvider,
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // A null activity is refused with an explicit exception before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment injector field belongs to the base activity, so it is set through that class's
    // injector instead of directly.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    // get is called again on every injection; whether it returns the same object each time depends
    // on the provider's binding.
    instance.network = networkProvider.get();
    instance.visitRepo = visitRepoProvider.get();
    instance.visitStatusRepo = visitStatusRepoProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * Sets only the network field and leaves the others unchanged, as does each of the single-field
   * methods below.
   */
  public static void injectNetwork(
      CheckoutActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectVisitRepo(
      CheckoutActivity instance, Provider<VisitRepository> visitRepoProvider) {
    instance.visitRepo = visitRepoProvider.get();
  }

  public static void injectVisitStatusRepo(
      CheckoutActivity instance, Provider<VisitStatusRepo> visitStatusRepoProvider) {
    instance.visitStatusRepo = visitStatusRepoProvider.get();
  }

  public static void injectImageLoader(
      CheckoutActivity instance, Provider<ImageLoader> imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider.get();
  }
}
