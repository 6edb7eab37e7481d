package com.lanlevan.system;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.lanlevan.activities.IntroSlidesActivity;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.models.User;
import com.lanlevan.models.UserCreation;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.Single;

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

    /** The next activity of that class that caller starts, passing over others (such as permission requests). */
    public static Intent started(Activity caller, Class<? extends Activity> screen) {
        while (true) {
            Intent intent = nextStarted(caller);
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
    }

    /** Signs in through the app's own UserRepository, which stores the tokens; returns the user. */
    public static User login(String email, String password) {
        return awaitResponse(listener -> app().userRepository.login(email, password, listener));
    }

    /** Stores the tokens of a sign-in without fetching the user, so no cached answer stands in for the server. */
    public static void tokensOnly(String email, String password) {
        boolean[] signedIn = new boolean[1];
        field(injected(SplashActivity.class), TokenRepository.class).createTokensWithEmail(email, password, new OnResponseListener<Void>() {
            @Override
            public void onResponse(Void response) {
                signedIn[0] = true;
            }

            @Override
            public void onError() {
            }
        });
        waitFor(() -> signedIn[0]);
    }

    /** Signs up through the app's own UserRepository, which then signs in; returns the user. */
    public static User signUp(String email) {
        UserCreation creation = new UserCreation();
        creation.setFirstName("Test");
        creation.setLastName("Shopper");
        creation.setEmail(email);
        creation.setPassword("secret123");
        return awaitResponse(listener -> app().userRepository.createUser(creation, listener));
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

    /** An activity injected the way its onCreate does it (AndroidInjection), not created. */
    public static <A extends Activity> A injected(Class<A> activityClass) {
        A activity = Robolectric.buildActivity(activityClass).get();
        AndroidInjection.inject(activity);
        return activity;
    }

    /** A fragment injected the way its onAttach does it (through its activity's injector), not attached. */
    public static <F extends Fragment> F injected(F fragment) {
        injected(IntroSlidesActivity.class).supportFragmentInjector().inject(fragment);
        return fragment;
    }

    /** What Dagger put in the screen's (activity's, fragment's or app's) @Inject field of that type. */
    public static <T> T field(Object screen, Class<T> type) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType() == type && field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    try {
                        return type.cast(field.get(screen));
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        throw new AssertionError(screen.getClass().getName() + " has no injected " + type.getName());
    }

    /**
     * Waits, without running the main looper, until an answer from the server waits on it (nothing
     * else may be in flight), so a test can act between the answer and the code it runs.
     */
    public static void awaitAnswerOnMainLooper() {
        long end = System.currentTimeMillis() + 20_000;
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What one of the app's Singles gives, running the main looper until it comes. */
    public static <T> T awaitResult(Single<T> single) {
        List<T> result = new ArrayList<>();
        single.subscribe(value -> {
            result.add(value);
        });
        waitFor(() -> !result.isEmpty());
        return result.get(0);
    }

    /** What a call of the app's hands its listener, running the main looper until it comes; fails on an error. */
    public static <T> T awaitResponse(Consumer<OnResponseListener.InvalidCSResponseHandler<T>> call) {
        List<T> response = new ArrayList<>();
        boolean[] failed = new boolean[1];
        call.accept(new OnResponseListener.InvalidCSResponseHandler<T>() {
            @Override
            public void onResponse(T value) {
                response.add(value);
            }

            @Override
            public void onError() {
                failed[0] = true;
            }

            @Override
            public void onError(int code) {
                failed[0] = true;
            }
        });
        waitFor(() -> !response.isEmpty() || failed[0]);
        if (failed[0]) {
            throw new AssertionError("the call failed");
        }
        return response.get(0);
    }
}
