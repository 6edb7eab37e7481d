/*
 * Makes InviteFriendsFragment injectable by declaring its subcomponent and mapping the fragment's
 * class to that subcomponent's builder in the support-fragment injector map.
 */
package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fragments.account.faf.InviteFriendsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.class)
public abstract class AndroidModule_ProvidesInviteFriendsInjector {
  private AndroidModule_ProvidesInviteFriendsInjector() {}

  /**
   * The key must be the fragment's exact runtime class, because the dispatching injector looks up
   * the instance's class in the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(InviteFriendsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      InviteFriendsFragmentSubcomponent.Builder builder);

  /**
   * Scoped to one injection of one fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface InviteFriendsFragmentSubcomponent extends AndroidInjector<InviteFriendsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteFriendsFragment> {}
  }
}
