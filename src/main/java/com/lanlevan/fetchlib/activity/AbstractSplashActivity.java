package com.lanlevan.fetchlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.data.model.AppStatus;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationAction;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * If push notifications are being implemented then call {@link AbstractSplashActivity#insertPushNotificationAction(Intent, PushNotificationAction)}
 * in your app on the intent returned to the splash activity.
 */
public abstract class AbstractSplashActivity extends FetchInjectionActivity implements AppStatusHandler.Listener {
    /**
     * Tag attached to the status request in onCreate and used again in onDestroy to cancel that
     * request.
     */
    private static final String VOLLEY_TAG = "AbstractSplashActivity";

    // Time in milliseconds each splash screen is shown for
    // Primary time is how long before attempting to launch an activity
    // Secondary time would be the backoff time in a loop.
    private static final long SPLASH_SCREEN_PRIMARY_TIME = TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS);
    private static final long SPLASH_SCREEN_SECONDARY_TIME = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);

    /**
     * Matched in onActivityResult, so only a result from the launched activity ends the splash.
     */
    private static final int SPLASH_ACTIVITY_REQUEST_CODE = 0;
    private static final String LEANPLUM_APP_LAUNCH_KEY = "LEANPLUM_APP_LAUNCH_KEY";
    private static final String PUSH_NOTIFICATION_ACTION_KEY = "PUSH_NOTIFICATION_ACTION_KEY";

    @Inject
    Network network;
    @Inject
    Handler handler;
    @Inject
    AppStatusHandler appStatusHandler;
    @Inject
    SimpleStatusRepository statusRepository;

    @Inject
    PushNotificationUtil pushNotificationUtil;

    /**
     * Set by onError or onNotUpdating. The launch waits for it, so a failed status fetch still
     * lets the app continue.
     */
    boolean statusCompleted;
    Intent toLaunch;

    @Nullable PushNotificationAction pushNotificationAction;

    LaunchActivityTask launchActivityTask;

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so that setToLaunch can copy the action onto the launch intent. If setToLaunch
        // is called before this line, the action is not copied.
        pushNotificationAction = pushNotificationUtil.createPushNoticationAction(getIntent());
        statusRepository.getStatus(new OnResponseListener<AppStatus>() {
            @Override
            public void onResponse(AppStatus value) {
                appStatusHandler.onAppStatus( value, AppStatusHandler.MODE_SHOW_UDPATE_IF_NECESSARY);
            }

            @Override
            public void onError() {
                statusCompleted = true;
            }
        }).setTag(VOLLEY_TAG);

        launchActivityTask = new LaunchActivityTask();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first check runs after 2000 ms and later checks every 1000 ms. Example: if status
        // completes at 2500 ms and toLaunch is set, the launch happens at the 3000 ms check.
        handler.postDelayed(launchActivityTask, SPLASH_SCREEN_PRIMARY_TIME);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart posts the task again, so only one polling loop runs, and none while stopped.
        handler.removeCallbacks(launchActivityTask);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SPLASH_ACTIVITY_REQUEST_CODE) {
            post(new Runnable() {
                @Override
                public void run() {
                    // Removes the pending launch task, so the polling loop stops before the splash
                    // finishes.
                    handler.removeCallbacksAndMessages(null);
                    finish();
                }
            });
        }
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    /**
     * Notifies when the app is not updating, letting the launch task start the activity
     * set with {@link AbstractSplashActivity#setToLaunch(Intent)}.
     */
    @Override
    public void onNotUpdating() {
        statusCompleted = true;
    }

    /**
     * Sets the intent to launch, marking it so the launched activity fires the Leanplum app launch event.
     */
    protected void setToLaunch(Intent toLaunch) {
        // toLaunch must be non-null. fireLeanplumAppLaunch checks for this extra in the launched
        // activity.
        toLaunch.putExtra(LEANPLUM_APP_LAUNCH_KEY, true);
        if (pushNotificationAction != null) {
            Timber.d("pushNotificationAction is not null::" + pushNotificationAction);
            insertPushNotificationAction(toLaunch, pushNotificationAction);
        }

        this.toLaunch = toLaunch;
    }

    /**
     * Fires Leanplum event indicating the app launched successfully.
     */
    public static void fireLeanplumAppLaunch(Activity caller) {
        // A missing extra counts as false, so only activities started from the intent given to
        // setToLaunch fire the event.
        final boolean shouldFireEvent = caller.getIntent().getBooleanExtra(LEANPLUM_APP_LAUNCH_KEY, false);
        if (shouldFireEvent) {
            final String eventName = (caller.getApplicationContext()).getString(R.string.leanplum_event_ui_app_launch);
            AbstractFetchApplication.eventPost(new LeanplumEvent(eventName));
        }
    }

    /**
     * Retrieves the PushNotificationAction from intent.
     */
    @Nullable
    public static PushNotificationAction retrievePushNotificationAction(@Nullable Intent intent) {
        // Returns null for a null intent or a missing extra. A different Serializable stored under
        // the key fails the cast.
        return intent == null ? null :
                (PushNotificationAction) intent.getSerializableExtra
                        (PUSH_NOTIFICATION_ACTION_KEY);
    }

    /**
     * Stores a PushNotificationAction in the intent so it can be read back with
     * {@link AbstractSplashActivity#retrievePushNotificationAction(Intent)}.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    public static void insertPushNotificationAction(Intent intent,
                                              PushNotificationAction pushNotificationAction) {
        intent.putExtra(PUSH_NOTIFICATION_ACTION_KEY, pushNotificationAction);
    }

    private class LaunchActivityTask implements Runnable {
        @Override
        public void run() {
            // Both conditions must hold. Polling continues if status is done but no intent is set,
            // or if an intent is set before status completes.
            if (statusCompleted && toLaunch != null) {
                startActivityForResult(toLaunch, SPLASH_ACTIVITY_REQUEST_CODE);
            } else {
                handler.postDelayed(this, SPLASH_SCREEN_SECONDARY_TIME);
            }
        }
    }
}
