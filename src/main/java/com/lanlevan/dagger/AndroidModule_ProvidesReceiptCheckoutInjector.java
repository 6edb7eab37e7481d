/*
 * Registers a per-fragment injector for ReceiptCheckoutFragment with dagger.android. The module
 * names its subcomponent, and the bind method maps ReceiptCheckoutFragment.class to that
 * subcomponent's Builder. Each injection builds a FragmentScope subcomponent that injects the
 * fragment.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.shop.ReceiptCheckoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesReceiptCheckoutInjector {
  /**
   * The private constructor means this abstract module is never instantiated.
   */
  private AndroidModule_ProvidesReceiptCheckoutInjector() {}

  /**
   * The builder is bound directly as the map value, so adding it needs no factory method.
   */
  @Binds
  @IntoMap
  @FragmentKey(ReceiptCheckoutFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ReceiptCheckoutFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ReceiptCheckoutFragmentSubcomponent extends AndroidInjector<ReceiptCheckoutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReceiptCheckoutFragment> {}
  }
}
