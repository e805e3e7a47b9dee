/*
 * Models a JSON reply holding sign, ts, metadata and a host read from the "url" key, plus
 * Response's ok flag and error list; every field defaults when absent.
 */
package com.fensanix.sdk.model.pojo.media

import com.fensanix.sdk.model.pojo.response.Response
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaSignResponse(
    @param:Json(name = "sign") val sign: String? = null,
    @param:Json(name = "ts") val ts: Long? = null,
    @param:Json(name = "url") val host: String? = null,
    @param:Json(name = "metadata") val metadata: String? = null,
    @Json(name = "ok") override val isOk: Boolean = false,
    @Json(name = "error_list") override val errorList: List<String>? = null,
) : Response()
