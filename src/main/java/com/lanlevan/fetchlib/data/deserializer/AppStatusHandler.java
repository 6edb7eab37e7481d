/*
 * Builds an AppStatus from a JSON object that may hold two versions of the status, preferring the
 * one under "provided" and falling back to "current". The chosen object's numeric code becomes a
 * Status, and two optional boolean flags become enabled features. When neither version exists, an
 * UNKNOWN status with no features is returned.
 */
package com.lanlevan.fetchlib.data.deserializer;

import android.util.Log;

import com.lanlevan.fetchlib.data.model.AppStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public class AppStatusHandler implements JsonDeserializer<AppStatus> {
    private static final String LOGTAG = "AppStatusHandler";

    @Override
    public AppStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Select which version of the status to use or return an unknown status
        JsonObject jsonObj = (JsonObject) json;
        // getAsJsonObject gives null when the key is absent, which drives the fallback below.
        JsonObject status = jsonObj.getAsJsonObject("provided");
        if (null == status) {
            Log.w(LOGTAG, "No provided version, falling back to current");
            status = jsonObj.getAsJsonObject("current");
            if (null == status) {
                Log.w(LOGTAG, "No current version, defaulting to unknown");
                return new AppStatus(AppStatus.Status.UNKNOWN, null);
            }
        }

        // A code with no matching Status, such as 7, becomes UNKNOWN, while 1 becomes OUTDATED.
        AppStatus.Status statusCode = AppStatus.Status.valueOf(status.get("status").getAsInt());

        Set<AppStatus.Feature> enabledFeatures = new HashSet<>();

        JsonElement shopwellEnabled = status.get("shopwellEnabled");
        // A flag adds its feature only when it is present and true; an absent or false flag leaves
        // the feature out.
        if (null != shopwellEnabled && shopwellEnabled.getAsBoolean()) {
            enabledFeatures.add(AppStatus.Feature.SHOPWELL);
        }

        JsonElement inviteLimited = status.get("inviteLimitReached");
        if (null != inviteLimited && inviteLimited.getAsBoolean()) {
            enabledFeatures.add(AppStatus.Feature.LIMIT);
        }

        return new AppStatus(statusCode, enabledFeatures);
    }
}
