package com.elnetra.base.config.remote.model.configads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One ad format's remote config (config_ads_*); t1, t2 and t3 override it per country tier.
 */
@JsonClass(generateAdapter = true)
class ConfigAdsModel(
    @Json(name = "is_wait_load_to_show") val isWaitLoadToShow: Boolean?,
    @Json(name = "max_show_per_session") val maxShowPerSession: Int?,
    @Json(name = "time_per_session") val timePerSession: Long?,
    @Json(name = "time_interval") val timeInterval: Long?,
    @Json(name = "time_interval_after_show_open_ad") val timeIntervalAfterShowOpenAd: Long?,
    @Json(name = "max_retry_count") val maxRetryCount: Int?,
    @Json(name = "delay_times_d") val delayTimesD: List<Long?>?,
    @Json(name = "delay_times_s") val delayTimesS: List<Long?>?,
    @Json(name = "time_disable_v3") val timeDisableV3: Long?,
    @Json(name = "time_disable_v2") val timeDisableV2: Long?,
    @Json(name = "banner_collapsible_time_interval") val bannerCollapsibleTimeInterval: Long?,
    @Json(name = "t1") val tier1: ConfigAdsModel?,
    @Json(name = "t2") val tier2: ConfigAdsModel?,
    @Json(name = "t3") val tier3: ConfigAdsModel?,
)
