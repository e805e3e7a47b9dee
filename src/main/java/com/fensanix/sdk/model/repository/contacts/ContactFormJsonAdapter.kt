/*
 * Converts ContactForm to and from JSON objects with Moshi. Writing always emits all four keys.
 * Reading skips unknown keys, rejects explicit nulls since every property is non-null, and clears
 * one mask0 bit per key found. When all four keys appear, the constructor is called directly;
 * otherwise the cached default-arguments constructor fills the missing ones with their defaults.
 */
package com.fensanix.sdk.model.repository.contacts

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Auto-generated adapter for the class [ContactForm].
 */
internal class ContactFormJsonAdapter(moshi: Moshi) : JsonAdapter<ContactForm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phone", "email",
      "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  /**
   * Cached after the first reflective lookup and shared across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ContactForm>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ContactForm").append(')') }

  override fun toJson(writer: JsonWriter, value: ContactForm?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ContactForm {
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    // Placeholder only; when timestamp is absent its mask bit stays set and the constructor
    // computes the default instead.
    var timestamp: Long = 0L
    // Bits 0 to 3 map to name, phone, email and timestamp; a bit still set means that key was
    // missing.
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
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          phone = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("phone", "phone", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("email", "email", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          timestamp = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timestamp", "timestamp", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // All four bits cleared means each key was read with a non-null value, so the casts below
    // cannot meet a null.
    if (mask0 == 0xfffffff0.toInt()) {
      return ContactForm(
        name = name as String,
        phone = phone as String,
        email = email as String,
        timestamp = timestamp
      )
    }
    @Suppress("DEPRECATION")
    val localConstructor = this.constructorRef ?:
    ContactForm::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: for {"name":"A"} mask0 is 0xfffffffe, so phone and email become empty strings and
    // timestamp the current seconds, ignoring the null and 0L passed for them.
    return localConstructor.newInstance(
        name,
        phone,
        email,
        timestamp,
        mask0,
        null
    )
  }
}
