/*
 * Pairs LoyaltyCardListActivity with its own Dagger subcomponent, storing the subcomponent's
 * builder in the activity injector map under the activity class.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.me.LoyaltyCardListActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesLoyaltyCardListActivityInjector.LoyaltyCardListActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesLoyaltyCardListActivityInjector {
  private AndroidModule_ProvidesLoyaltyCardListActivityInjector() {}

  /**
   * Another module binding the same class key would create a duplicate map entry and fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoyaltyCardListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoyaltyCardListActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface LoyaltyCardListActivitySubcomponent extends AndroidInjector<LoyaltyCardListActivity> {
    /**
     * Seeds the activity, then builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoyaltyCardListActivity> {}
  }
}
