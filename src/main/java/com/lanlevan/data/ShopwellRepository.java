/*
 * Sends Shopwell-related, user-scoped requests through Network with bearer authentication and
 * forwards each outcome to an OnResponseListener supplied by the caller. Each method builds a
 * GsonRequest for a URL containing the user id, passes it to network.performNetworkRequest and
 * returns what that call returns. The wrapping listeners check the caller's listener for null
 * before forwarding, so callers may pass null and ignore the result. Two methods also post
 * application events, one after an account is created and one before goals are toggled.
 */
package com.lanlevan.data;

import android.support.annotation.NonNull;

import com.android.volley.Request;
import com.lanlevan.events.UserExpirationEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.models.User;
import com.lanlevan.models.shopwell.ShopwellGoalSection;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShopwellRepository {

    @NonNull
    private final Network network;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final GsonRequestBuilderFactory requestBuilderFactory;

    /**
     * Constructed by injection; ShopwellRepository_Factory calls this constructor with values
     * taken from its three providers.
     */
    @Inject
    public ShopwellRepository(@NonNull Network network,
                             @NonNull TokenRepository tokenRepository,
                             @NonNull GsonRequestBuilderFactory requestBuilderFactory) {
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    // PUT Request
    // Creates a Shopwell Account for the given user
    public GsonRequest createShopwellAccount(String userId, OnResponseListener<User> listener) {
        // The user id is concatenated into the path unescaped, so "u1" yields
        // "/api/user/u1/create-shopwell-account". No body is sent with this PUT.
        return network.performNetworkRequest(requestBuilderFactory.newRequest(User.class)
                .withMethod(Request.Method.PUT)
                .withUrl("/api/user/" + userId + "/create-shopwell-account")
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<User>() {
                    @Override
                    public void onResponse(User user) {
                        // The UserExpirationEvent is posted before the caller's listener runs and
                        // only on success; nothing is posted on error.
                        AbstractFetchApplication.eventPost(new UserExpirationEvent());
                        if (listener != null) {
                            listener.onResponse(user);
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                })
                .build());
    }

    // GET Request
    // Get list of shopwell goal section objects for given user
    public GsonRequest getShopwellSections(String userId, OnResponseListener<ShopwellGoalSection[]> listener) {
        return network.performNetworkRequest(requestBuilderFactory.newRequest(ShopwellGoalSection[].class)
                .withMethod(Request.Method.GET)
                .withUrl("/api/user/" + userId + "/shopwell-goals")
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<ShopwellGoalSection[]>() {
                    @Override
                    public void onResponse(ShopwellGoalSection[] response) {
                        // The array is forwarded unchanged; with a null listener the response is
                        // simply dropped.
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                })
                .build());
    }

    // PUT Request
    // Toggle active/inactive state of single goal for given user
    public GsonRequest toggleShopwellGoal(String userId, String goal, OnResponseListener<Void> listener) {
        // The LeanplumEvent is posted as soon as the method is called, before the request is sent,
        // so it is recorded whether or not the toggle succeeds.
        AbstractFetchApplication.eventPost(new LeanplumEvent("updated_shopwell_prefs"));
        Map<String, String[]> body = new HashMap<>();
        // The single goal is wrapped in a one-element array under the key goalCodes, so goal "G"
        // is sent as goalCodes holding just "G".
        body.put("goalCodes", new String[]{goal});
        return network.performNetworkRequest(requestBuilderFactory.newRequest(Void.class)
                .withMethod(Request.Method.PUT)
                .withUrl("/api/user/" + userId + "/toggle-shopwell-goals")
                .withBody(body)
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        // The Void value is passed through as received.
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                })
                .build());
    }
}
