/*
 * Checks the dependency graph at three levels, reading injected fields through AppRun.field: on
 * the Application, on an activity, and on a fragment inside that activity. Each level must have
 * its own bindings filled, and the app-wide UserRepository must be the same instance at every
 * level.
 */
package com.lanlevan.dagger;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.lanlevan.R;
import com.lanlevan.activities.AuthActivity;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fragments.auth.AuthLoginFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** The component the application builds at start injects the app, its activities and their fragments. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    @Test
    public void applicationIsInjectedAtStart() {
        // Each listed type needs a non-null field on the application; the type name serves as the
        // failure message.
        for (Class<?> type : new Class<?>[]{UserRepository.class, VisitRepository.class, RequestStorageHandler.class,
                CourtesyHelper.class, FirebaseAnalytics.class, SharedPreferences.class, LogOutHandler.class,
                StringManager.class}) {
            assertNotNull(type.getName(), field(app(), type));
        }
    }

    @Test
    public void activityGetsItsSubcomponentAndTheAppSingletons() {
        // Only create() is run, which shows injection has already happened by then.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertNotNull(field(splash, AppStatusHandler.class));
        // assertSame shows the activity got the application's single repository, not a new
        // instance.
        assertSame(field(app(), UserRepository.class), field(splash, UserRepository.class));
    }

    @Test
    public void fragmentGetsItsSubcomponentThroughTheActivity() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.showAuthLogin();
        // The fragment transaction completes asynchronously, so this polls until the login
        // fragment sits in the root container.
        waitFor(() -> auth.getSupportFragmentManager().findFragmentById(R.id.account_layout_root)
                instanceof AuthLoginFragment);
        Fragment login = auth.getSupportFragmentManager().findFragmentById(R.id.account_layout_root);
        assertNotNull(field(login, ErrorDialogHandler.class));
        assertSame(field(app(), UserRepository.class), field(login, UserRepository.class));
    }
}
