package com.lanlevan.fetchlib.dagger.module;

import dagger.Module;

/**
 * Installed in the app component, which takes its Gson and GsonBuilder from the app's own
 * GsonModule; this module binds nothing the component uses.
 */
@Module
public class DefaultGsonModule {
}
