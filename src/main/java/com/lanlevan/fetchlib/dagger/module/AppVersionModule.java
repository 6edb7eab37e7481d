package com.lanlevan.fetchlib.dagger.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Name and version of the app, as given by the application when it builds the component.
 */
@Module
public class AppVersionModule {

    private final String appName;
    private final String appVersion;

    public AppVersionModule(String appName, String appVersion) {
        this.appName = appName;
        this.appVersion = appVersion;
    }

    @Provides
    @Named("APP_NAME")
    String providesAppName() {
        return appName;
    }

    @Provides
    @Named("APP_VERSION")
    String providesAppVersion() {
        return appVersion;
    }
}
