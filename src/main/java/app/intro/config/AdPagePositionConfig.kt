package app.intro.config

/**
 * Holds the intro ad placement options; the position lists are untyped, so readers have to cast
 * the elements themselves.
 */
class AdPagePositionConfig(
    val adsEnabled: Boolean,
    val adFrequency: Int,
    val showAdOnFirstPage: Boolean,
    val v2AdPagePositions: List<*>,
    val v2AdFullPagePositions: List<*>,
    val v3AdPagePositions: List<*>,
    val v3AdFullPagePositions: List<*>,
    val showAdOnLastPage: Boolean,
    val maxAdsPerSession: Int,
    val preloadAds: Boolean
)
