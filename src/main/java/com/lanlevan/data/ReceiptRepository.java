/*
 * Retrieves receipts for a user from the receipt API: a POST search returns summary records and a
 * GET returns one full receipt. Both requests carry bearer authentication and start from a fixed
 * base path, and each method returns the request the network layer performs. The search reply is
 * parsed into a wrapper object, and its array is unwrapped before the caller's listener sees it.
 */
package com.lanlevan.data;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.android.volley.Request;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.models.Receipt;
import com.lanlevan.models.ShallowReceipt;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReceiptRepository {

    private final String baseUrl;

    @NonNull
    private final Network network;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final GsonRequestBuilderFactory requestBuilderFactory;

    @Inject
    public ReceiptRepository(@NonNull final Network network,
                             @NonNull final TokenRepository tokenRepository,
                             @NonNull final GsonRequestBuilderFactory requestBuilderFactory) {
        this.baseUrl = "/api/receipt";
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    public GsonRequest getShallowReceipts(final String userId, final OnResponseListener<ShallowReceipt[]> listener) {

        // The search body always asks for completed receipts of the given user; both values are
        // sent as strings.
        final Map<String, String> body = new HashMap<>();
        body.put("complete", "true");
        body.put("userId", userId);

        // The reply is parsed as ReceiptShallowResponse, and the inner listener forwards only its
        // array, so callers receive ShallowReceipt[] directly.
        return network.performNetworkRequest(requestBuilderFactory.newRequest(ReceiptShallowResponse.class)
                .withBody(body)
                .withMethod(Request.Method.POST)
                .withUrl(baseUrl + "/searchReceipts")
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<ReceiptShallowResponse>() {
                    @Override
                    public void onResponse(ReceiptShallowResponse receiptShallowResponse) {
                        // The caller's listener is optional. With null, the request still runs and
                        // its result is dropped.
                        if(listener != null) {
                            listener.onResponse(receiptShallowResponse.getReceiptShallowList());
                        }
                    }

                    @Override
                    public void onError() {
                        if(listener != null) {
                            listener.onError();
                        }
                    }
                })
                .build());
    }

    /**
     * Unlike the search, this method passes the listener through unchanged and concatenates the
     * receipt id into the path. For example, id "r9" gives "/api/receipt/mobile/r9".
     */
    public GsonRequest getReceipt(final String receiptId, final OnResponseListener<Receipt> listener) {
        return network.performNetworkRequest(requestBuilderFactory.newRequest(Receipt.class)
                .withMethod(Request.Method.GET)
                .withUrl(baseUrl + "/mobile/" + receiptId)
                .withBearerAuthentication(tokenRepository)
                .withListener(listener)
                .build());
    }

    /**
     * Mirrors the search reply so Gson can read its receiptShallowList field. The no-argument
     * constructor is the one Gson can use, while the array constructor lets tests build a reply
     * directly.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public static class ReceiptShallowResponse {
        private ShallowReceipt[] receiptShallowList;

        public ReceiptShallowResponse() {}

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        public ReceiptShallowResponse( final ShallowReceipt[] receiptShallowList) {
            this.receiptShallowList = receiptShallowList;
        }

        public ShallowReceipt[] getReceiptShallowList() {
            return receiptShallowList;
        }
    }
}
