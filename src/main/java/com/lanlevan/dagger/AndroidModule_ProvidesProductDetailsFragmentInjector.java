/*
 * Registers a per-fragment injector for ProductDetailsFragment with dagger.android. The module
 * declares a subcomponent and puts that subcomponent's builder into the map of fragment injector
 * factories, keyed by the fragment class. When a ProductDetailsFragment is injected, the lookup
 * finds this builder, which creates a FragmentScope subcomponent to fill the fragment's fields.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.shop.ProductDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesProductDetailsFragmentInjector {
  /**
   * The constructor is private and the class is abstract, so the class only holds bindings and is
   * never instantiated.
   */
  private AndroidModule_ProvidesProductDetailsFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ProductDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ProductDetailsFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ProductDetailsFragmentSubcomponent extends AndroidInjector<ProductDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductDetailsFragment> {}
  }
}
