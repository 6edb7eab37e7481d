/*
 * Reads a user's referral status and redeems a referral code with authenticated requests,
 * returning each request the network layer performs. A successful redemption has side effects: it
 * posts an analytics event and a user expiration event through the application's event posting
 * before notifying the caller. Failures reach the caller's listener unchanged, and no events are
 * posted.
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
import com.lanlevan.models.ReferralStatus;

import javax.inject.Inject;

public class ReferralRepository {

    @NonNull
    private final Network network;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final GsonRequestBuilderFactory requestBuilderFactory;

    @Inject
    public ReferralRepository( @NonNull final Network network,
                               @NonNull final TokenRepository tokenRepository,
                               @NonNull final GsonRequestBuilderFactory requestBuilderFactory) {
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    /**
     * The status lookup passes the caller's listener straight through. The user id is concatenated
     * into the path, so "u1" gives "/api/referral/user/u1".
     */
    public GsonRequest getUserReferralStatus( final String userId, final OnResponseListener<ReferralStatus> listener) {
        return network.performNetworkRequest(requestBuilderFactory.newRequest(ReferralStatus.class)
                .withMethod(Request.Method.GET)
                .withUrl("/api/referral/user/" + userId)
                .withBearerAuthentication(tokenRepository)
                .withListener(listener)
                .build());
    }

    /**
     * Sent as a PUT with the code before the user id in the path. For example, code "ABC" for user
     * "u1" gives "/api/referral/redeem/ABC/u1".
     */
    public GsonRequest redeemReferralCode( final String userId, final String referralCode, final OnResponseListener<ReferralStatus> listener) {
        return network.performNetworkRequest(requestBuilderFactory.newRequest(ReferralStatus.class)
                .withMethod(Request.Method.PUT)
                .withUrl("/api/referral/redeem/" + referralCode + "/" + userId)
                .withBearerAuthentication(tokenRepository)
                .withListener(new OnResponseListener<ReferralStatus>() {
                    @Override
                    public void onResponse(ReferralStatus referralStatus) {
                        // Both events are posted before the caller hears of success. They are
                        // posted even when the caller passed no listener.
                        AbstractFetchApplication.<LeanplumEvent>eventPost(new LeanplumEvent("entered_promocode"));
                        AbstractFetchApplication.<UserExpirationEvent>eventPost(new UserExpirationEvent());
                        if(listener != null)
                            listener.onResponse(referralStatus);
                    }

                    @Override
                    public void onError() {
                        if(listener != null)
                            listener.onError();
                    }
                })
                .build());
    }

}
