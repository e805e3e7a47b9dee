/*
 * Reads and writes Response JSON for Moshi, mapping ok to isOk and error_list to errorList and
 * ignoring any other key. Both properties have defaults. fromJson therefore records in a bitmask
 * which keys appeared. It then either calls the primary constructor or a reflectively found
 * defaults constructor, which fills in whatever was absent.
 */
package com.fensanix.sdk.model.pojo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Response>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ok",
        "error_list")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOk")

    private val errorListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "errorList")

    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Response" + ")"
    }

    override fun fromJson(reader: JsonReader): Response {
        // Starts as false so the variable holds a value when ok is absent; in that case bit 0x1
        // stays set and the defaults constructor supplies the declared default.
        var isOk: Boolean? = false
        var errorList: List<String>? = null
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isOk = booleanAdapter.fromJson(reader)
                    // "ok": null is rejected even though the property has a default; only an
                    // absent key falls back to it, whereas error_list accepts an explicit null.
                    if (isOk == null) {
                        throw Util.unexpectedNull("isOk", "ok", reader)
                    }
                    i = i and 0x00000001.inv()
                }
                1 -> {
                    errorList = errorListAdapter.fromJson(reader)
                    i = i and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // When every defaulted property was present, the primary constructor is used directly;
        // otherwise the synthetic defaults constructor receives the mask of missing values.
        return if (i == -0x4) {
            // Reached only when both keys appeared, i.e. -1 with bits 0x1 and 0x2 cleared, which
            // is -0x4; isOk was checked non-null when it was read.
            Response(isOk!!, errorList)
        } else {
            val localConstructor: Constructor<Response> = this.constructorRef ?:
            Response::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Example: {"ok":true} leaves i at -2, so bit 0x2 stays set and errorList takes its
            // default null while isOk stays true; an empty object keeps i at -1 and uses both
            // defaults.
            localConstructor.newInstance(isOk, errorList, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Response?) {
        when (value) {
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("ok")
                booleanAdapter.toJson(writer, value.isOk)
                writer.name("error_list")
                // errorList may be null and is handed to the writer as it is.
                errorListAdapter.toJson(writer, value.errorList)
                writer.endObject()
            }
        }
    }

}
