package com.lanlevan.system;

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
        AndroidHelper.getPreferences(this).edit()
                .putString(getString(R.string.current_url), "http://127.0.0.1:" + server().getPort())
                .commit();
        super.onCreate();
    }
}
