/*
 * Makes AuthCreationFragment injectable: the nested @FragmentScope subcomponent injects it, and
 * the @Binds entry places its Builder in the support-fragment map under that class.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.auth.AuthCreationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.class
)
public abstract class AndroidModule_ProvidesAuthCreationInjector {
  private AndroidModule_ProvidesAuthCreationInjector() {}

  /**
   * A second contribution keyed on AuthCreationFragment anywhere in the graph would be a duplicate
   * map key.
   */
  @Binds
  @IntoMap
  @FragmentKey(AuthCreationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          AuthCreationFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface AuthCreationFragmentSubcomponent extends AndroidInjector<AuthCreationFragment> {
    /**
     * No body is needed, because the base builder's seedInstance supplies the fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthCreationFragment> {}
  }
}
