package com.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.activities.AuthActivity;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.fragments.auth.AuthLoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** The component the application builds at start injects the app, its activities and their fragments. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    private static Object injected(Object target, String name) throws ReflectiveOperationException {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Test
    public void applicationIsInjectedAtStart() throws Exception {
        for (String name : new String[]{"userRepository", "visitRepository", "requestStorageHandler",
                "courtesyHelper", "tracker", "preferences", "logOutHandler", "stringManager"}) {
            assertNotNull(name, injected(app(), name));
        }
    }

    @Test
    public void activityGetsItsSubcomponentAndTheAppSingletons() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNotNull(injected(splash, "appStatusHandler"));
        assertNotNull(injected(splash, "dispatchingSupportFragmentInjector"));
        assertSame(injected(app(), "userRepository"), injected(splash, "userRepository"));
    }

    @Test
    public void fragmentGetsItsSubcomponentThroughTheActivity() throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.showAuthLogin();
        waitFor(() -> auth.getSupportFragmentManager().findFragmentById(com.lanlevan.R.id.account_layout_root)
                instanceof AuthLoginFragment);
        Fragment login = auth.getSupportFragmentManager().findFragmentById(com.lanlevan.R.id.account_layout_root);
        assertNotNull(injected(login, "errorDialogHandler"));
        assertSame(injected(app(), "userRepository"), injected(login, "userRepository"));
    }
}
