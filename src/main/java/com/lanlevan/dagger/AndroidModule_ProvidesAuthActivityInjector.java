/*
 * Registers AuthActivity with the dagger.android activity injector map, filing the nested
 * subcomponent's Builder under the activity class.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.AuthActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.class
)
public abstract class AndroidModule_ProvidesAuthActivityInjector {
  private AndroidModule_ProvidesAuthActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(AuthActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
          AuthActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
    /**
     * create(instance) on this Builder seeds the activity and builds in one call.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthActivity> {}
  }
}
