/*
 * Makes CheckoutBarcodeFragment injectable: the module declares a subcomponent for it and enters
 * that subcomponent's builder in the support-fragment injector map under the fragment's class.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.checkout.CheckoutBarcodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesCheckoutBarcodeInjector {
  private AndroidModule_ProvidesCheckoutBarcodeInjector() {}

  /**
   * The key is the exact fragment class, because the dispatching injector looks up the instance's
   * class there.
   */
  @Binds
  @IntoMap
  @FragmentKey(CheckoutBarcodeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CheckoutBarcodeFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface CheckoutBarcodeFragmentSubcomponent extends AndroidInjector<CheckoutBarcodeFragment> {
    /**
     * create(fragment) seeds the instance and builds a fresh subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckoutBarcodeFragment> {}
  }
}
