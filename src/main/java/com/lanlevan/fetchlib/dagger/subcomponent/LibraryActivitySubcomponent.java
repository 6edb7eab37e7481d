/*
 * Gives WebActivity an activity-scoped injector. LibraryModule binds its Builder into the activity
 * map, so each WebActivity injection builds a fresh subcomponent.
 */
package com.lanlevan.fetchlib.dagger.subcomponent;

import com.lanlevan.fetchlib.activity.WebActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Holds the subcomponents of the library's activities.
 */
public class LibraryActivitySubcomponent {

    @ActivityScope
    @Subcomponent
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebActivity> {
        }
    }
}
