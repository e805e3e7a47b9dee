/*
 * Holds a rate and comment, both strings defaulting to empty, for generated Moshi JSON conversion.
 */
package com.fensanix.sdk.model.repository.rating

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rating(
    val rate: String = "",
    val comment: String = ""
)
