/*
 * Converts RateSettings to and from JSON with Moshi. fromJson matches each key against a fixed
 * name table, reads values through per-type delegate adapters and then builds the object. toJson
 * writes every property back under the same snake_case keys. The first four properties must be
 * present and non-null, while the three title strings may be absent or null. An int bitmask
 * records which titles were read, and it decides how the object is constructed.
 */
package com.fensanix.sdk.model.pojo.rate

import com.fensanix.sdk.model.pojo.rate.RateSettings.Icon
import com.fensanix.sdk.model.pojo.rate.RateSettings.Type

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RateSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RateSettings>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; reordering names without renumbering the branches would
     * assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "icon", "condition_name", "condition_value", "custom_title", "good_rate_title",
        "bad_rate_title"
    )

    private val typeAdapter: JsonAdapter<Type> = moshi.adapter(Type::class.java, emptySet(), "type")

    private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(Icon::class.java, emptySet(), "icon")

    private val conditionNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "conditionName")

    private val conditionValueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "conditionValue")

    /**
     * One nullable String adapter is shared by custom_title, good_rate_title and bad_rate_title,
     * in both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customTitle")

    @Volatile
    private var constructorRef: Constructor<RateSettings>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RateSettings" + ")"
    }

    override fun fromJson(reader: JsonReader): RateSettings {
        var type: Type? = null
        var icon: Icon? = null
        var conditionName: String? = null
        var conditionValue: Int? = null
        var customTitle: String? = null
        var goodRateTitle: String? = null
        var badRateTitle: String? = null
        // Starts as all ones; reading custom_title, good_rate_title or bad_rate_title clears bit
        // 0x10, 0x20 or 0x40, matching those parameters' zero-based constructor positions 4, 5 and
        // 6, so a bit still set marks a title that was absent.
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key outside the table, so both the name and its
                    // whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        // An explicit JSON null for a required key fails here at once; an absent
                        // key is caught only after the loop, by missingProperty.
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    icon = iconAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                }
                2 -> {
                    conditionName = conditionNameAdapter.fromJson(reader)
                    if (conditionName == null) {
                        throw Util.unexpectedNull("conditionName",
                            "condition_name", reader)
                    }
                }
                3 -> {
                    conditionValue = conditionValueAdapter.fromJson(reader)
                    if (conditionValue == null) {
                        throw Util.unexpectedNull("conditionValue",
                            "condition_value", reader)
                    }
                }
                4 -> {
                    customTitle = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed on as null rather than treated as absent.
                    i = i and 0x00000010.inv()
                }
                5 -> {
                    goodRateTitle = stringAdapter.fromJson(reader)
                    i = i and 0x00000020.inv()
                }
                6 -> {
                    badRateTitle = stringAdapter.fromJson(reader)
                    i = i and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // When every optional property was present, the primary constructor is used directly;
        // otherwise the synthetic defaults constructor receives the mask of missing values.
        return if (i == -0x71) {
            // Example: all three titles present gives -1 with 0x70 cleared, which is -0x71; with
            // only custom_title present i is -0x11, so the else branch runs instead.
            @Suppress("UNCHECKED_CAST")
            RateSettings(
                type = type
                    ?: throw Util.missingProperty("type", "type", reader),
                icon = icon
                    ?: throw Util.missingProperty("icon", "icon", reader),
                conditionName = conditionName
                    ?: throw Util.missingProperty("conditionName", "condition_name",
                        reader),
                conditionValue = conditionValue
                    ?: throw Util.missingProperty("conditionValue",
                        "condition_value", reader),
                customTitle = customTitle,
                goodRateTitle = goodRateTitle,
                badRateTitle = badRateTitle
            )
        } else {
            // The parameter list is the seven property types followed by the int mask and the
            // marker type; it must match the synthetic defaults constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<RateSettings> = this.constructorRef ?:
            RateSettings::class.java.getDeclaredConstructor(Type::class.java, Icon::class.java,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required values are checked here as well because the mask covers only the titles;
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(
                type
                    ?: throw Util.missingProperty("type", "type", reader),
                icon
                    ?: throw Util.missingProperty("icon", "icon", reader),
                conditionName
                    ?: throw Util.missingProperty("conditionName", "condition_name",
                        reader),
                conditionValue
                    ?: throw Util.missingProperty("conditionValue",
                        "condition_value", reader),
                customTitle,
                goodRateTitle,
                badRateTitle,
                i,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RateSettings?) {
        when (value) {
            // A null root value is rejected rather than written as JSON null; wrapping this
            // adapter with nullSafe() allows it.
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("type")
                typeAdapter.toJson(writer, value.type)
                writer.name("icon")
                iconAdapter.toJson(writer, value.icon)
                writer.name("condition_name")
                conditionNameAdapter.toJson(writer, value.conditionName)
                writer.name("condition_value")
                conditionValueAdapter.toJson(writer, value.conditionValue)
                writer.name("custom_title")
                // Null titles are handed to the writer, which writes null or drops the key
                // depending on its serializeNulls setting.
                stringAdapter.toJson(writer, value.customTitle)
                writer.name("good_rate_title")
                stringAdapter.toJson(writer, value.goodRateTitle)
                writer.name("bad_rate_title")
                stringAdapter.toJson(writer, value.badRateTitle)
                writer.endObject()
            }
        }
    }

}
