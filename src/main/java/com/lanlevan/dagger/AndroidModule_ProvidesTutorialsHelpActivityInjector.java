/*
 * Registers an Activity rather than a fragment. The Builder of an ActivityScope subcomponent is
 * bound into the activity-factory map under TutorialsHelpActivity.class, and dagger.android
 * consults that map when this activity is injected.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.me.TutorialsHelpActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesTutorialsHelpActivityInjector.TutorialsHelpActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesTutorialsHelpActivityInjector {
    private AndroidModule_ProvidesTutorialsHelpActivityInjector() {
    }

    /**
     * ActivityKey together with a Factory of Activity selects the framework activity map, not the
     * support-fragment map that FragmentKey bindings fill.
     */
    @Binds
    @IntoMap
    @ActivityKey(TutorialsHelpActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            TutorialsHelpActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface TutorialsHelpActivitySubcomponent extends AndroidInjector<TutorialsHelpActivity> {


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TutorialsHelpActivity> {
        }
    }
}
