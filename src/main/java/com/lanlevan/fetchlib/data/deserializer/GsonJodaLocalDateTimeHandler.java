/*
 * Maps Joda LocalDateTime through GsonJodaDateHandler. Input is parsed to a UTC DateTime and its
 * zone is dropped, so the local fields hold UTC wall-clock time. Output treats the local value as
 * UTC before formatting, so a value that is read and written back keeps its fields.
 */
package com.lanlevan.fetchlib.data.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class GsonJodaLocalDateTimeHandler implements JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {
    private final GsonJodaDateHandler dateHandler = new GsonJodaDateHandler();

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null) {
            return null;
        }
        return dateHandler.deserialize(json, typeOfT, context).toLocalDateTime();
    }

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        // Without an explicit zone, the fields would be read in the default zone and the printed
        // UTC time would shift.
        return dateHandler.serialize(src.toDateTime(DateTimeZone.UTC), typeOfSrc, context);
    }

}
