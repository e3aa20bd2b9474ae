package com.elnetra.base.config.remote.model.configads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * config_prevent_ad_click: how many ad clicks a session of timePerSession seconds allows before ads
 * are turned off for timeDisableAdsWhenReachedMaxAdClick seconds.
 */
@JsonClass(generateAdapter = true)
class ConfigPreventAdClickModel(
    @Json(name = "max_ad_click_per_session") val maxAdClickPerSession: Int?,
    @Json(name = "time_per_session") val timePerSession: Long?,
    @Json(name = "time_disable_ads_when_reached_max_ad_click") val timeDisableAdsWhenReachedMaxAdClick: Long?,
)
