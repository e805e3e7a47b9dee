package com.fensanix.sdk.model.pojo.rate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How the chat asks for a rating. The three titles default to null, so they may be absent from the
 * JSON; type and icon are handed to the rating bar by their value.
 */
@JsonClass(generateAdapter = true)
data class RateSettings(
    @Json(name = "type") val type: Type,
    @Json(name = "icon") val icon: Icon,
    @Json(name = "condition_name") val conditionName: String,
    @Json(name = "condition_value") val conditionValue: Int,
    @Json(name = "custom_title") val customTitle: String? = null,
    @Json(name = "good_rate_title") val goodRateTitle: String? = null,
    @Json(name = "bad_rate_title") val badRateTitle: String? = null
) {
    /** The rating scale: how many choices the bar offers. */
    enum class Type(val value: String) {
        /**
         * conditionName and conditionValue have no default, so the generated adapter fails when
         * either is absent. A type outside these names also fails parsing.
         */
        @Json(name = "two") TWO("two"),
        @Json(name = "three") THREE("three"),
        @Json(name = "five") FIVE("five")
    }

    /** The icons the bar draws its choices with. */
    enum class Icon(val value: String) {
        /**
         * An icon value outside these names fails parsing.
         */
        @Json(name = "smile") SMILE("smile"),
        @Json(name = "star") STAR("star")
    }
}
