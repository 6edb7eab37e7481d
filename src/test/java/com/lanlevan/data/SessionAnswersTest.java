/*
 * Checks two answers the launch and sign-in screens rely on: whether a Facebook sign-in created a
 * new account, and the server's app status with its feature flags. Both are read through the
 * repositories injected into the app and the splash activity.
 */
package com.lanlevan.data;

import com.lanlevan.activities.SplashActivity;
import com.lanlevan.fetchlib.data.model.AppStatus;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.awaitResponse;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The token and app-status answers, as the sign-in and launch screens read them, from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SessionAnswersTest {

    @Test
    public void facebookSignInTellsWhetherTheAccountIsNew() {
        UserRepository users = field(app(), UserRepository.class);

        // The first sign-in with this token answers true for a new account; a second sign-in with
        // the same token answers false.
        assertTrue(awaitResponse(listener -> users.loginViaFacebook("data-fb-1", listener)));
        assertFalse(awaitResponse(listener -> users.loginViaFacebook("data-fb-1", listener)));
    }

    @Test
    public void appStatusCarriesTheServersFeatures() {
        SimpleStatusRepository status = field(injected(SplashActivity.class), SimpleStatusRepository.class);

        AppStatus current = awaitResponse(status::getStatus);

        // The server reports the app as current, with SHOPWELL enabled and LIMIT disabled.
        assertEquals(AppStatus.Status.CURRENT, current.getStatus());
        assertTrue(current.isFeatureEnabled(AppStatus.Feature.SHOPWELL));
        assertFalse(current.isFeatureEnabled(AppStatus.Feature.LIMIT));
    }
}
