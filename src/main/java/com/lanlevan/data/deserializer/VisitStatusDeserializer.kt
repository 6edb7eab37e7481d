/*
 * Converts a visit status JSON value, either a numeric code or a name, into VisitStatus.Status for
 * Gson.
 */
package com.lanlevan.data.deserializer

import com.lanlevan.models.VisitStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class VisitStatusDeserializer : JsonDeserializer<VisitStatus.Status> {
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): VisitStatus.Status {
        // A Kotlin null json, or any string not listed, gives CANCELED; "2" and "3" both map to
        // APPROVED.
        return when (json?.asString) {
            "0", "SHOPPING" -> VisitStatus.Status.SHOPPING
            "3", "2", "APPROVED" -> VisitStatus.Status.APPROVED
            "4", "COMPLETE" -> VisitStatus.Status.COMPLETE
            else -> VisitStatus.Status.CANCELED
        }
    }
}
