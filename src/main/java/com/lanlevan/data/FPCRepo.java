/*
 * Fetches one FPC record by code for a store with an authenticated GET and hands the parsed result
 * straight to the caller's listener. It returns the request that the network layer performs.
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
import com.lanlevan.models.FPC;

import javax.inject.Inject;

public class FPCRepo {

    private final String baseUrlV3;

    @NonNull
    private final Network network;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final GsonRequestBuilderFactory requestBuilderFactory;

    @Inject
    public FPCRepo( @NonNull final Network network, @NonNull final TokenRepository tokenRepository,
                    @NonNull final GsonRequestBuilderFactory requestBuilderFactory) {
        // Computed once per instance as a relative path whose single segment is api; getFPC
        // appends the rest as plain text.
        this.baseUrlV3 = new Uri.Builder().appendPath("api").build().toString();
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    /**
     * The URL is joined by string concatenation, so fpcCode and storeId go in as given. For
     * example, fpcCode "A1" with storeId "7" gives the tail "/fpc/A1?storeId=7".
     */
    public GsonRequest getFPC( final String fpcCode, final String storeId, final OnResponseListener<FPC> listener) {
        return network.performNetworkRequest(requestBuilderFactory.newRequest(FPC.class)
                .withMethod(Request.Method.GET)
                .withUrl(baseUrlV3 + "/fpc/" + fpcCode + "?storeId=" + storeId)
                .withBearerAuthentication(tokenRepository)
                .withListener(listener)
                .build());

    }
}
