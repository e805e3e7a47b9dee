/*
 * Converts MediaSignResponse to and from JSON with Moshi. fromJson walks the object once and hands
 * each known key to a per-type delegate adapter. It records in a bitmask which of the six
 * properties appeared. It then calls the constructor directly, or, when some were absent, calls a
 * reflective defaults constructor that fills the gaps from the data class defaults. toJson writes
 * all six keys in a fixed order, and one cached constructor reference is shared by all calls.
 */
package com.fensanix.sdk.model.pojo.media

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [MediaSignResponse].
 */
public class MediaSignResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MediaSignResponse>() {
  /**
   * Key order matters: selectName returns the index into this list, and the when branches in
   * fromJson and the mask bits rely on positions 0 to 5; "url" feeds the host property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sign", "ts", "url", "metadata", "ok", "error_list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sign")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "ts")

  /**
   * This delegate is non-null, so an explicit JSON null for "ok" is rejected in fromJson rather
   * than defaulted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isOk")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errorList")

  @Volatile
  private var constructorRef: Constructor<MediaSignResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MediaSignResponse").append(')') }

  override fun fromJson(reader: JsonReader): MediaSignResponse {
    var sign: String? = null
    var ts: Long? = null
    var host: String? = null
    var metadata: String? = null
    var isOk: Boolean? = false
    var errorList: List<String>? = null
    // All bits start set, and each key read clears its bit (sign is bit 0 through error_list at
    // bit 5), so a bit still set later means "use the default".
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sign = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0001.inv()
        }
        1 -> {
          ts = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x0002.inv()
        }
        2 -> {
          host = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0004.inv()
        }
        3 -> {
          metadata = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0008.inv()
        }
        4 -> {
          isOk = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOk",
              "ok", reader)
          mask = mask and 0x0010.inv()
        }
        5 -> {
          errorList = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0x0020.inv()
        }
      }
    }
    reader.endObject()
    // Example: a body with only "ok" and "sign" leaves mask 0xffffffee, not 0xffffffc0, so the
    // reflective path passes that mask and the constructor substitutes defaults for ts, host,
    // metadata and errorList.
    return if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MediaSignResponse(
          sign = sign,
          ts = ts,
          host = host,
          metadata = metadata,
          isOk = isOk!!,
          errorList = errorList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<MediaSignResponse> = this.constructorRef ?:
          MediaSignResponse::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaObjectType, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          sign,
          ts,
          host,
          metadata,
          isOk,
          errorList,
          mask,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MediaSignResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sign")
    nullableStringAdapter.toJson(writer, value_.sign)
    writer.name("ts")
    nullableLongAdapter.toJson(writer, value_.ts)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.host)
    writer.name("metadata")
    nullableStringAdapter.toJson(writer, value_.metadata)
    writer.name("ok")
    booleanAdapter.toJson(writer, value_.isOk)
    writer.name("error_list")
    nullableListOfStringAdapter.toJson(writer, value_.errorList)
    writer.endObject()
  }
}
