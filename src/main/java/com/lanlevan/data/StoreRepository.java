/*
 * Fetches store data through Network with bearer authentication and reports results to
 * OnResponseListener callbacks. getStores builds a location-driven search URL from optional
 * coordinates and an optional ssid. getStore fetches one store with a ten-minute cache setting.
 * getStoresById sends one getStore call per id and gathers the replies in a shared
 * StoresByIdResponse, calling its listener once every id has answered. A single failure marks that
 * shared record, so any success arriving afterwards is ignored.
 */
package com.lanlevan.data;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.android.volley.Request;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.models.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StoreRepository {

    @NonNull
    private final Network network;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final GsonRequestBuilderFactory requestBuilderFactory;

    @Inject
    public StoreRepository(@NonNull Network network,
                           @NonNull TokenRepository tokenRepository,
                           @NonNull GsonRequestBuilderFactory requestBuilderFactory) {
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    /**
     * Used for retrieving a list of stores either by latitude, longitude, or ssid
     *
     * @param latitude the latitude used to search for stores
     * @param longitude the longitude used to search for stores
     * @param ssid the ssid used to search for stores
     * @param listener callback either returning stores or presenting an error
     */
    public GsonRequest getStores(Double latitude, Double longitude, String ssid, final OnResponseListener<List<Store>> listener) {
        // The Uri.Builder has no scheme or authority, so its string form is only a path plus
        // query, and that string is passed to the request builder as the URL.
        Uri.Builder url = new Uri.Builder()
                .appendPath("api")
                .appendPath("storeLocation")
                .appendPath("location-driven");
        // Coordinates are added only as a pair. Latitude 40.5 with longitude -73.9 adds
        // latitude=40.5&longitude=-73.9, while latitude alone adds neither parameter.
        if ((null != latitude) && (null != longitude)) {
            url = url.appendQueryParameter("latitude", Double.toString(latitude))
                    .appendQueryParameter("longitude", Double.toString(longitude));
        }
        // The ssid does not depend on the coordinates, so a request may carry coordinates, an
        // ssid, both, or neither.
        if (null != ssid) {
            url = url.appendQueryParameter("ssid", ssid);
        }
        return network.performNetworkRequest(requestBuilderFactory.newRequest(Store[].class)
                .withMethod(Request.Method.GET)
                .withUrl(url.toString())
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<Store[]>() {
                    @Override
                    public void onResponse(Store[] stores) {
                        // Copies into an ArrayList so the caller gets a resizable list rather than
                        // the fixed-size view from Arrays.asList.
                        listener.onResponse(new ArrayList<>(Arrays.asList(stores)));
                    }
                    @Override
                    public void onError() {
                        listener.onError();
                    }
                })
                .build());
    }

    /**
     * Used for retrieving a given store
     *
     * @param storeId the id of the store
     * @param listener callback either returning store or presenting an error
     */
    public GsonRequest getStore(String storeId, final OnResponseListener<Store> listener) {
        // The request is built first and kept so that the same object can be returned after it is
        // sent; getStoresById uses that return value to tag each request.
        GsonRequest<Store> storeRequest = requestBuilderFactory.newRequest(Store.class)
                .withMethod(Request.Method.GET)
                .withUrl("/api/storeLocation/" + storeId)
                .withBearerAuthentication(tokenRepository)
                .withListener(listener)
                .cacheFor(10, TimeUnit.MINUTES)
                .build();
        network.performNetworkRequest(storeRequest);
        return storeRequest;
    }

    // Requests every store by id and reports all of them once each response has arrived
    public void getStoresById(String tag, Collection<String> storeIds, final OnResponseListener<Map<String, Store>> listener) {
        // One tracker is shared by all the callbacks. With an empty collection no request is made
        // and the listener is never called.
        StoresByIdResponse response = new StoresByIdResponse(storeIds.size());
        for (String id : storeIds) {
            getStore(id, new OnResponseListener<Store>() {
                @Override
                public void onResponse(Store store) {
                    // After any failure, later successes are dropped, so the listener never
                    // receives a map following an error.
                    if (!response.isError()) {
                        response.addReceived(store);
                        // The map is delivered only when the number of distinct ids received
                        // equals the number requested.
                        if (response.isCompleted() && listener != null) {
                            listener.onResponse(response.getStores());
                        }
                    }
                }

                @Override
                public void onError() {
                    // The error is marked before the listener is told, so every success arriving
                    // afterwards skips the completion path.
                    response.setError();
                    if (listener != null) {
                        listener.onError();
                    }
                }
            }).setTag(tag);
        }
    }

    /**
     * Progress record for one getStoresById call. Received stores are keyed by store id, so its
     * size counts distinct stores.
     */
    private static class StoresByIdResponse {
        private boolean error;
        private final int numExpected;
        private final Map<String, Store> received;

        StoresByIdResponse(int numExpected) {
            this.numExpected = numExpected;
            this.received = new HashMap<>(numExpected);
        }

        void setError() { this.error = true; }
        boolean isError() { return error; }
        void addReceived(Store store) { this.received.put(store.getId(), store); }
        /**
         * An error also counts as completed, though the success path only asks after confirming no
         * error is set.
         */
        boolean isCompleted() { return error || (numExpected == received.size()); }
        Map<String, Store> getStores() { return this.received; }
    }
}
