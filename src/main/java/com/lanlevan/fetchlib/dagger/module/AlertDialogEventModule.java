package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.events.AlertDialogEvent;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The two error dialogs the request builders post: one when the server cannot be reached, one for
 * any other failure.
 */
@Module
public class AlertDialogEventModule {

    @Provides
    @Singleton
    @Named("connectivityErrorAlertDialogEvent")
    AlertDialogEvent provideConnectivityErrorAlertDialogEvent() {
        return new AlertDialogEvent(R.string.connectivity_error_dialog_title,
                R.string.connectivity_error_dialog_message, R.string.error_dialog_button);
    }

    @Provides
    @Singleton
    @Named("unknownAlertDialogEvent")
    AlertDialogEvent provideUnknownErrorAlertDialogEvent() {
        return new AlertDialogEvent(R.string.unknown_error_dialog_title,
                R.string.unknown_error_dialog_message, R.string.error_dialog_button);
    }
}
