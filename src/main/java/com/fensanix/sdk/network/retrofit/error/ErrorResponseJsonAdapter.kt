/*
 * Reads and writes ErrorResponse as a JSON object with the keys ok and violation_list, passing the
 * values to a Boolean adapter and a string-map adapter obtained from Moshi. Reading walks the
 * object once, stores each recognized value and skips any other key. Only after endObject does it
 * require that both keys were found. Neither property has a default, so there is no bit mask or
 * reflective constructor path.
 */
package com.fensanix.sdk.network.retrofit.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
    /**
     * Positions 0 and 1 must stay in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ok",
            "violation_list")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet<Annotation>(), "isOk")

    /**
     * The map adapter is requested for Map<String, String>, so a non-string value in
     * violation_list fails while reading.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, String::class.java), emptySet<Annotation>(), "violationList")

    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value.isOk)
        writer.name("violation_list")
        mapAdapter.toJson(writer, value.violationList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var isOk: Boolean? = null
        var violationList: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws at once, and a repeated key keeps the last value.
                    isOk = booleanAdapter.fromJson(reader)
                    if (isOk == null) {
                        throw Util.unexpectedNull("isOk", "ok", reader)
                    }
                }
                1 -> {
                    violationList = mapAdapter.fromJson(reader)
                    if (violationList == null) {
                        throw Util.unexpectedNull("violationList", "violation_list", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here, after the whole object has been consumed. For example, the
        // input {"ok":true} fails with a missing-property error for violationList.
        return ErrorResponse(
                isOk = isOk ?: throw Util.missingProperty("isOk", "ok", reader),
                violationList = violationList ?: throw Util.missingProperty("violationList",
                        "violation_list", reader)
        )
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
        }
}
