/*
 * Registers a per-activity Dagger subcomponent for DealDetailsActivity and maps that activity
 * class to the subcomponent's builder, which dagger.android uses as its injector factory.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.save.DealDetailsActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesDealDetailsActivityInjector.DealDetailsActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesDealDetailsActivityInjector {
  /**
   * Blocks instances, because the class only carries annotations.
   */
  private AndroidModule_ProvidesDealDetailsActivityInjector() {}

  /**
   * Binding the builder by type adds one map entry without a provider method body.
   */
  @Binds
  @IntoMap
  @ActivityKey(DealDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DealDetailsActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface DealDetailsActivitySubcomponent extends AndroidInjector<DealDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DealDetailsActivity> {}
  }
}
