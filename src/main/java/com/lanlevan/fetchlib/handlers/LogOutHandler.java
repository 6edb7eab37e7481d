package com.lanlevan.fetchlib.handlers;

import android.app.Activity;
import android.content.Intent;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.events.LogOutEvent;
import com.lanlevan.fetchlib.events.UserForcedLogOutEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Logs the user out, whether they asked to or their session could not be renewed: the tokens and
 * the cached responses are dropped and startActivity opens on a cleared task.
 */
public class LogOutHandler {

    private final Class startActivity;
    private final Network network;
    private final TokenRepository tokenRepository;
    private final ActivityLifecycleHandler activityLifecycleHandler;

    @Inject
    public LogOutHandler(Class startActivity, Network network, TokenRepository tokenRepository,
                         ActivityLifecycleHandler activityLifecycleHandler) {
        this.startActivity = startActivity;
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.activityLifecycleHandler = activityLifecycleHandler;
    }

    @Subscribe
    public void onLogOutEvent(LogOutEvent event) {
        logOut();
    }

    @Subscribe
    public void onUserForcedLogOutEvent(UserForcedLogOutEvent event) {
        logOut();
    }

    private void logOut() {
        tokenRepository.removeTokens();
        network.clearCache();
        activityLifecycleHandler.submitAction(new ActivityLifecycleHandler.ActivityAction() {
            @Override
            public void performAction(Activity activity) {
                Intent intent = new Intent(activity, startActivity);
                // Nothing of the logged-in session stays on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });
    }
}
