/*
 * After a load failure, pushes back a per-format expiry time, in seconds, held in app preferences,
 * during which loading from the secondary or tertiary ad unit is suspended. The ad format picks
 * which remote config supplies the durations and which pair of preference fields is written. A
 * SecondaryAdId writes the HighFloor field using timeDisableV3, and a TertiaryAdId writes the
 * MediumFloor field using timeDisableV2. A new expiry is set only once the stored one has passed,
 * so repeated failures inside an active window never extend it. Any other unit id, or a format
 * matched by no branch, leaves preferences untouched.
 */
package app.ads.admob

import ads.model.AdConfig
import ads.model.AppOpenFormat
import ads.model.BannerFormat
import ads.model.InterstitialFormat
import ads.model.NativeFormat
import ads.model.RewardedFormat
import ads.model.RewardedInterstitialFormat
import ads.model.SecondaryAdId
import ads.model.TertiaryAdId
import android.util.Log
import app.firebase.support.currentTimeSeconds

/**
 * Disable ads on load failed
 * Tạm tắt load ads theo floor của ad unit khi load fail
 */
fun disableLoadAdsCoroutine(adConfig: AdConfig, manager: AdmobManager) {
    val currentTime = currentTimeSeconds()
    // isBuyAd is true only for BannerFormat, so banner ads take the first branch and the checks
    // below handle the remaining formats.
    val isBuyAd = adConfig.format is BannerFormat
    val appPref = manager.appPref

    when {
        isBuyAd -> {
            val config = manager.remoteConfigRepository.getConfigBannerAds()

            // Only the banner branch logs.
            Log.d("AdmobManager", "disableLoadAdsWhenLoadFailed ${adConfig.label}: ${adConfig.unitId}")

            when {
                // Example: with now = 1000, a stored expiry of 900 and timeDisableV3 = 600, the
                // expiry becomes 1600; a second failure at 1200 sees 1200 < 1600 and changes
                // nothing.
                adConfig.unitId is SecondaryAdId && currentTime > appPref.expiredTimeDisableLoadBannerAdsHighFloor -> {
                    appPref.expiredTimeDisableLoadBannerAdsHighFloor = currentTime + config.timeDisableV3
                }

                // The medium-floor window follows the same rule with timeDisableV2; a unit id of
                // any other type matches neither case.
                adConfig.unitId is TertiaryAdId && currentTime > appPref.expiredTimeDisableLoadBannerAdsMediumFloor -> {
                    appPref.expiredTimeDisableLoadBannerAdsMediumFloor = currentTime + config.timeDisableV2
                }
            }
        }

        // Native ads use the same secondary-to-high and tertiary-to-medium mapping with their own
        // config and preference fields.
        adConfig.format is NativeFormat -> {
            val config = manager.remoteConfigRepository.getConfigNativeAds()

            when {
                adConfig.unitId is SecondaryAdId && currentTime > appPref.expiredTimeDisableLoadNativeAdsHighFloor -> {
                    appPref.expiredTimeDisableLoadNativeAdsHighFloor = currentTime + config.timeDisableV3
                }

                adConfig.unitId is TertiaryAdId && currentTime > appPref.expiredTimeDisableLoadNativeAdsMediumFloor -> {
                    appPref.expiredTimeDisableLoadNativeAdsMediumFloor = currentTime + config.timeDisableV2
                }
            }
        }

        // Interstitial failures update only the interstitial pair of fields.
        adConfig.format is InterstitialFormat -> {
            val config = manager.remoteConfigRepository.getConfigInterstitialAds()

            when {
                adConfig.unitId is SecondaryAdId && currentTime > appPref.expiredTimeDisableLoadInterstitialAdsHighFloor -> {
                    appPref.expiredTimeDisableLoadInterstitialAdsHighFloor = currentTime + config.timeDisableV3
                }

                adConfig.unitId is TertiaryAdId && currentTime > appPref.expiredTimeDisableLoadInterstitialAdsMediumFloor -> {
                    appPref.expiredTimeDisableLoadInterstitialAdsMediumFloor = currentTime + config.timeDisableV2
                }
            }
        }

        // Rewarded interstitial is tested before plain rewarded, and each writes its own pair of
        // fields.
        adConfig.format is RewardedInterstitialFormat -> {
            val config = manager.remoteConfigRepository.getConfigRewardedInterstitialAds()

            when {
                adConfig.unitId is SecondaryAdId && currentTime > appPref.expiredTimeDisableLoadRewardedInterstitialAdsHighFloor -> {
                    appPref.expiredTimeDisableLoadRewardedInterstitialAdsHighFloor = currentTime + config.timeDisableV3
                }

                adConfig.unitId is TertiaryAdId && currentTime > appPref.expiredTimeDisableLoadRewardedInterstitialAdsMediumFloor -> {
                    appPref.expiredTimeDisableLoadRewardedInterstitialAdsMediumFloor = currentTime + config.timeDisableV2
                }
            }
        }

        adConfig.format is RewardedFormat -> {
            val config = manager.remoteConfigRepository.getConfigRewardedAds()

            when {
                adConfig.unitId is SecondaryAdId && currentTime > appPref.expiredTimeDisableLoadRewardedAdsHighFloor -> {
                    appPref.expiredTimeDisableLoadRewardedAdsHighFloor = currentTime + config.timeDisableV3
                }

                adConfig.unitId is TertiaryAdId && currentTime > appPref.expiredTimeDisableLoadRewardedAdsMediumFloor -> {
                    appPref.expiredTimeDisableLoadRewardedAdsMediumFloor = currentTime + config.timeDisableV2
                }
            }
        }

        // App open is the last branch; when nothing matches, the when expression does nothing.
        adConfig.format is AppOpenFormat -> {
            val config = manager.remoteConfigRepository.getConfigAppOpenAds()

            when {
                adConfig.unitId is SecondaryAdId && currentTime > appPref.expiredTimeDisableLoadAppOpenAdsHighFloor -> {
                    appPref.expiredTimeDisableLoadAppOpenAdsHighFloor = currentTime + config.timeDisableV3
                }

                adConfig.unitId is TertiaryAdId && currentTime > appPref.expiredTimeDisableLoadAppOpenAdsMediumFloor -> {
                    appPref.expiredTimeDisableLoadAppOpenAdsMediumFloor = currentTime + config.timeDisableV2
                }
            }
        }
    }
}
