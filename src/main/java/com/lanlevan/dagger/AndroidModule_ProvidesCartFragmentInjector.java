/*
 * Adds CartFragment to the map of injector factories that dagger.android uses for support
 * fragments, through a subcomponent built for each injected fragment.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.shop.CartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesCartFragmentInjector {
  private AndroidModule_ProvidesCartFragmentInjector() {}

  /**
   * Binds the builder as the factory, so no method body is needed.
   */
  @Binds
  @IntoMap
  @FragmentKey(CartFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CartFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope bindings are shared only within one subcomponent, that is, one injected
   * CartFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CartFragment> {}
  }
}
