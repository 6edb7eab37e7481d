/*
 * Registers CheckoutActivity with dagger.android: its subcomponent builder becomes the injector
 * factory stored under the activity class, for framework Activity injection.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesCheckoutActivityInjector {
  private AndroidModule_ProvidesCheckoutActivityInjector() {}

  /**
   * Works because AndroidInjector.Builder implements AndroidInjector.Factory, so the builder can
   * stand as the factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(CheckoutActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CheckoutActivitySubcomponent.Builder builder);

  /**
   * ActivityScope objects live as long as this subcomponent, and there is one subcomponent per
   * injection.
   */
  @ActivityScope
  @Subcomponent
  public interface CheckoutActivitySubcomponent extends AndroidInjector<CheckoutActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckoutActivity> {}
  }
}
