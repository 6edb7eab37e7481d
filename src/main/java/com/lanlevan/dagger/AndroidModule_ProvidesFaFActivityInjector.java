/*
 * Registers FaFActivity in the activity injector map, keyed by its class, with a subcomponent
 * builder as the factory that injects each instance.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesFaFActivityInjector.FaFActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesFaFActivityInjector {
  /**
   * Not instantiable.
   */
  private AndroidModule_ProvidesFaFActivityInjector() {}

  /**
   * The parameter type is the builder, which implements AndroidInjector.Factory, so the binding
   * needs no body.
   */
  @Binds
  @IntoMap
  @ActivityKey(FaFActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FaFActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface FaFActivitySubcomponent extends AndroidInjector<FaFActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FaFActivity> {}
  }
}
