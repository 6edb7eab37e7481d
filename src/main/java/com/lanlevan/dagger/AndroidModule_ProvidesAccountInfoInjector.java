/*
 * Puts an AccountInfoFragment entry into the dagger.android support-fragment injector map. The
 * nested subcomponent injects one fragment, and @Binds files its Builder under the fragment's
 * class, with a new @FragmentScope subcomponent built per injection.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.account.AccountInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.class
)
public abstract class AndroidModule_ProvidesAccountInfoInjector {
  private AndroidModule_ProvidesAccountInfoInjector() {}

  /**
   * FragmentKey here is the support-library variant, so the entry is visible only to
   * support-fragment dispatch.
   */
  @Binds
  @IntoMap
  @FragmentKey(AccountInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          AccountInfoFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface AccountInfoFragmentSubcomponent extends AndroidInjector<AccountInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountInfoFragment> {}
  }
}
