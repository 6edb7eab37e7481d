/*
 * Registers WeighItemActivity with the dagger.android activity-factory map, using the Builder of
 * an ActivityScope subcomponent as the factory stored under WeighItemActivity.class.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.WeighItemActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_ProvidesWeighItemActivityInjector.WeighItemActivitySubcomponent.class)
public abstract class AndroidModule_ProvidesWeighItemActivityInjector {
    /**
     * The constructor is private because only the abstract binding is used.
     */
    private AndroidModule_ProvidesWeighItemActivityInjector() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WeighItemActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            WeighItemActivitySubcomponent.Builder builder);


    /**
     * ActivityScope bindings here live as long as this subcomponent, which is built once for each
     * injection of a WeighItemActivity.
     */
    @ActivityScope
    @Subcomponent
    public interface WeighItemActivitySubcomponent extends AndroidInjector<WeighItemActivity> {


        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeighItemActivity> {
        }
    }
}
