/*
 * Assembles the application's root Singleton object graph from fourteen modules and exposes one
 * entry point that injects a ShopFetchApplication's fields. Singleton-scoped bindings from these
 * modules exist once per component instance.
 */
package com.lanlevan.dagger;

import com.lanlevan.courtesy.dagger.AndroidCourtesyModule;
import com.lanlevan.dagger.modules.FacadeModule;
import com.lanlevan.dagger.modules.FactoryModule;
import com.lanlevan.dagger.modules.GsonModule;
import com.lanlevan.dagger.modules.HandlerModule;
import com.lanlevan.dagger.modules.RepoModule;
import com.lanlevan.fetchlib.dagger.LibraryModule;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule;
import com.lanlevan.fetchlib.dagger.module.AppModule;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule;
import com.lanlevan.fetchlib.dagger.module.DefaultGsonModule;
import com.lanlevan.fetchlib.dagger.module.NetworkModule;
import com.lanlevan.fetchlib.dagger.module.TokenModule;
import com.lanlevan.system.ShopFetchApplication;

import dagger.Component;

import javax.inject.Singleton;

/**
 * If two listed modules bind the same type and qualifier, the component fails to compile, so
 * GsonModule and DefaultGsonModule cannot both bind the same Gson key.
 */
@Singleton
@Component(modules = {
        AppModule.class,
        AppVersionModule.class,
        AlertDialogEventModule.class,
        AndroidModule.class,
        GsonModule.class,
        DefaultGsonModule.class,
        HandlerModule.class,
        LibraryModule.class,
        NetworkModule.class,
        TokenModule.class,
        RepoModule.class,
        FacadeModule.class,
        AndroidCourtesyModule.class,
        FactoryModule.class,
})
public interface RepoComponent {
    // Members injection only: this call fills the application's injectable fields and methods and
    // returns nothing.
    void inject(ShopFetchApplication application);
}
