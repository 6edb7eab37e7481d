/*
 * Declares the activity-scoped injector for PreLoaderActivity, whose only module, ActivityModule,
 * is created from the activity when create(instance) calls seedInstance before build().
 */
package com.lanlevan.courtesy.dagger.subcomponents;

import com.lanlevan.courtesy.activities.PreLoaderActivity;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ActivityModule.class})
@ActivityScope
public interface PreLoaderSubComponent extends AndroidInjector<PreLoaderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreLoaderActivity> {

        @Override
        public void seedInstance(PreLoaderActivity instance) {
            activityModule(new ActivityModule(instance));
        }

        /**
         * Dagger implements this; the ActivityModule set here is what build() installs.
         */
        public abstract PreLoaderSubComponent.Builder activityModule(ActivityModule module);

    }
}
