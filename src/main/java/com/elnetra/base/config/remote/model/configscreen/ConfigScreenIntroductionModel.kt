package com.elnetra.base.config.remote.model.configscreen

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The intro pages' remote config (config_screen_introduction); t1, t2 and t3 override it per tier.
 */
@JsonClass(generateAdapter = true)
class ConfigScreenIntroductionModel(
    @Json(name = "is_enable") val isEnable: Boolean?,
    @Json(name = "version_usage") val versionUsage: Int?,
    @Json(name = "is_highlight_next_button") val isHighlightNextButton: Boolean?,
    @Json(name = "is_only_show_native_ads_in_last_page") val isOnlyShowNativeAdsInLastPage: Boolean?,
    @Json(name = "v2_ad_page_positions") val v2AdPagePositions: List<Int?>?,
    @Json(name = "v2_full_ad_page_positions") val v2FullAdPagePositions: List<Int?>?,
    @Json(name = "v3_ad_page_positions") val v3AdPagePositions: List<Int?>?,
    @Json(name = "v3_ad_full_page_positions") val v3AdFullPagePositions: List<Int?>?,
    @Json(name = "next_to_last_page_is_enable") val nextToLastPageIsEnable: Boolean?,
    @Json(name = "next_to_last_page_time_delay_for_next") val nextToLastPageTimeDelayForNext: Int?,
    @Json(name = "is_enable_next_last_page_when_ad_click") val isEnableNextLastPageWhenAdClick: Boolean?,
    @Json(name = "t1") val tier1: ConfigScreenIntroductionModel?,
    @Json(name = "t2") val tier2: ConfigScreenIntroductionModel?,
    @Json(name = "t3") val tier3: ConfigScreenIntroductionModel?,
)
