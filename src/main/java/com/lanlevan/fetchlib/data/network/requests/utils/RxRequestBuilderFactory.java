/*
 * Same wiring as GsonRequestBuilderFactory, but for SingleGsonRequest builders. Each
 * newSingleRequest pairs the shared collaborators with its own SingleSubject of Response<T>, which
 * the builder receives along with the response class.
 */
package com.lanlevan.fetchlib.data.network.requests.utils;

import android.support.annotation.NonNull;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.SingleGsonRequest;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

public class RxRequestBuilderFactory {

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

    public RxRequestBuilderFactory(@NonNull GsonBuilder gsonBuilder,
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

    public <T> SingleGsonRequest.Builder<T> newSingleRequest(Class<T> clazz) {
        // Created on each call so requests never share a result. A SingleSubject ends once, with
        // one success or one error, and replays that outcome to later subscribers, so reusing it
        // across requests would give every caller the first answer.
        SingleSubject<Response<T>> singleSubject = SingleSubject.create();
        singleSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The builder is preset with the response class, as newRequest does in the Gson factory.
        return new SingleGsonRequest.Builder<>(gsonBuilder,
                fetchUrlManager,
                headerFactory,
                internetConnectivityAlertDialogEvent,
                unknownErrorAlertDialogEvent, singleSubject)
                .withClass(clazz);
    }
}
