/*
 * Lets dagger.android inject DebugActivity by pairing the activity class with the builder of a
 * subcomponent dedicated to it.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.DebugActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesDebugActivityInjector {
  private AndroidModule_ProvidesDebugActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(DebugActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DebugActivitySubcomponent.Builder builder);

  /**
   * Every injection builds a new subcomponent, so ActivityScope objects are shared only inside one
   * DebugActivity's injection.
   */
  @ActivityScope
  @Subcomponent
  public interface DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {
    /**
     * Seeds the activity instance before build, which makes it available as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DebugActivity> {}
  }
}
