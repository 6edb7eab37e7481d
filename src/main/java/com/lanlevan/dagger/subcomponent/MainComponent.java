/*
 * Declares the activity-scoped injector for MainActivity, which combines the shared activity
 * module with the location and main modules. Its builder gives each module a reference to the
 * activity being injected.
 */
package com.lanlevan.dagger.subcomponent;

import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.dagger.activity.LocationModule;
import com.lanlevan.dagger.activity.MainModule;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScope
@Subcomponent(modules = {
        ActivityModule.class,
        LocationModule.class,
        MainModule.class

})
public interface MainComponent extends AndroidInjector<MainActivity> {

    // AndroidInjector.Builder.create calls seedInstance with the activity and then calls build.
    // Because of that order, all three module setters are filled here, and every module wraps the
    // same activity instance before the component exists.
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        @Override public void seedInstance( final MainActivity instance) {
            activityModule( new ActivityModule( instance));
            locationModule( new LocationModule( instance));
            mainModule( new MainModule( instance));
        }

        public abstract MainComponent.Builder activityModule( ActivityModule module);
        public abstract Builder locationModule( LocationModule module);
        public abstract Builder mainModule( MainModule module);
    }
}
