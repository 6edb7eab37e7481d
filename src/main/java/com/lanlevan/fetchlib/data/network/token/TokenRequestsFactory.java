/*
 * Produces request builders for the three token endpoints. All three start from
 * buildBaseGsonRequestBuilder, which fixes the response type to AuthTokens, the method to POST and
 * basic authentication. Builders are returned unbuilt so the caller can attach a listener and then
 * call build, as TokenRepository does.
 */
package com.lanlevan.fetchlib.data.network.token;

import android.support.annotation.NonNull;

import com.android.volley.Request;
import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TokenRequestsFactory {

    @NonNull
    final GsonRequestBuilderFactory requestFactory;

    @Inject
    public TokenRequestsFactory(@NonNull GsonRequestBuilderFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    public GsonRequest.Builder<AuthTokens> emailRequest(final String email,
                                                        final String password) {
        // The email request is the only one with a body; the map holds exactly the two credential
        // fields.
        Map<String, String> body = new HashMap<>(2);
        body.put("email", email);
        body.put("password", password);
        return buildBaseGsonRequestBuilder()
                .withUrl("/api/auth/token")
                .withBody(body);
    }

    public GsonRequest.Builder<AuthTokens> createTokensWithFacebook(String facebookId) {
        // The Facebook id is concatenated straight into the path without URL encoding.
        return buildBaseGsonRequestBuilder()
                .withUrl("/api/auth/token/facebook/" + facebookId);
    }

    public GsonRequest.Builder<AuthTokens> refreshRequest(String refreshToken) {
        // The refresh token goes in the path, not the body, and is also not encoded.
        return buildBaseGsonRequestBuilder()
                .withUrl("/api/auth/token/refresh/" + refreshToken);
    }

    private GsonRequest.Builder<AuthTokens> buildBaseGsonRequestBuilder() {
        return requestFactory.newRequest(AuthTokens.class)
                .withMethod(Request.Method.POST)
                .withBasicAuthentication();
    }
}
