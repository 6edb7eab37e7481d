/*
 * Reads and writes Joda DateTime values as JSON strings. Parsing tries a fixed list of patterns in
 * order and returns the first match, shifted to UTC. Writing prints UTC in the millisecond pattern
 * with a trailing Z. The other two date handlers reuse this class, so changing the pattern list
 * affects them too.
 */
package com.lanlevan.fetchlib.data.deserializer;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GsonJodaDateHandler implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    private static final String RFC_STANDARD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    private static final DateTimeFormatter[] dateFormats;
    private static final Locale FETCH_LOCALE = Locale.ENGLISH;

    static {
        // Order matters: the millisecond pattern is tried before the seconds-only one, and the
        // 12-hour pattern with an AM/PM marker before the 24-hour one. The English locale keeps
        // month and day names parseable whatever the device locale.
        dateFormats = new DateTimeFormatter[] {
                DateTimeFormat.forPattern(RFC_STANDARD_FORMAT).withLocale(FETCH_LOCALE),
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withLocale(FETCH_LOCALE),
                DateTimeFormat.forPattern("EEE MMM dd HH:mm:ss Z yyyy").withLocale(FETCH_LOCALE),
                DateTimeFormat.forPattern("EEE MMM dd HH:mm:ss zzz yyyy").withLocale(FETCH_LOCALE),
                DateTimeFormat.forPattern("MMM dd, yyyy hh:mm:ss a").withLocale(FETCH_LOCALE),
                DateTimeFormat.forPattern("MMM dd, yyyy HH:mm:ss").withLocale(FETCH_LOCALE)
        };
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null) {
            return null;
        }

        final String dateString = json.getAsString();
        for (DateTimeFormatter formatter : dateFormats) {
            try {
                // A failing pattern throws an unchecked exception, which is swallowed so that the
                // next pattern is tried. A JsonParseException is raised only after all six
                // patterns fail.
                return formatter.parseDateTime(dateString).withZone(DateTimeZone.UTC);
            } catch (RuntimeException ignored) {

            }
        }
        throw new JsonParseException("Unable to parse " + dateString + " as date");
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        DateTime dateTime = src.withZone(DateTimeZone.UTC);
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(RFC_STANDARD_FORMAT);
        // In UTC the Z pattern prints the offset as +0000. That text is replaced, so a value ends
        // in, for instance, .123Z.
        String formattedUTCTime = dateFormatter.print(dateTime).replace("+0000", "Z");
        return new JsonPrimitive(formattedUTCTime);
    }

    public static GsonBuilder register(GsonBuilder builder) {
        return builder.registerTypeAdapter(DateTime.class, new GsonJodaDateHandler());
    }

}
