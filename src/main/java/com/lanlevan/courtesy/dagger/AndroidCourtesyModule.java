/*
 * Supplies the courtesy screens' activity injectors and one shared CourtesyHelper.
 * MainCourtesyActivity and PreLoaderActivity get hand-declared subcomponents whose Builders are
 * bound into the dagger.android activity map under each class, while CourtesyAuthActivity gets one
 * through @ContributesAndroidInjector. Those two subcomponents are listed on @Module so their
 * Builders exist to be bound.
 */
package com.lanlevan.courtesy.dagger;

import android.app.Activity;
import android.content.SharedPreferences;

import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.courtesy.activities.CourtesyAuthActivity;
import com.lanlevan.courtesy.activities.MainCourtesyActivity;
import com.lanlevan.courtesy.activities.PreLoaderActivity;
import com.lanlevan.courtesy.dagger.subcomponents.MainActivityCourtesySubcomponent;
import com.lanlevan.courtesy.dagger.subcomponents.PreLoaderSubComponent;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

@Module(subcomponents = {PreLoaderSubComponent.class, MainActivityCourtesySubcomponent.class})
public abstract class AndroidCourtesyModule {

    // An activity class may appear only once as a map key across the graph; a second contribution
    // for MainCourtesyActivity would be a duplicate-key error.
    @Binds
    @IntoMap
    @ActivityKey(MainCourtesyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> providesMainCourtesyInjector(MainActivityCourtesySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ActivityKey(PreLoaderActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> providesPreloaderInjector(PreLoaderSubComponent.Builder builder);

    @ContributesAndroidInjector
    @ActivityScope
    abstract CourtesyAuthActivity providesCourtesyAuthActivityInjector();

    // SharedPreferences must be bound elsewhere in the graph; @Singleton makes every injection in
    // that component share one helper.
    @Provides
    @Singleton
    public static CourtesyHelper providesCourtesyHelper(SharedPreferences preferences) {
        return new CourtesyHelper(preferences);
    }

}
