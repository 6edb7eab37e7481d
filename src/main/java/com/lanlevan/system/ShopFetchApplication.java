/*
 * Sets up the application: it builds the dependency graph, injects and registers its
 * collaborators, and configures analytics and push. onCreate builds repoComponent before
 * super.onCreate(), because injectAndRegister dereferences it. It reads the injected preferences
 * only after super returns, when they must already be filled. Screen names go to both Firebase
 * Analytics and the Crashlytics log, and injectAndRegister and unRegisterAndCleanup handle the
 * same three objects.
 */
package com.lanlevan.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.multidex.MultiDex;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;
import com.lanlevan.R;
import com.lanlevan.activities.AuthActivity;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.dagger.DaggerRepoComponent;
import com.lanlevan.dagger.RepoComponent;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.dagger.module.AppModule;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule;
import com.lanlevan.fetchlib.dagger.module.TokenModule;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.leanplum.LeanplumPushNotificationCustomizer;
import com.leanplum.LeanplumPushService;

import javax.inject.Inject;

public class ShopFetchApplication extends AbstractFetchApplication {
    protected static final String prodURL = "https://v2.api.shop-app.example";
    protected static final String preProdURL = "https://preproduction-api.shop-app.example";
    protected static final String stagingURL = "https://staging-api.shop-app.example";

    /**
     * Passed to TokenModule as the default environment. It starts as prodURL, and as a protected
     * instance field it can be set to another value before onCreate builds the graph.
     */
    protected String defaultEnvironment = prodURL;

    @Inject UserRepository userRepository;
    @Inject VisitRepository visitRepository;
    @Inject RequestStorageHandler requestStorageHandler;
    @Inject CourtesyHelper courtesyHelper;
    @Inject FirebaseAnalytics tracker;
    @Inject SharedPreferences preferences;

    /**
     * setRepoComponent can replace this, but onCreate assigns it unconditionally, so a component
     * set before onCreate is overwritten.
     */
    protected RepoComponent repoComponent;

    @Override
    public void onCreate() {
        // The version string is given to both AppVersionModule and TokenModule, so a release must
        // update both places.
        repoComponent = DaggerRepoComponent.builder()
                .appVersionModule(new AppVersionModule("SHOP_FETCH", "4.3.4"))
                .appModule(new AppModule(this, R.xml.leanplum_strings))
                .tokenModule(
                        new TokenModule(
                            AuthActivity.class,
                            "4.3.4",
                            getString(R.string.app_name_user_agent),
                            getString(R.string.app_affiliation),
                            prodURL,
                            preProdURL,
                            stagingURL,
                            defaultEnvironment,
                            calculateFetchSig())
                )
                .build();

        super.onCreate();

        // Counts launches: it reads the stored count (0 when absent), adds one and writes it back,
        // so a stored 4 becomes 5. apply() updates memory at once and writes to disk in the
        // background.
        preferences.edit()
                .putInt(getString(R.string.app_launch_count), preferences.getInt(getString(R.string.app_launch_count), 0) + 1)
                .apply();
    }

    @Override
    protected void injectAndRegister() {
        // Fills the @Inject fields, which the three eventRegister calls below rely on being
        // non-null.
        repoComponent.inject(this);

        eventRegister(requestStorageHandler);
        eventRegister(userRepository);
        eventRegister(visitRepository);

    }

    @Override
    protected void unRegisterAndCleanup() {
        // Unregisters the same three objects that injectAndRegister registered, so keep both lists
        // in step.
        eventUnRegister(requestStorageHandler);
        eventUnRegister(userRepository);
        eventUnRegister(visitRepository);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex after the base context is attached, since the install needs that
        // context.
        MultiDex.install(this);
    }

    @Override
    public boolean isDevMode() {
        return false;
    }

    @Override
    public String getLeanplumAppId() {
        return getString(R.string.leanplum_app_id);
    }

    @Override
    public String getLeanplumAppKey() {
        return getString(R.string.leanplum_prod_app_key);
    }

    @Override
    public boolean enableLeanplumPush() {
        // Sets the customizer on every call, whatever the return value. The large icon is decoded
        // from the launcher mipmap again for each notification customized.
        LeanplumPushService.setCustomizer(new LeanplumPushNotificationCustomizer() {
            @Override
            public void customize(NotificationCompat.Builder builder, Bundle bundle) {
                builder.setSmallIcon(R.drawable.ic_notification_small);
                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            }
        });

        // Push is reported as enabled only while courtesy mode is off.
        return !courtesyHelper.isCourtesyEnabled();
    }

    @Override
    public boolean enableAdjust() {
        return false;
    }

    @Override
    protected String getAdjustAppToken() {
        return null;
    }

    public static Intent createPlayStoreIntent(Context context) {
        return AndroidHelper.createPlayStoreIntent(context, context.getString(R.string.play_store_package_name));
    }

    @Override
    public void trackScreenName(Activity activity) {
        trackScreenName(activity.getClass().getSimpleName(), activity);
    }

    @Override
    public void trackScreenName(Fragment fragment) {
        // Null or invisible fragments are skipped, so only a shown fragment reports its screen;
        // the activity overload has no such check.
        if (fragment != null && fragment.isVisible()) {
            trackScreenName(fragment.getClass().getSimpleName(), fragment.getActivity());
        }
    }

    private void trackScreenName(String name, Activity activity) {
        // Passes null as the screen class override. Logging the same name to Crashlytics leaves a
        // trail of screens in crash reports.
        tracker.setCurrentScreen(activity, name, null);

        Crashlytics.log(name);
    }

    @VisibleForTesting
    public void setRepoComponent(RepoComponent repoComponent) {
        this.repoComponent = repoComponent;
    }

    /**
     * Delegates to the base class's getFetchSig. onCreate calls it once, while building
     * TokenModule.
     */
    private String calculateFetchSig() {
        return getFetchSig();
    }
}
