/*
 * Converts ClientMessage to and from JSON with Moshi. All five properties are required and
 * non-null. fromJson fills local nullable slots while reading, throws at once on an explicit null,
 * and after the object closes throws for any key that never appeared. toJson writes the five keys
 * in a fixed order using the shared string, long and status delegates.
 */
package com.fensanix.sdk.model.pojo.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import messages.MessageStatus

/**
 * JsonAdapter for [ClientMessage].
 */
internal class ClientMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ClientMessage>() {
  /**
   * Index order here must match the when branches in fromJson; unknown keys yield -1 and are
   * skipped together with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context", "timestamp", "type", "data", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "context")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "timestamp")

  private val imageUrlAdapter: JsonAdapter<MessageStatus> = moshi.adapter(MessageStatus::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ClientMessage").append(')') }

  /**
   * Duplicate keys overwrite earlier values, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): ClientMessage {
    var context: String? = null
    var timestamp: Long? = null
    var type: String? = null
    var data: String? = null
    var status: MessageStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
        1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        4 -> status = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
      }
    }
    reader.endObject()
    // Runs after endObject, so a missing key is reported only once the whole object has been
    // consumed; e.g. {"context":"a","type":"t"} fails on timestamp, the first absent argument
    // checked.
    return ClientMessage(
        context = context ?: throw Util.missingProperty("context", "context", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClientMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key names written here match the options list, so output read back by fromJson maps each
    // value to the same property.
    writer.beginObject()
    writer.name("context")
    stringAdapter.toJson(writer, value_.context)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.name("status")
    imageUrlAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
