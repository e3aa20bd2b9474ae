/*
 * Holds an interstitial slot, where isAdLoaded depends only on the stored InterstitialAd. reset()
 * drops that ad, clears loading, showing, click and retry state, and marks the holder reusable
 * again.
 */
package app.ads.holder

import ads.model.AdConfig
import com.google.android.gms.ads.interstitial.InterstitialAd

data class InterstitialAdHolder(
    override var adPlace: AdConfig,
    var interstitialAd: InterstitialAd? = null,
) : AdHolder() {

    override val adTypeName: String
        get() = "InterstitialAd"

    override val isAdLoaded: Boolean
        get() = interstitialAd != null

    override fun reset() {
        isLoading = false
        timeoutJob?.cancel(null)
        isShowing = false
        isClicked = false
        interstitialAd = null
        retryCount = 0
        isReusable = true
        lastLoadTime = 0L
    }
}
