package com.lanlevan.fetchlib.data.network.requests;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Builds the HTTP headers every request of the app sends: who is calling (User-Agent, affiliation,
 * device signature), a request id, and the Basic or Bearer Authorization.
 */
public class HeaderFactory {

    private static final String USER_AGENT = "User-Agent";
    private static final String AFFILIATION = "X-App-Affiliation";
    private static final String FETCH_SIG = "X-Fetch-Sig";
    private static final String REQUEST_ID = "X-Request-Id";
    private static final String AUTHORIZATION = "Authorization";

    /**
     * The client credentials of the app, sent as Basic auth to the token endpoints.
     */
    private static final String CLIENT_ID = "shop-android-client";
    private static final String CLIENT_SECRET = "shop-android-secret";

    @NonNull
    private final String userAgent;
    @Nullable
    private final String appAffiliation;
    @Nullable
    private final String fetchSig;

    public HeaderFactory(@NonNull String prefixUserAgent, @NonNull String versionName,
                         @Nullable String appAffiliation, @Nullable String fetchSig) {
        // For example "ShopFetch-Android" and "4.3.4" give "ShopFetch-Android/4.3.4".
        this.userAgent = prefixUserAgent + "/" + versionName;
        this.appAffiliation = appAffiliation;
        this.fetchSig = fetchSig;
    }

    /**
     * A new mutable map on each call, so callers may add to it.
     */
    public Map<String, String> getDefaultHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put(USER_AGENT, userAgent);
        if (appAffiliation != null) {
            headers.put(AFFILIATION, appAffiliation);
        }
        if (fetchSig != null) {
            headers.put(FETCH_SIG, fetchSig);
        }
        return headers;
    }

    /**
     * "Authorization: Basic " + base64(CLIENT_ID + ":" + CLIENT_SECRET).
     */
    public Map<String, String> getBasicAuthHeader() {
        final String credentials = CLIENT_ID + ":" + CLIENT_SECRET;
        final String encoded = Base64.encodeToString(credentials.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
        Map<String, String> headers = new HashMap<>();
        headers.put(AUTHORIZATION, "Basic " + encoded);
        return headers;
    }

    public Map<String, String> getAuthenticatedHeader(String accessToken) {
        Map<String, String> headers = new HashMap<>();
        headers.put(AUTHORIZATION, "Bearer " + accessToken);
        return headers;
    }

    /**
     * The default headers plus the Bearer Authorization.
     */
    public Map<String, String> getDefaultAuthHeaders(String accessToken) {
        Map<String, String> headers = getDefaultHeaders();
        headers.putAll(getAuthenticatedHeader(accessToken));
        return headers;
    }

    /**
     * Puts a new random request id into headers, replacing the one there.
     */
    public void addRequestId(Map<String, String> headers) {
        headers.put(REQUEST_ID, UUID.randomUUID().toString());
    }
}
