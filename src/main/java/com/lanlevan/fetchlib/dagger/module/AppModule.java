/*
 * Supplies app-wide objects to Dagger from one Application and one XML resource id given at
 * construction. Instance methods read the Application for its context, resources, preferences,
 * account type string and AccountManager. Static methods build objects that need no module state.
 * ErrorDialogHandler is built from the ActivityLifecycleHandler and StringManager that the
 * component resolves, so those two bindings feed it. @Singleton bindings are created once per
 * component, while @Reusable lets PushNotificationUtil be shared without a strict one-instance
 * rule.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.annotation.XmlRes;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumStringManager;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.Provides;
import dagger.Reusable;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    public static final String ACCOUNT_TYPE_NAME = "account_type";

    private final Application app;
    @XmlRes
    private final int leanplumXmlFile;

    public AppModule(Application app, @XmlRes int leanplumXmlFile) {
        this.app = app;
        this.leanplumXmlFile = leanplumXmlFile;
    }

    @Provides
    @Singleton
    static ActivityLifecycleHandler providesActivityLifecycleHandler(){
        return new ActivityLifecycleHandler();
    }

    @Provides
    @Singleton
    static LeanplumHelper.Wrapper leanplumWrapper(){
        return new LeanplumHelper.Wrapper();
    }

    @Provides
    @Reusable
    static PushNotificationUtil providesPushNotificaitonUtil(){
        return new PushNotificationUtil();
    }

    @Provides
    @Singleton
    Context providesAppContext(){
        return app.getApplicationContext();
    }

    @Provides
    @Singleton
    Resources providesResources(){
        return app.getResources();
    }

    @Provides
    @Singleton
    SharedPreferences providesPrefsCache(){
        return AndroidHelper.getPreferences(app);
    }

    @Provides
    @Singleton
    FraudControlRepo providesFraudControlRepo(){
        return new FraudControlRepo(app);
    }

    @Provides
    @Singleton
    StringManager providesLeanplumStringManager(){
        return new LeanplumStringManager(app, leanplumXmlFile);
    }

    @Provides
    @Singleton
    ErrorDialogHandler providesErrorDialogHandler(
            ActivityLifecycleHandler lifecycleHandler,
            StringManager stringManager
    ){
        return new ErrorDialogHandler(lifecycleHandler, stringManager);
    }

    @Provides
    @Named(ACCOUNT_TYPE_NAME)
    @Singleton
    String providesAccountType(){
        return app.getString(R.string.account_type);
    }

    @Provides
    @Singleton
    AccountManager providesAccountManager(){
        // getSystemService returns Object, so this cast gives the ACCOUNT_SERVICE lookup its
        // AccountManager type.
        return (AccountManager) app.getSystemService(Context.ACCOUNT_SERVICE);
    }
}
