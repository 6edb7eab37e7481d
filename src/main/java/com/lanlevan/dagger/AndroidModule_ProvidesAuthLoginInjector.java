/*
 * Registers AuthLoginFragment for dagger.android injection, with one @FragmentScope subcomponent
 * per injection, reached through its Builder stored in the support-fragment map.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.auth.AuthLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.class
)
public abstract class AndroidModule_ProvidesAuthLoginInjector {
  /**
   * Holds only abstract bindings, so there is nothing to construct.
   */
  private AndroidModule_ProvidesAuthLoginInjector() {}

  /**
   * The Builder is bound as the map value, and the injector calls create(fragment) on it, which
   * seeds the fragment and then builds.
   */
  @Binds
  @IntoMap
  @FragmentKey(AuthLoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          AuthLoginFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface AuthLoginFragmentSubcomponent extends AndroidInjector<AuthLoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthLoginFragment> {}
  }
}
