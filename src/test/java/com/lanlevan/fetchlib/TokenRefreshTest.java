/*
 * Checks the app's handling of expired access tokens, with token expiry driven by the server
 * helper. signIn gets tokens through the TokenRepository of an injected SplashActivity and waits
 * for success, and each test then expires access tokens before launching or making a request. A
 * launch must reach MainActivity with both tokens replaced for the same user. A refused refresh
 * must start AuthActivity with the task cleared and no tokens left. A retry refused after one
 * refresh must end in onError with the tokens kept.
 */
package com.lanlevan.fetchlib;

import android.content.Intent;

import com.lanlevan.activities.AuthActivity;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.injected;
import static com.lanlevan.system.AppRun.nextStarted;
import static com.lanlevan.system.AppRun.server;
import static com.lanlevan.system.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** An expired access token is refreshed once and the request retried; a refused refresh logs out. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    private static TokenRepository tokens() {
        // Each call injects a new SplashActivity. Tokens set through one are read back through
        // another, so the tests rely on them living outside the activity.
        return field(injected(SplashActivity.class), TokenRepository.class);
    }

    /** Signs in for tokens only (the user is not fetched, so no cached answer hides the server). */
    private static AuthTokens signIn() {
        boolean[] done = new boolean[1];
        tokens().createTokensWithEmail("shopper@example.com", "secret123", new OnResponseListener<Void>() {
            @Override
            public void onResponse(Void response) {
                done[0] = true;
            }

            // A failed sign-in never sets done, so the wait below never succeeds.
            @Override
            public void onError() {
            }
        });
        waitFor(() -> done[0]);
        return tokens().getTokens();
    }

    private static Intent launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class);
        // Returns the intent the splash started next, which shows where the launch went.
        return nextStarted(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
    }

    @Test
    public void expiredAccessTokenAtLaunchIsRefreshedAndTheUserFetchRetried() {
        AuthTokens before = signIn();
        server().expireAccessTokens();
        // Reaching MainActivity means the user fetch succeeded after the refresh.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        AuthTokens after = tokens().getTokens();
        assertEquals(before.getUserId(), after.getUserId());
        // Both tokens are replaced, while the user id stays the same.
        assertNotEquals(before.getAccessToken(), after.getAccessToken());
        assertNotEquals(before.getRefreshToken(), after.getRefreshToken());
    }

    @Test
    public void refusedRefreshLogsTheUserOutToSignIn() {
        AuthTokens before = signIn();
        // As the debug screen's Destabilize would leave them: a refresh token the server refuses.
        tokens().setTokens(new AuthTokens(before.getUserId(), before.getAccessToken(), "refused", false));
        server().expireAccessTokens();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent signIn = nextStarted(splash);
        assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());
        // The flag test masks the single CLEAR_TASK bit, so other flags on the intent don't
        // matter.
        assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logging out removes the stored tokens.
        assertNull(tokens().getTokens());
    }

    @Test
    public void aRetryRefusedAfterTheRefreshIsNotRefreshedAgain() {
        signIn();
        // A zero lifetime makes the refreshed token already expired, so the retry after the
        // refresh is refused as well.
        server().setAccessTokenLifetimeMillis(0);
        try {
            server().expireAccessTokens();
            boolean[] failed = new boolean[1];
            field(app(), com.lanlevan.data.UserRepository.class).getCurrentUser(new OnResponseListener<User>() {
                @Override
                public void onResponse(User response) {
                }

                @Override
                public void onError() {
                    failed[0] = true;
                }
            });
            // A second refresh for the same request would loop on the refused retries.
            waitFor(() -> failed[0]);
            // Tokens survive a failed retry, unlike a refused refresh, which clears them.
            assertNotNull(tokens().getTokens());
        } finally {
            // Restores a one-hour lifetime, 60 x 60 x 1000 = 3 600 000 ms, even if the test fails,
            // because the server helper outlives this test.
            server().setAccessTokenLifetimeMillis(60 * 60 * 1000L);
        }
    }
}
