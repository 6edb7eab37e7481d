package com.lanlevan.fetchlib.data.network.requests;

import android.support.annotation.Nullable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One completed request and its response, as posted by GsonRequest and kept for the debug screen.
 * Stored as Gson JSON, so it holds only plain values.
 */
public class RequestData {

    private final int method;
    private final String url;
    @Nullable
    private final Map<String, String> headers;
    private final long timeSent;
    private final long timeReceived;
    @Nullable
    private final String body;
    private final long networkTimeMs;
    private final int statusCode;
    private final String responseBody;

    /**
     * @param headers copied, since the request keeps changing its own map on retries
     * @param networkTimeMs -1 when there was no response
     * @param statusCode -1 when there was no response
     */
    public RequestData(int method, String url, @Nullable Map<String, String> headers, long timeSent,
                       long timeReceived, @Nullable byte[] body, long networkTimeMs, int statusCode,
                       String responseBody) {
        this.method = method;
        this.url = url;
        this.headers = headers == null ? null : new HashMap<>(headers);
        this.timeSent = timeSent;
        this.timeReceived = timeReceived;
        this.body = body == null ? null : new String(body);
        this.networkTimeMs = networkTimeMs;
        this.statusCode = statusCode;
        this.responseBody = responseBody;
    }

    public Date getSentDate() {
        return new Date(timeSent);
    }

    public Date getResponseDate() {
        return new Date(timeReceived);
    }

    /**
     * Milliseconds the network took, -1 without a response.
     */
    public long getRequestTime() {
        return networkTimeMs;
    }

    /**
     * The method's name, e.g. "GET".
     */
    public String getMethod() {
        return GsonRequest.methodName(method);
    }

    public String getUrl() {
        return url;
    }

    @Nullable
    public Map<String, String> getSentHeaders() {
        return headers;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    public int getResponseStatus() {
        return statusCode;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
