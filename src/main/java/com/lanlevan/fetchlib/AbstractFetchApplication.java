/*
 * Base application that wires shared services at startup: onCreate installs leak detection,
 * logging trees and crash reporting, optionally starts Adjust, then calls initialize. initialize
 * asks the subclass to fill the injected fields through injectAndRegister. It then points the
 * static event helpers at the injected bus, starts Leanplum, hooks the activity lifecycle handler,
 * hands the image loader and string manager to DataBindingAdapter and registers the subscribers.
 * unInitialize undoes these steps after letting the subclass clean up first. Subclasses supply
 * keys, flags and screen tracking through the abstract methods.
 */
package com.lanlevan.fetchlib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.support.annotation.CallSuper;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.android.volley.toolbox.ImageLoader;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.leanplum.LeanplumApplication;
import com.squareup.leakcanary.LeakCanary;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;

import timber.log.Timber;

public abstract class AbstractFetchApplication extends LeanplumApplication implements HasActivityInjector,
        LeanplumHelper.Host {
    /**
     * Starts as the library's default bus so the static helpers have a bus before initialize;
     * initialize replaces it with the injected bus, and unInitialize sets it to null.
     */
    private static EventBus eventBusStatic = EventBus.getDefault();
    /**
     * The injected fields have package access so AbstractFetchApplication_MembersInjector, in this
     * package, can assign them; they stay null until injectAndRegister runs.
     */
    @Inject
    EventBus eventBus;
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
    @Inject
    ErrorDialogHandler errorDialogHandler;
    @Inject
    LogOutHandler logOutHandler;
    @Inject
    ActivityLifecycleHandler activityLifecycleHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    StringManager stringManager;
    @Inject
    LeanplumHelper.Wrapper leanplumWrapper;
    @Inject
    LeanplumAdjustEventHandler leanplumEventHandler;
    @Inject
    SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        LeakCanary.install(this);

        initTimber();
        initFabric();

        // Adjust starts only when the subclass enables it; its token and environment come from
        // getAdjustAppToken and getAdjustEnv.
        if (enableAdjust()) initAdjust();

        initialize();
    }

    @CallSuper
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public void unInitialize() {
        // The subclass cleans up first, while the shared fields and bus registrations are still in
        // place.
        unRegisterAndCleanup();
        eventBusStatic = null;

        unregisterActivityLifecycleCallbacks(this.activityLifecycleHandler);

        // Clears the static references set in initialize, so DataBindingAdapter no longer holds
        // this application's loader and string manager.
        DataBindingAdapter.setImageLoader(null);
        DataBindingAdapter.setStringManager(null);

        eventBus.unregister(this);
        eventBus.unregister(logOutHandler);
        eventBus.unregister(errorDialogHandler);
        eventBus.unregister(leanplumEventHandler);
    }

    @CallSuper
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public void initialize() {
        // This call must come first: every field read below is null until the subclass injects it
        // here.
        injectAndRegister();

        // Points the static helpers at the same bus the handlers register on, so eventPost reaches
        // them.
        eventBusStatic = eventBus;

        LeanplumHelper.initLeanplum(this, this, leanplumWrapper);

        registerActivityLifecycleCallbacks(this.activityLifecycleHandler);

        DataBindingAdapter.setImageLoader(imageLoader);
        DataBindingAdapter.setStringManager(stringManager);

        // This class is registered for onGreenRobotError, and the three handlers join the same
        // bus; unInitialize unregisters the same four.
        eventBus.register(this);
        eventBus.register(logOutHandler);
        eventBus.register(errorDialogHandler);
        eventBus.register(leanplumEventHandler);
    }

    @Override
    public boolean enableLeanplum() {
        return true;
    }

    protected abstract void injectAndRegister();

    protected abstract void unRegisterAndCleanup();

    protected abstract String getAdjustAppToken();

    @Override
    public abstract String getLeanplumAppId();

    @Override
    public abstract String getLeanplumAppKey();

    @Override
    public abstract boolean enableLeanplumPush();

    @Override
    public abstract boolean isDevMode();

    public abstract boolean enableAdjust();

    public abstract void trackScreenName(Activity activity);

    public abstract void trackScreenName(Fragment fragment);

    @Override
    public String getLeanplumDeviceId() {
        // The device id is the ANDROID_ID read by getFetchSig, which is null if reading it failed.
        return getFetchSig();
    }

    @Override
    public Class[] getLeanplumVariableClasses() {
        return null;
    }

    protected String getAdjustEnv() {
        return isDevMode() ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
    }

    protected LogLevel getAdjustLogLevel() {
        return LogLevel.SUPRESS;
    }

    /**
     * Forwards exceptions thrown inside any subscriber to Crashlytics.
     */
    @Subscribe
    public void onGreenRobotError(SubscriberExceptionEvent event) {
        // Adds a fixed breadcrumb to the crash log before recording the subscriber's throwable.
        Crashlytics.log(Log.ERROR, "GreenRobot", "An error occurred in a subscription callback");
        Crashlytics.logException(event.throwable);
    }

    public StringManager getStringManager() {
        return stringManager;
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    @CallSuper
    protected void initTimber() {

        // The debug tree, which prints every level to logcat, is planted only in dev mode; the
        // tree below is planted in every build.
        if (isDevMode()) {
            Timber.plant(new Timber.DebugTree());
        }
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Calls without a throwable never reach Crashlytics: Timber.w("msg") returns here,
                // while Timber.w(t) goes on to the priority check.
                if (t == null) return;

                String priorityString;
                // Lower levels return here.
                switch (priority) {
                    case Log.WARN:
                        priorityString = "WARN";
                        break;
                    case Log.ERROR:
                        priorityString = "ERROR";
                        break;
                    case Log.ASSERT:
                        priorityString = "ASSERT";
                        break;
                    default:
                        return;
                }

                // Priority, tag and message are stored as keys on the report before the exception
                // is logged; each call overwrites the keys set by the previous one.
                Crashlytics.setString("priority", priorityString);
                Crashlytics.setString("tag", tag);
                Crashlytics.setString("message", message);
                Crashlytics.logException(t);
            }
        });
    }

    protected void initFabric() {
        Fabric.with(this,
                new Crashlytics.Builder()
                        .core(new CrashlyticsCore.Builder().build())
                        .build(),
                new Answers());
    }

    protected void initAdjust() {
        // Built from the subclass token and the environment from getAdjustEnv, with logging set by
        // getAdjustLogLevel, which subclasses may override.
        AdjustConfig config = new AdjustConfig(this, getAdjustAppToken(), getAdjustEnv());
        config.setLogLevel(getAdjustLogLevel());
        Adjust.onCreate(config);
    }

    protected String getFetchSig() {
        String androidId = null;

        // Any Throwable from the settings lookup is logged and swallowed, leaving the result null;
        // Timber.e with a throwable also reaches Crashlytics as ERROR through the tree above.
        try {
            androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable t) {
            Timber.e(t);
        }
        return androidId;
    }

    /**
     * The static helpers use whichever bus eventBusStatic holds at the time of the call, so code
     * without injection can reach the injected bus once initialize has run.
     */
    public static void eventRegister(Object eventListener) {
        eventBusStatic.register(eventListener);
    }

    public static void eventUnRegister(Object eventListener) {
        eventBusStatic.unregister(eventListener);
    }

    public static void eventPost(Object event) {
        eventBusStatic.post(event);
    }
}
