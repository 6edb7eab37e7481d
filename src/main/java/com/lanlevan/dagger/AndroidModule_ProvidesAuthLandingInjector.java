/*
 * Adds AuthLandingFragment to the support-fragment injector map by binding its subcomponent's
 * Builder under the fragment class. The injector looks up that exact class, so subclasses are not
 * covered.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.auth.AuthLandingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.class
)
public abstract class AndroidModule_ProvidesAuthLandingInjector {
  /**
   * Never instantiated, because its methods are abstract bindings.
   */
  private AndroidModule_ProvidesAuthLandingInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(AuthLandingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          AuthLandingFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface AuthLandingFragmentSubcomponent extends AndroidInjector<AuthLandingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthLandingFragment> {}
  }
}
