/*
 * Value types for each ad format's resolved settings, with no logic of their own; as data classes
 * they compare, copy and print field by field.
 */
package adconfig

/**
 * Resolved settings of each ad format, read from config_ads_* for the user's tier; the defaults
 * live in app/tiers.
 */
data class AdConfigSet(
    val maxRetryCount: Int,
    val timeInterval: Long,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
)

/**
 * Banners carry bannerCollapsibleTimeInterval where AdConfigSet has timeInterval.
 */
data class BannerAdsConfig(
    val maxRetryCount: Int,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
    val bannerCollapsibleTimeInterval: Long,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
)

/**
 * The interstitial alone adds a per-session cap, its session length and the spacing after an
 * app-open ad.
 */
data class InterstitialAdsConfig(
    val isWaitLoadToShow: Boolean,
    val maxShowPerSession: Int,
    val timePerSession: Long,
    val timeInterval: Long,
    val timeIntervalAfterShowOpenAd: Long,
    val maxRetryCount: Int,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
)

/**
 * Native keeps only the retry count, the two delay lists and the two disable times.
 */
data class NativeAdsConfig(
    val maxRetryCount: Int,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
)

data class RewardedAdsConfig(
    val isWaitLoadToShow: Boolean,
    val maxRetryCount: Int,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
)

/**
 * Field for field the same as RewardedAdsConfig, yet a separate type, so the two never compare
 * equal.
 */
data class RewardedInterstitialAdsConfig(
    val isWaitLoadToShow: Boolean,
    val maxRetryCount: Int,
    val delayTimesD: List<Long>,
    val delayTimesS: List<Long>,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
)
