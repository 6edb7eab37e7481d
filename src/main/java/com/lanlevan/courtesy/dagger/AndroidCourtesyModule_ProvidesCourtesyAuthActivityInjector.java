/*
 * Makes CourtesyAuthActivity injectable through dagger.android: the nested subcomponent performs
 * the injection, and the @Binds method files its Builder in the activity map under that class.
 * Each injection builds a new subcomponent, so @ActivityScope bindings live as long as one
 * activity instance.
 */
package com.lanlevan.courtesy.dagger;

import android.app.Activity;

import com.lanlevan.courtesy.activities.CourtesyAuthActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector.CourtesyAuthActivitySubcomponent.class
)
public abstract class AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(CourtesyAuthActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
          CourtesyAuthActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CourtesyAuthActivitySubcomponent extends AndroidInjector<CourtesyAuthActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourtesyAuthActivity> {}
  }
}
