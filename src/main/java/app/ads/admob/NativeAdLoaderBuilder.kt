/*
 * Assembles an AdLoader for the holder's ad unit. Its native-ad callback logs the ad, attaches
 * revenue tracking, stamps the load time, stores the ad and may start the show coroutine. Ad
 * events go to a BannerAdListener. The options set the given aspect ratio and video options,
 * request custom mute and place AdChoices in the top-right corner.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import app.firebase.support.currentTimeSeconds
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.ads.holder.NativeAdHolder
import kotlinx.coroutines.launch

internal class NativeAdLoaderBuilder(
    private val activity: Activity,
    private val adManager: AdmobManager,
    private val nativeAdHolder: NativeAdHolder,
    private val mediaAspectRatio: Int,
    private val videoOptions: VideoOptions
) {
    fun build(): AdLoader {
        val adUnitId = adManager.getAdUnitId(nativeAdHolder.adPlace).id

        return AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                Log.i("AdmobManager", "NativeAd ${nativeAdHolder.adPlace.label} onAdLoaded $nativeAd")
                nativeAd.setOnPaidEventListener { value ->
                    nativeAd.responseInfo?.loadedAdapterResponseInfo?.let { adManager.trackPaidAdImpression(value, it) }
                }
                // Load time is in seconds and is set together with the ad before the show
                // coroutine is launched, so that coroutine sees both.
                nativeAdHolder.lastLoadTime = currentTimeSeconds()
                nativeAdHolder.nativeAd = nativeAd
                // When notifyResult is false, the ad is only cached.
                if (nativeAdHolder.notifyResult) adManager.scope.launch { adManager.nativeAdShowCoroutine(nativeAdHolder) }
            }
            .withAdListener(BannerAdListener(adManager, nativeAdHolder, activity))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(mediaAspectRatio)
                    .setRequestCustomMuteThisAd(true)
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .build()
    }
}
