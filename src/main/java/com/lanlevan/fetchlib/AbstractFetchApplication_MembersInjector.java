/*
 * Fills the ten injected fields of an AbstractFetchApplication, each from its own javax.inject
 * Provider. The providers are handed over once through the constructor or create and kept for the
 * injector's life. injectMembers then calls get on every provider and writes the results straight
 * into the instance's package-access fields, which is why the injector sits in the same package.
 * The static inject methods do the same for one field at a time. Whether two injections receive
 * the same objects depends only on what each provider returns from get.
 */
package com.lanlevan.fetchlib;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.volley.toolbox.ImageLoader;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public final class AbstractFetchApplication_MembersInjector
        implements MembersInjector<AbstractFetchApplication> {
    /**
     * One provider per injected field of AbstractFetchApplication; construction stores them
     * without calling get, so it has no side effects.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;
    private final Provider<ErrorDialogHandler> errorDialogHandlerProvider;
    private final Provider<LogOutHandler> logOutHandlerProvider;
    private final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<StringManager> stringManagerProvider;
    private final Provider<LeanplumHelper.Wrapper> leanplumWrapperProvider;
    private final Provider<LeanplumAdjustEventHandler> leanplumEventHandlerProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public AbstractFetchApplication_MembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
            Provider<ErrorDialogHandler> errorDialogHandlerProvider,
            Provider<LogOutHandler> logOutHandlerProvider,
            Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<StringManager> stringManagerProvider,
            Provider<LeanplumHelper.Wrapper> leanplumWrapperProvider,
            Provider<LeanplumAdjustEventHandler> leanplumEventHandlerProvider,
            Provider<SharedPreferences> preferencesProvider) {
        // The asserts check each provider for null only when Java assertions are enabled;
        // otherwise a null provider is stored and throws NullPointerException later, at get.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert dispatchingActivityInjectorProvider != null;
        this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
        assert errorDialogHandlerProvider != null;
        this.errorDialogHandlerProvider = errorDialogHandlerProvider;
        assert logOutHandlerProvider != null;
        this.logOutHandlerProvider = logOutHandlerProvider;
        assert activityLifecycleHandlerProvider != null;
        this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert stringManagerProvider != null;
        this.stringManagerProvider = stringManagerProvider;
        assert leanplumWrapperProvider != null;
        this.leanplumWrapperProvider = leanplumWrapperProvider;
        assert leanplumEventHandlerProvider != null;
        this.leanplumEventHandlerProvider = leanplumEventHandlerProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static factory that forwards its ten providers to the constructor in the same order; every
     * parameter type differs, so an argument in the wrong place fails to compile.
     */
    public static MembersInjector<AbstractFetchApplication> create(
            Provider<EventBus> eventBusProvider,
            Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
            Provider<ErrorDialogHandler> errorDialogHandlerProvider,
            Provider<LogOutHandler> logOutHandlerProvider,
            Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<StringManager> stringManagerProvider,
            Provider<LeanplumHelper.Wrapper> leanplumWrapperProvider,
            Provider<LeanplumAdjustEventHandler> leanplumEventHandlerProvider,
            Provider<SharedPreferences> preferencesProvider) {
        return new AbstractFetchApplication_MembersInjector(
                eventBusProvider,
                dispatchingActivityInjectorProvider,
                errorDialogHandlerProvider,
                logOutHandlerProvider,
                activityLifecycleHandlerProvider,
                imageLoaderProvider,
                stringManagerProvider,
                leanplumWrapperProvider,
                leanplumEventHandlerProvider,
                preferencesProvider);
    }

    @Override
    public void injectMembers(AbstractFetchApplication instance) {
        // A null instance is rejected before any provider is called, so no provider does any work
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks every provider again, so injecting twice may replace the fields with new
        // objects. The instance must be injected before AbstractFetchApplication.initialize reads
        // these fields.
        instance.eventBus = eventBusProvider.get();
        instance.dispatchingActivityInjector = dispatchingActivityInjectorProvider.get();
        instance.errorDialogHandler = errorDialogHandlerProvider.get();
        instance.logOutHandler = logOutHandlerProvider.get();
        instance.activityLifecycleHandler = activityLifecycleHandlerProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.stringManager = stringManagerProvider.get();
        instance.leanplumWrapper = leanplumWrapperProvider.get();
        instance.leanplumEventHandler = leanplumEventHandlerProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    /**
     * Sets only the event bus field, calling get on each use; a null instance fails with
     * NullPointerException at the field write.
     */
    public static void injectEventBus(
            AbstractFetchApplication instance, Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }

    /**
     * Sets only the activity injector that activityInjector later returns.
     */
    public static void injectDispatchingActivityInjector(
            AbstractFetchApplication instance,
            Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
        instance.dispatchingActivityInjector = dispatchingActivityInjectorProvider.get();
    }

    /**
     * Sets only the error dialog handler, which initialize registers on the event bus.
     */
    public static void injectErrorDialogHandler(
            AbstractFetchApplication instance, Provider<ErrorDialogHandler> errorDialogHandlerProvider) {
        instance.errorDialogHandler = errorDialogHandlerProvider.get();
    }

    /**
     * Sets only the logout handler, another subscriber that initialize registers and unInitialize
     * unregisters.
     */
    public static void injectLogOutHandler(
            AbstractFetchApplication instance, Provider<LogOutHandler> logOutHandlerProvider) {
        instance.logOutHandler = logOutHandlerProvider.get();
    }

    /**
     * Sets only the lifecycle handler that initialize passes to
     * registerActivityLifecycleCallbacks.
     */
    public static void injectActivityLifecycleHandler(
            AbstractFetchApplication instance,
            Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider) {
        instance.activityLifecycleHandler = activityLifecycleHandlerProvider.get();
    }

    /**
     * Sets only the image loader that initialize hands to DataBindingAdapter.
     */
    public static void injectImageLoader(
            AbstractFetchApplication instance, Provider<ImageLoader> imageLoaderProvider) {
        instance.imageLoader = imageLoaderProvider.get();
    }

    /**
     * Sets only the string manager, which getStringManager returns and DataBindingAdapter receives
     * in initialize.
     */
    public static void injectStringManager(
            AbstractFetchApplication instance, Provider<StringManager> stringManagerProvider) {
        instance.stringManager = stringManagerProvider.get();
    }

    /**
     * Sets only the wrapper that initialize passes to LeanplumHelper.initLeanplum.
     */
    public static void injectLeanplumWrapper(
            AbstractFetchApplication instance, Provider<LeanplumHelper.Wrapper> leanplumWrapperProvider) {
        instance.leanplumWrapper = leanplumWrapperProvider.get();
    }

    /**
     * Sets only the tracking handler that initialize registers on the bus.
     */
    public static void injectLeanplumEventHandler(
            AbstractFetchApplication instance,
            Provider<LeanplumAdjustEventHandler> leanplumEventHandlerProvider) {
        instance.leanplumEventHandler = leanplumEventHandlerProvider.get();
    }

    /**
     * Sets only the shared preferences field, from a fresh get on its provider.
     */
    public static void injectPreferences(
            AbstractFetchApplication instance, Provider<SharedPreferences> preferencesProvider) {
        instance.preferences = preferencesProvider.get();
    }
}
