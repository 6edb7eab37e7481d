/*
 * Creates a Handler, an AppStatusHandler and a PermissionHelper at most once per activity-scoped
 * component. The last two are tied to the activity passed to the constructor.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.os.Handler;

import com.lanlevan.fetchlib.PermissionHelper;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings tied to one activity. Build one module per activity, since it keeps the activity it was
 * given.
 */
@Module
public class ActivityModule {

    private final FetchActivity activity;

    public ActivityModule(FetchActivity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    Handler providesHandler() {
        // new Handler() binds to the looper of the calling thread, so the component must create it
        // on a looper thread such as the main thread.
        return new Handler();
    }

    @Provides
    @ActivityScope
    AppStatusHandler providesAppStatusHandler() {
        return new AppStatusHandler(activity);
    }

    @Provides
    @ActivityScope
    PermissionHelper providesPermisisonHelper() {
        return new PermissionHelper(activity);
    }
}
