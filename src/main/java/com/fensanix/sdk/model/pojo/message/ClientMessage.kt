/*
 * Describes one client message and builds it via create, which tags it with a fresh random UUID
 * context and the current time in whole epoch seconds, and starts it in the Sending status.
 */
package com.fensanix.sdk.model.pojo.message

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import messages.MessageStatus

@JsonClass(generateAdapter = true)
internal data class ClientMessage(
    val context: String,
    val timestamp: Long,
    val type: String,
    val data: String,
    @Json(name = "status") val status: MessageStatus
) {
    companion object Factory {
        fun create(type: String, data: String): ClientMessage = ClientMessage(
            context = UUID.randomUUID().toString(),
            timestamp = System.currentTimeMillis() / 1000,
            type = type,
            data = data,
            status = MessageStatus.Sending.instance
        )
    }
}
