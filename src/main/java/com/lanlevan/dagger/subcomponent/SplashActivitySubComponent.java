/*
 * Activity-scoped injector for SplashActivity that installs only the shared activity module,
 * seeded with the splash activity itself.
 */
package com.lanlevan.dagger.subcomponent;

import com.lanlevan.activities.SplashActivity;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScope
@Subcomponent( modules = ActivityModule.class)
public interface SplashActivitySubComponent extends AndroidInjector<SplashActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
        /**
         * Runs before build when the injector is created from an activity, so the activity module
         * is constructed around that exact instance.
         */
        @Override
        public void seedInstance( final SplashActivity instance) {
                activityModule( new ActivityModule( instance));
        }

        public abstract Builder activityModule( ActivityModule module);
    }
}
