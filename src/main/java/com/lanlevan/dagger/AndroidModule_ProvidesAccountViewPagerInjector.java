/*
 * Registers AccountViewPagerFragment with the support-fragment injector map by binding its
 * subcomponent's Builder under the fragment class.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.account.AccountViewPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.class
)
public abstract class AndroidModule_ProvidesAccountViewPagerInjector {
  /**
   * The module has only abstract bindings, and the private constructor keeps anyone from
   * instantiating it.
   */
  private AndroidModule_ProvidesAccountViewPagerInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(AccountViewPagerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          AccountViewPagerFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface AccountViewPagerFragmentSubcomponent extends AndroidInjector<AccountViewPagerFragment> {
    /**
     * The body is empty because no module needs an argument: the inherited seedInstance binds the
     * fragment inside the subcomponent, and create(instance) seeds it and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountViewPagerFragment> {}
  }
}
