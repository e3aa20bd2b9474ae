package com.elnetra.base.config.remote.model.confignativeuidefault

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** config_native_ui_default: the default style of each native layout, keyed by the layout's name. */
@JsonClass(generateAdapter = true)
class ConfigNativeUiDefaultModel(
    @Json(name = "small") val small: NativeUiModel?,
    @Json(name = "small_icon_left") val smallIconLeft: NativeUiModel?,
    @Json(name = "small_icon_right") val smallIconRight: NativeUiModel?,
    @Json(name = "small_cta_right") val smallCtaRight: NativeUiModel?,
    @Json(name = "small_cta_top") val smallCtaTop: NativeUiModel?,
    @Json(name = "medium") val medium: NativeUiModel?,
    @Json(name = "medium_cta_middle") val mediumCtaMiddle: NativeUiModel?,
    @Json(name = "medium_cta_top") val mediumCtaTop: NativeUiModel?,
    @Json(name = "medium_cta_right") val mediumCtaRight: NativeUiModel?,
    @Json(name = "medium_cta_right_top") val mediumCtaRightTop: NativeUiModel?,
    @Json(name = "medium_media_top") val mediumMediaTop: NativeUiModel?,
    @Json(name = "medium_media_bottom") val mediumMediaBottom: NativeUiModel?,
    @Json(name = "medium_media_right") val mediumMediaRight: NativeUiModel?,
    @Json(name = "medium_media_left") val mediumMediaLeft: NativeUiModel?,
    @Json(name = "full") val full: NativeUiModel?,
    @Json(name = "full_cta_top") val fullCtaTop: NativeUiModel?,
    @Json(name = "full_cta_right") val fullCtaRight: NativeUiModel?,
    @Json(name = "full_cta_right_top") val fullCtaRightTop: NativeUiModel?,
)
