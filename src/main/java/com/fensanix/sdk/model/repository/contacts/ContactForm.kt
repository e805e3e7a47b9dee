/*
 * Holds a contact with name, phone and email defaulting to empty, and timestamp defaulting to
 * current epoch seconds at creation.
 */
package com.fensanix.sdk.model.repository.contacts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ContactForm(
    @Json(name = "name") val name: String = "",
    @Json(name = "phone") val phone: String = "",
    @Json(name = "email") val email: String = "",
    @Json(name = "timestamp") val timestamp: Long = System.currentTimeMillis() / 1000
)
