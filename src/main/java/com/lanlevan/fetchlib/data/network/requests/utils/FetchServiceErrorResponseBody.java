/*
 * Turns an error response body into a message plus a flag saying whether that message is a custom
 * one, accepting two JSON key layouts. A missing body, non-JSON text or missing keys all give an
 * empty, non-custom result instead of an exception.
 */
package com.lanlevan.fetchlib.data.network.requests.utils;

import android.util.Log;

import com.android.volley.NetworkResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class FetchServiceErrorResponseBody {

    private static final String LOGTAG = "ConsumerServiceError";

    private final boolean isCustomMessage;
    private final String message;

    FetchServiceErrorResponseBody(String message, boolean isCustomMessage) {
        this.message = message;
        this.isCustomMessage = isCustomMessage;
    }

    public boolean isCustomMessage() {
        return isCustomMessage;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Empty message with the flag false; this is the result for every input that cannot be parsed.
     */
    static FetchServiceErrorResponseBody nullProxy() {
        return new FetchServiceErrorResponseBody("", false);
    }

    public static FetchServiceErrorResponseBody parse(NetworkResponse networkResponse) {
        if (networkResponse != null && networkResponse.data != null) {
            // The bytes are decoded with the platform default charset.
            return parse(new String(networkResponse.data));
        } else {
            return nullProxy();
        }
    }

    /**
     * The error response from our endpoints is sometimes different than what we expected,
     * adding preventive code
     *
     * @param responseBody the body of the response
     * @return a parsed body
     */
    public static FetchServiceErrorResponseBody parse(String responseBody) {
        FetchServiceErrorResponseBody fetchServiceErrorResponseBody;
        try {
            JSONObject responseJson = new JSONObject(responseBody);
            // Either key layout is accepted; if neither "error" nor "errorCode" exists, getString
            // throws and the catch below returns the empty result.
            String errorCode = responseJson.has("error") ? responseJson.getString("error") : responseJson.getString("errorCode");
            // For example {"errorCode":"CustomMessageError","displayMessage":"Try later"} gives
            // message "Try later" with the flag true.
            boolean isCustomMessage = errorCode.equals("CUSTOM_MESSAGE") || errorCode.equals("CustomMessageError");
            String message = responseJson.has("message") ? responseJson.getString("message") : responseJson.getString("displayMessage");
            fetchServiceErrorResponseBody = new FetchServiceErrorResponseBody(message, isCustomMessage);
        } catch (JSONException e) {
            Log.e(LOGTAG, e.getMessage());
            fetchServiceErrorResponseBody = FetchServiceErrorResponseBody.nullProxy();
        }
        return fetchServiceErrorResponseBody;
    }
}
