/*
 * Picks one of the up to seven ad-id configurations given at construction for a requested ad
 * format. Every constructor argument defaults to null, so a listed format can still yield null.
 */
package ads.placement

import ads.config.AdIdResult

import ads.model.AdFormat
import ads.model.AppOpenFormat
import ads.model.BannerFormat
import ads.model.InterstitialFormat
import ads.model.NativeAdLayout
import ads.model.NativeFormat
import ads.model.NoneFormat
import ads.model.RewardedFormat
import ads.model.RewardedInterstitialFormat

class AdPlacementMap(

    private val bannerConfig: AdIdResult? = null,

    private val interstitialConfig: AdIdResult? = null,

    private val rewardedConfig: AdIdResult? = null,

    private val nativeConfig: AdIdResult? = null,

    private val appOpenConfig: AdIdResult? = null,

    private val collapsibleConfig: AdIdResult? = null,

    private val inlineConfig: AdIdResult? = null,
) {

    /**
     * nativeAdLayout is read only for the native format. Any format not matched in the when,
     * including NoneFormat, yields null.
     */
    fun getConfigForAdType(
        adType: AdFormat,
        nativeAdLayout: NativeAdLayout
    ): AdIdResult? {
        return when (adType) {
            AppOpenFormat.INSTANCE -> nativeConfig

            BannerFormat.INSTANCE -> bannerConfig

            InterstitialFormat.INSTANCE -> appOpenConfig


            // Native is the only format whose result depends on the layout: compact layouts take
            // one configuration and all others take another.
            NativeFormat.INSTANCE -> {
                if (nativeAdLayout.isCompact()) {
                    interstitialConfig
                } else {
                    rewardedConfig
                }
            }

            RewardedInterstitialFormat.INSTANCE -> inlineConfig


            RewardedFormat.INSTANCE -> collapsibleConfig


            else -> null


        }
    }
}
