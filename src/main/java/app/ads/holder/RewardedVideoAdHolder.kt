/*
 * Holds a rewarded video slot, where isAdLoaded depends only on the stored RewardedAd. reset()
 * clears that ad, isEarnedReward and amount, along with the shared loading and retry state, and
 * marks the holder reusable again.
 */
package app.ads.holder

import ads.model.AdConfig
import com.google.android.gms.ads.rewarded.RewardedAd

data class RewardedVideoAdHolder(
    override var adPlace: AdConfig,
    var rewardedAd: RewardedAd? = null,
    var isEarnedReward: Boolean = false,
    var amount: Int = 0,
) : AdHolder() {

    override val adTypeName: String
        get() = "RewardedVideoAd"

    override val isAdLoaded: Boolean
        get() = rewardedAd != null

    override fun reset() {
        isLoading = false
        timeoutJob?.cancel(null)
        isShowing = false
        isClicked = false
        rewardedAd = null
        isEarnedReward = false
        amount = 0
        retryCount = 0
        isReusable = true
        lastLoadTime = 0L
    }
}
