/*
 * Declares a subcomponent that injects ProductDetailsActivity and enters its builder in the
 * activity injector map, keyed by the activity class.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.ProductDetailsActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesProductDetailsActivityInjector {
  /**
   * Only the annotations are used, so no instance is made.
   */
  private AndroidModule_ProvidesProductDetailsActivityInjector() {}

  /**
   * When the activity requests injection, its class selects this factory, which seeds the instance
   * and builds a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProductDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ProductDetailsActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface ProductDetailsActivitySubcomponent extends AndroidInjector<ProductDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductDetailsActivity> {}
  }
}
