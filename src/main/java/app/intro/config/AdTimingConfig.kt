/*
 * An immutable holder of progress timings and ad formats; nothing here checks that the times are
 * valid or ordered.
 */
package app.intro.config

import ads.model.AdFormat

class AdTimingConfig(
    val progressTime: Long,
    val progressTimeMinToNextScreenWhenAdsFailed: Long,
    val progressPerCycle: Long,
    val adTypeFirstOpen: AdFormat,
    val adType: AdFormat,
    val progressTimeMinToShowAd: Long,
    val progressTimeMinToShowAdWhenLanguageIsNextScreen: Long,
    val isAlwaysShowIntroAndLanguageScreen: Boolean
)
