/*
 * Registers LoyaltyCardActivity for dagger.android injection, mapping the activity class to a
 * subcomponent builder that creates one subcomponent per injected activity.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.me.LoyaltyCardActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesLoyaltyCardActivityInjector.LoyaltyCardActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesLoyaltyCardActivityInjector {
  private AndroidModule_ProvidesLoyaltyCardActivityInjector() {}

  /**
   * Binds by type: the builder implements AndroidInjector.Factory, so it can serve as the map
   * value without a provider method.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoyaltyCardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoyaltyCardActivitySubcomponent.Builder builder);

  /**
   * ActivityScope ties scoped objects to that one subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface LoyaltyCardActivitySubcomponent extends AndroidInjector<LoyaltyCardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoyaltyCardActivity> {}
  }
}
