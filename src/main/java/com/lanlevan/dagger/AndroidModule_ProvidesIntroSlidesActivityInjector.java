/*
 * Connects IntroSlidesActivity to dagger.android: the activity class keys a map entry whose value
 * is the builder of the subcomponent below.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.IntroSlidesActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesIntroSlidesActivityInjector {
  private AndroidModule_ProvidesIntroSlidesActivityInjector() {}

  /**
   * A builder is stored rather than a finished injector, so each activity instance gets its own
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(IntroSlidesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      IntroSlidesActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface IntroSlidesActivitySubcomponent extends AndroidInjector<IntroSlidesActivity> {
    /**
     * The injected activity becomes a binding inside its subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IntroSlidesActivity> {}
  }
}
