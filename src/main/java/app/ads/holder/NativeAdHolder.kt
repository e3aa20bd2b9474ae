/*
 * Holds a native ad slot; isAdLoaded is true whenever a NativeAd is stored. reset() acts only
 * after isReset has been set. It destroys the ad before dropping the reference, then lowers
 * isReset, so the next teardown needs the flag raised again.
 */
package app.ads.holder

import ads.model.AdConfig
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd

data class NativeAdHolder(
    override var adPlace: AdConfig,
    var nativeAd: NativeAd? = null,
) : AdHolder() {

    override val adTypeName: String
        get() = "NativeAd"

    override val isAdLoaded: Boolean
        get() = nativeAd != null

    override fun reset() {
        if (!isReset) {
            Log.e("AdmobManager", "NativeAd ${adPlace.label} holder not reset $nativeAd")
            return
        }
        Log.e("AdmobManager", "NativeAd ${adPlace.label} holder reset $nativeAd")
        isLoading = false
        timeoutJob?.cancel(null)
        isShowing = false
        isReset = false
        isClicked = false
        nativeAd?.destroy()
        nativeAd = null
        retryCount = 0
        lastLoadTime = 0L
    }
}
