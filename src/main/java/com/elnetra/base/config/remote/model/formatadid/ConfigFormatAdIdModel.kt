package com.elnetra.base.config.remote.model.formatadid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * config_format_ad_id: the ad unit ids of each format, used by the ad places that name none: banner,
 * native small, native medium/full, app open, interstitial, rewarded, rewarded interstitial.
 */
@JsonClass(generateAdapter = true)
class ConfigFormatAdIdModel(
    @Json(name = "b") val b: FormatAdIdModel?,
    @Json(name = "ns") val ns: FormatAdIdModel?,
    @Json(name = "nmf") val nmf: FormatAdIdModel?,
    @Json(name = "o") val o: FormatAdIdModel?,
    @Json(name = "i") val i: FormatAdIdModel?,
    @Json(name = "r") val r: FormatAdIdModel?,
    @Json(name = "ri") val ri: FormatAdIdModel?,
)
