/*
 * An immutable holder of intro ad-page settings. The position lists are untyped, so readers must
 * cast their elements.
 */
package app.intro.config

class AdPagePositionConfig(
    val isEnable: Boolean,
    val versionUsage: Int,
    val isOnlyShowNativeAdsInLastPage: Boolean,
    val v2AdPagePositions: List<*>,
    val v2FullAdPagePositions: List<*>,
    val v3AdPagePositions: List<*>,
    val v3AdFullPagePositions: List<*>,
    val nextToLastPageIsEnable: Boolean,
    val nextToLastPageTimeDelayForNext: Int,
    val isEnableNextLastPageWhenAdClick: Boolean
)
