package com.elnetra.base.config.remote.model.formatadid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One format's ad unit ids in config_format_ad_id: default, medium floor (v2), high floor (v3). */
@JsonClass(generateAdapter = true)
class FormatAdIdModel(
    @Json(name = "ad_id") val adId: String?,
    @Json(name = "ad_id_v2") val adIdV2: String?,
    @Json(name = "ad_id_v3") val adIdV3: String?,
)
