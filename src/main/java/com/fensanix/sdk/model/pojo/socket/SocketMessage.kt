/*
 * Holds one message with a required type and six optional string fields, each defaulting to null,
 * mapped to JSON keys of the same names.
 */
package com.fensanix.sdk.model.pojo.socket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SocketMessage(
    @Json(name = "type") val type: String,
    @Json(name = "data") val data: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "context") val context: String? = null,
    @Json(name = "to") val to: String? = null,
    @Json(name = "from") val from: String? = null,
    @Json(name = "parent") val parent: String? = null
)
