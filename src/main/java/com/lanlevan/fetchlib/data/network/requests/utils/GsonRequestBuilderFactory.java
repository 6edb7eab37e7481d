/*
 * Holds the five collaborators every GsonRequest needs and passes them to a new
 * GsonRequest.Builder on each newRequest call. That builder is preset with the class the response
 * is parsed into.
 */
package com.lanlevan.fetchlib.data.network.requests.utils;

import android.support.annotation.NonNull;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.google.gson.GsonBuilder;

public class GsonRequestBuilderFactory {

    @NonNull
    private final GsonBuilder gsonBuilder;
    @NonNull
    private final FetchUrlManager fetchUrlManager;
    @NonNull
    private final HeaderFactory headerFactory;
    @NonNull
    private final AlertDialogEvent internetConnectivityAlertDialogEvent;
    @NonNull
    private final AlertDialogEvent unknownErrorAlertDialogEvent;

    public GsonRequestBuilderFactory(@NonNull GsonBuilder gsonBuilder,
                                     @NonNull FetchUrlManager fetchUrlManager,
                                     @NonNull HeaderFactory headerFactory,
                                     @NonNull AlertDialogEvent internetConnectivityAlertDialogEvent,
                                     @NonNull AlertDialogEvent unknownErrorAlertDialogEvent) {
        this.gsonBuilder = gsonBuilder;
        this.fetchUrlManager = fetchUrlManager;
        this.headerFactory = headerFactory;
        this.internetConnectivityAlertDialogEvent = internetConnectivityAlertDialogEvent;
        this.unknownErrorAlertDialogEvent = unknownErrorAlertDialogEvent;
    }

    public <K> GsonRequest.Builder<K> newRequest(Class<K> clazz) {
        // A new builder on each call, so settings made on one request's builder never carry over
        // to another; only the five collaborators are shared.
        return new GsonRequest.Builder<K>(gsonBuilder, fetchUrlManager, headerFactory, internetConnectivityAlertDialogEvent, unknownErrorAlertDialogEvent)
                .withClass(clazz);
    }
}
