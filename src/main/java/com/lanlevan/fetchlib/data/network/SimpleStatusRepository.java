/*
 * Fetches the application status from the server as an AppStatus object. It builds a GET request
 * through the injected builder factory and queues it on Network. The app name and version,
 * injected by name, go into the query string, and the response is cached for a period that
 * subclasses can change by overriding the two cache getters.
 */
package com.lanlevan.fetchlib.data.network;

import com.android.volley.Request;
import com.lanlevan.fetchlib.data.model.AppStatus;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class SimpleStatusRepository {

    private final Network network;
    private final GsonRequestBuilderFactory gsonRequestBuilderFactory;
    private final String version;
    private final String application;

    @Inject
    public SimpleStatusRepository(Network network, GsonRequestBuilderFactory gsonRequestBuilderFactory,
                                  @Named("APP_VERSION") String version, @Named("APP_NAME") String application) {
        this.network = network;
        this.gsonRequestBuilderFactory = gsonRequestBuilderFactory;
        this.version = version;
        this.application = application;
    }

    public GsonRequest<AppStatus> getStatus(OnResponseListener<AppStatus> listener) {
        return network.performNetworkRequest(gsonRequestBuilderFactory.newRequest(AppStatus.class)
                .withMethod(Request.Method.GET)
                .withUrl("/api/status/app?platform=android" + "&consumerApp=" + application + "&version=" + version)
                .cacheFor(getCacheTime(), getCacheUnit())
                .withListener(listener)
                .build());
    }

    protected int getCacheTime() {
        return 10;
    }

    protected TimeUnit getCacheUnit() {
        return TimeUnit.MINUTES;
    }
}
