/*
 * Holds a rewarded interstitial slot together with isEarnedReward and amount. reset() returns
 * these to false and 0, drops the ad, clears the shared load and retry state, and marks the holder
 * reusable. Values from one showing therefore do not carry into the next.
 */
package app.ads.holder

import ads.model.AdConfig
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

data class RewardedInterstitialAdHolder(
    override var adPlace: AdConfig,
    var rewardedInterstitialAd: RewardedInterstitialAd? = null,
    var isEarnedReward: Boolean = false,
    var amount: Int = 0,
) : AdHolder() {

    override val adTypeName: String
        get() = "RewardedInterstitialAd"

    override val isAdLoaded: Boolean
        get() = rewardedInterstitialAd != null

    override fun reset() {
        isLoading = false
        timeoutJob?.cancel(null)
        isShowing = false
        isClicked = false
        rewardedInterstitialAd = null
        isEarnedReward = false
        amount = 0
        retryCount = 0
        isReusable = true
        lastLoadTime = 0L
    }
}
