/*
 * Holds the state of the app-open ad slot. The stored AppOpenAd alone decides isAdLoaded, and
 * reset() drops it along with the shared loading, showing, click and retry state.
 */
package app.ads.holder

import ads.model.AdConfig
import com.google.android.gms.ads.appopen.AppOpenAd

data class AppOpenAdHolder(
    override var adPlace: AdConfig = AdConfig.AppOpen,
    var appOpenAd: AppOpenAd? = null,
) : AdHolder() {

    override val adTypeName: String
        get() = "AppOpenAd"

    override val isAdLoaded: Boolean
        get() = appOpenAd != null

    override fun reset() {
        isLoading = false
        // Cancelling the pending timeout job keeps it from running against a holder that has just
        // been cleared.
        timeoutJob?.cancel(null)
        isShowing = false
        isClicked = false
        appOpenAd = null
        retryCount = 0
        lastLoadTime = 0L
    }
}
