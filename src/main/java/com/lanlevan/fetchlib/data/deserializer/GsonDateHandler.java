/*
 * Adapts java.util.Date for Gson by delegating to GsonJodaDateHandler and converting to and from
 * Joda DateTime. Dates therefore accept the same input patterns and produce the same UTC output
 * format. register attaches the handler to a GsonBuilder for Date.
 */
package com.lanlevan.fetchlib.data.deserializer;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;

@Deprecated
public class GsonDateHandler implements JsonDeserializer<Date>, JsonSerializer<Date> {
    private final GsonJodaDateHandler dateHandler = new GsonJodaDateHandler();

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null) {
            return null;
        }
        return dateHandler.deserialize(json, typeOfT, context).toDate();
    }

    @Override
    public JsonElement serialize(Date src, Type type, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        // The DateTime built here is in the default zone, but the delegate shifts it to UTC before
        // printing, so the output does not depend on that zone.
        return dateHandler.serialize(new DateTime(src), type, context);
    }

    public static GsonBuilder register(GsonBuilder builder) {
        return builder.registerTypeAdapter(Date.class, new GsonDateHandler());
    }
}
