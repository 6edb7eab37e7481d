/*
 * Declares the Dagger subcomponent that injects HealthFragment and files its builder in the
 * support-fragment injector map under the HealthFragment class.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.account.HealthFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesHealthFragmentInjector {
  private AndroidModule_ProvidesHealthFragmentInjector() {}

  /**
   * Each inject call goes through this factory, which builds a new subcomponent seeded with the
   * fragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(HealthFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HealthFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope bindings are therefore single per fragment injection.
   */
  @FragmentScope
  @Subcomponent
  public interface HealthFragmentSubcomponent extends AndroidInjector<HealthFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HealthFragment> {}
  }
}
