package app.intro.config

import ads.model.AdFormat

/**
 * Delays and intervals are raw Longs with no unit or range check here.
 */
class AdTimingConfig(
    val firstOpenDelay: Long,
    val adDelay: Long,
    val sessionTimeout: Long,
    val adTypeFirstOpen: AdFormat,
    val adType: AdFormat,
    val minInterval: Long,
    val maxInterval: Long,
    val enabled: Boolean
)
