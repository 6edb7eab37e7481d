/*
 * Lets dagger.android inject PhoneEntryActivity: the activity class keys a map entry holding the
 * builder of a subcomponent created for each injected instance.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.PhoneEntryActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidModule_ProvidesPhoneEntryActivityInjector.PhoneEntryActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesPhoneEntryActivityInjector {
  private AndroidModule_ProvidesPhoneEntryActivityInjector() {}

  /**
   * The builder doubles as the AndroidInjector.Factory, so this abstract binding is all the map
   * entry needs.
   */
  @Binds
  @IntoMap
  @ActivityKey(PhoneEntryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PhoneEntryActivitySubcomponent.Builder builder);

  /**
   * Scoped objects are shared within that one activity's subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface PhoneEntryActivitySubcomponent extends AndroidInjector<PhoneEntryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneEntryActivity> {}
  }
}
