/*
 * Nests the activity-scoped injector for StoreSelectionActivity inside a plain holder class. It
 * installs the shared activity module and the location module, and both are built from the
 * activity being injected.
 */
package com.lanlevan.dagger.subcomponent;

import com.lanlevan.activities.StoreSelectionActivity;
import com.lanlevan.dagger.activity.LocationModule;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public class StoreSubComponent {

    @ActivityScope
    @Subcomponent( modules = { ActivityModule.class, LocationModule.class})
    public interface StoreSelectionActivitySubComponent extends AndroidInjector<StoreSelectionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StoreSelectionActivity> {
            /**
             * Called by AndroidInjector.Builder.create ahead of build, so both modules wrap the
             * same activity instance that is about to be injected.
             */
            @Override
            public void seedInstance( final StoreSelectionActivity instance) {
                activityModule( new ActivityModule( instance));
                locationModule( new LocationModule( instance));
            }

            public abstract Builder activityModule( ActivityModule module);
            public abstract Builder locationModule( LocationModule module);
        }
    }
}
