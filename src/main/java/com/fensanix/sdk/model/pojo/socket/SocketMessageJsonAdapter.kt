/*
 * Converts SocketMessage to and from JSON objects with Moshi. Writing emits all seven keys in a
 * fixed order, type through a non-null string adapter and the rest through a nullable one. Reading
 * matches keys by index against the options table, skips unknown keys, and records in mask0 which
 * optional fields appeared. If all six appeared, the constructor is called directly; otherwise
 * Kotlin's default-arguments constructor is found once by reflection, cached, and given the mask
 * so absent fields take their defaults.
 */
package com.fensanix.sdk.model.pojo.socket

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Auto-generated adapter for the class [SocketMessage].
 */
internal class SocketMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SocketMessage>() {
  /**
   * Key order here fixes the indices selectName returns, so it must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "id", "context",
      "to", "from", "parent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "data")

  /**
   * Filled on the first use of the reflective path; volatile so other threads see the stored
   * constructor, though concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<SocketMessage>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SocketMessage").append(')') }

  override fun toJson(writer: JsonWriter, value: SocketMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value.data)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("context")
    nullableStringAdapter.toJson(writer, value.context)
    writer.name("to")
    nullableStringAdapter.toJson(writer, value.to)
    writer.name("from")
    nullableStringAdapter.toJson(writer, value.from)
    writer.name("parent")
    nullableStringAdapter.toJson(writer, value.parent)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SocketMessage {
    var type: String? = null
    var data: String? = null
    var id: String? = null
    var context: String? = null
    var to: String? = null
    var from: String? = null
    var parent: String? = null
    // All bits start set; reading an optional field clears its bit, bit 1 for data through bit 6
    // for parent, so a bit still set means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for type throws here, while a missing type key throws later as a
          // missing property.
          type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          data = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          context = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          to = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          from = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          parent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 1 to 6 are all cleared, meaning every optional key was present, even if
    // its value was null.
    if (mask0 == 0xffffff81.toInt()) {
      return SocketMessage(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data,
        id = id,
        context = context,
        to = to,
        from = from,
        parent = parent
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
    SocketMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: with only type and data present, mask0 is 0xfffffffd, so id, context, to, from and
    // parent take their defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        data,
        id,
        context,
        to,
        from,
        parent,
        mask0,
        null
    )
  }
}
