/*
 * Converts Rating to and from a JSON object with string fields rate and comment. Writing emits
 * both names in a fixed order, while reading matches names against the options list, skips unknown
 * ones and records in a bit mask which fields appeared. When both appear the normal constructor
 * runs; otherwise a default-argument constructor, found by reflection and cached, fills the
 * missing fields with the class defaults.
 */
package com.fensanix.sdk.model.repository.rating

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rating>() {
    /**
     * The index of each name here is what selectName returns, so the order must match the 0 and 1
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rate", "comment")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rate")
    @Volatile
    private var ratingConstructor: Constructor<Rating>? = null

    /**
     * A null Rating is rejected instead of written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Rating?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rate")
        stringAdapter.toJson(writer, value_.rate)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Rating {
        var rate_: String? = null
        var comment: String? = null
        // Every bit starts set to mean the matching parameter uses its default, and each field
        // read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the value read earlier, and an explicit JSON null
                    // is an error rather than a fallback to the default.
                    rate_ = stringAdapter.fromJson(reader)
                    if (rate_ == null) {
                        throw Util.unexpectedNull("rate", "rate", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    comment = stringAdapter.fromJson(reader)
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // With both fields read, bits 0 and 1 are clear and the mask equals -4. If only rate was
        // read, the mask is -2, so bit 1 tells the default constructor to give comment its empty
        // default.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            Rating(
                rate = rate_!!,
                comment = comment!!
            )
        } else {
            // The reflective lookup is done at most once per adapter once the result is stored.
            // The trailing null fills the marker parameter of the synthetic constructor.
            val localConstructor: Constructor<Rating> = this.ratingConstructor ?: Rating::class.java.getDeclaredConstructor(String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.ratingConstructor = it }
            localConstructor.newInstance(
                rate_,
                comment,
                mask0,
                null
            )
        }
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("Rating").append(')')
        }
}
