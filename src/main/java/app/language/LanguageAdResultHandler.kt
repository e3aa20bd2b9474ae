/*
 * Receives items from the language screen's shared flows and routes them by kind. Kind 0 passes
 * each item to the activity's general ad handling for the bottom slot. For results tagged
 * language_2_bottom it also marks the ad used and shows it in the banner-native layout. Other
 * kinds pass each item to the save-action handling, with a callback that applies the selected
 * language.
 */
package app.language

import app.ads.admob.AdmobManager
import extensions.show
import ads.ActionResource
import ads.BannerResource
import ads.InterstitialAdResult
import ads.NativeAdResult
import com.elnetra.featurefirst.language.LanguageActivity
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 collects ad results for the bottom slot, any other kind collects save actions.
class LanguageAdResultHandler(
    private val activity: LanguageActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a BannerResource, including null, throws ClassCastException
                // here.
                value as BannerResource
                activity.handleAdResult(activity.binding.layoutBannerNative, value, "language_bottom")
                // The two result types keep their tag in different fields, subtitle or placeName,
                // so each branch reads its own.
                if (value is InterstitialAdResult) {
                    val source = value.adView
                    val config = value.config
                    // Only the language_2_bottom tag gets extra work; any other tag stops after
                    // the handleAdResult call above.
                    when (config.subtitle) {
                        "language_2_bottom" -> {
                            (activity.adsManager as AdmobManager).markAdUsed(config, value.status)
                            // The layout is made visible before the ad view is placed in it.
                            activity.binding.layoutBannerNative.show()
                            activity.binding.layoutBannerNative.showBannerAd(source, config)
                        }
                    }
                } else if (value is NativeAdResult) {
                    val source = value.ad
                    val config = value.place
                    // Same steps as the interstitial branch, but the ad goes in through
                    // showNativeAd.
                    when (config.placeName) {
                        "language_2_bottom" -> {
                            (activity.adsManager as AdmobManager).markAdUsed(config, value.status)
                            activity.binding.layoutBannerNative.show()
                            activity.binding.layoutBannerNative.showNativeAd(source, config)
                        }
                    }
                }
            }
            else -> {
                // A value that is not an ActionResource throws ClassCastException here.
                value as ActionResource
                // The lambda applies the language only when handleActionResult invokes it for
                // action_save_language.
                activity.handleActionResult(value, "action_save_language") { activity.applySelectedLanguage() }
            }
        }
    }
}
