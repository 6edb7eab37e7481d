/*
 * Registers a Dagger subcomponent that injects AuthShopwellSignup, filed under that fragment class
 * in the map dagger.android reads when a support fragment requests injection.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.auth.AuthShopwellSignup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.class)
public abstract class AndroidModule_ProvidesAuthShopwellSignupInjector {
  /**
   * Never instantiated; only the annotations matter.
   */
  private AndroidModule_ProvidesAuthShopwellSignupInjector() {}

  /**
   * The subcomponent builder already is an AndroidInjector.Factory, so this binding just exposes
   * it under the map key.
   */
  @Binds
  @IntoMap
  @FragmentKey(AuthShopwellSignup.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AuthShopwellSignupSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface AuthShopwellSignupSubcomponent extends AndroidInjector<AuthShopwellSignup> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthShopwellSignup> {}
  }
}
