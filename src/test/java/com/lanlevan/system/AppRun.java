package com.lanlevan.system;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.models.User;
import com.lanlevan.models.UserCreation;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import java.io.IOException;
import java.io.UncheckedIOException;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric against the stand-in backend: the main looper runs (and its
 * clock moves) while Volley talks to the server on its own threads.
 */
public final class AppRun {
    private AppRun() {
    }

    public static ShopFetchApplication app() {
        return (ShopFetchApplication) RuntimeEnvironment.getApplication();
    }

    public static BackendServer server() {
        return TestShopFetchApplication.server();
    }

    /** Runs the main looper until done holds, failing after 20 s of real time. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that caller starts, waiting for it. */
    public static Intent nextStarted(Activity caller) {
        waitFor(() -> shadowOf(caller).peekNextStartedActivity() != null);
        return shadowOf(caller).getNextStartedActivity();
    }

    /** Signs in through the app's own UserRepository, which stores the tokens; returns the user. */
    public static User login(String email, String password) {
        final User[] user = new User[1];
        final boolean[] failed = new boolean[1];
        app().userRepository.login(email, password, new OnResponseListener<User>() {
            @Override
            public void onResponse(User response) {
                user[0] = response;
            }

            @Override
            public void onError() {
                failed[0] = true;
            }
        });
        waitFor(() -> user[0] != null || failed[0]);
        if (failed[0]) {
            throw new AssertionError("login failed for " + email);
        }
        return user[0];
    }

    /** Signs up through the app's own UserRepository, which then signs in; returns the user. */
    public static User signUp(String email) {
        UserCreation creation = new UserCreation();
        creation.setFirstName("Test");
        creation.setLastName("Shopper");
        creation.setEmail(email);
        creation.setPassword("secret123");
        final User[] user = new User[1];
        final boolean[] failed = new boolean[1];
        app().userRepository.createUser(creation, new OnResponseListener.InvalidCSResponseHandler<User>() {
            @Override
            public void onResponse(User response) {
                user[0] = response;
            }

            @Override
            public void onError() {
                failed[0] = true;
            }

            @Override
            public void onError(int errorCode) {
                failed[0] = true;
            }
        });
        waitFor(() -> user[0] != null || failed[0]);
        if (failed[0]) {
            throw new AssertionError("sign-up failed for " + email);
        }
        return user[0];
    }

    /** Runs body while the backend can't be reached, then brings it back on the same port. */
    public static void withServerDown(Runnable body) {
        int port = server().getPort();
        server().stop();
        try {
            body.run();
        } finally {
            try {
                TestShopFetchApplication.server = new BackendServer(port, null);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
