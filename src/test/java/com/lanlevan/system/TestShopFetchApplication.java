package com.lanlevan.system;

import com.facebook.FacebookSdk;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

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
        forgetEarlierApps();
        AndroidHelper.getPreferences(this).edit()
                .putString(getString(R.string.current_url), "http://127.0.0.1:" + server().getPort())
                .commit();
        super.onCreate();
    }

    /**
     * Robolectric keeps static state from test to test, among it the default EventBus: the handlers
     * of an earlier test's app would still hear this app's events and act on that test's screens.
     */
    private static void forgetEarlierApps() {
        EventBus bus = EventBus.getDefault();
        try {
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(bus)).keySet())) {
                bus.unregister(subscriber);
            }
            // A delivery to the main thread that an earlier test's looper dropped would hold up all later ones.
            Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
            poster.setAccessible(true);
            Field active = HandlerPoster.class.getDeclaredField("handlerActive");
            active.setAccessible(true);
            active.setBoolean(poster.get(bus), false);
            // ButterKnife lets one click through per frame, opening again from a task on the main looper:
            // a test that ends on a click leaves that task unrun, which would swallow every later click.
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        bus.removeAllStickyEvents();
    }
}
