/*
 * Declares the activity-scoped injector for MainCourtesyActivity; its Builder hands the activity
 * to ActivityModule, LocationModule and MainModule through their constructors, so their bindings
 * can depend on it.
 */
package com.lanlevan.courtesy.dagger.subcomponents;

import com.lanlevan.courtesy.activities.MainCourtesyActivity;
import com.lanlevan.dagger.activity.LocationModule;
import com.lanlevan.dagger.activity.MainModule;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * LocationModule and MainModule come from com.lanlevan.dagger.activity, and each is built from
 * the activity instance.
 */
@Subcomponent(
    modules = {ActivityModule.class, LocationModule.class, MainModule.class})
@ActivityScope
public interface MainActivityCourtesySubcomponent extends AndroidInjector<MainCourtesyActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainCourtesyActivity>{
        /**
         * The inherited create(instance) calls this just before build(); if any of these modules
         * lacks a no-argument constructor and its setter is skipped, build() fails.
         */
        @Override
        public void seedInstance(MainCourtesyActivity instance) {
            activityModule(new ActivityModule(instance));
            locationModule(new LocationModule(instance));
            mainModule(new MainModule(instance));
        }

        /**
         * Dagger implements these setters; each stores the module for build() and returns the
         * builder.
         */
        public abstract Builder activityModule(ActivityModule module);

        public abstract Builder locationModule(LocationModule module);

        public abstract Builder mainModule(MainModule module);
    }
}
