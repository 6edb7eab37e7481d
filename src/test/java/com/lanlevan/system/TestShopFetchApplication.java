package com.lanlevan.system;

import com.facebook.FacebookSdk;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;

import java.io.IOException;
import java.io.UncheckedIOException;

import backend.BackendServer;

/**
 * The app as the manifest starts it, pointed at the stand-in backend the way the debug screen's
 * CUSTOM environment does it: the current URL is in the preferences before the component is built.
 */
public class TestShopFetchApplication extends ShopFetchApplication {
    static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = new BackendServer(0, null);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    @Override
    public void onCreate() {
        // Android runs the manifest's FacebookInitProvider before onCreate; Robolectric runs no content
        // providers. The SDK's background work (settings and app events from Facebook's servers) stays
        // off the network here.
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.sdkInitialize(this);
        AndroidHelper.getPreferences(this).edit()
                .putString(getString(R.string.current_url), "http://127.0.0.1:" + server().getPort())
                .commit();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        // Robolectric ends each test's application here. The event bus is the process-wide default
        // one, so this application's repositories leave it, or they would answer the next test's
        // events with this test's user.
        unRegisterAndCleanup();
        super.onTerminate();
    }
}
