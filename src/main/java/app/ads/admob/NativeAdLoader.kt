/*
 * Starts a native ad request for a holder. It builds muted video options and picks a media aspect
 * ratio from the place's orientation, builds the AdLoader on the Default dispatcher, and calls
 * loadAd. Results arrive through the builder's callbacks. An exception while building or
 * requesting passes the place label and index to the manager's preload coroutine instead.
 */
package app.ads.admob

import android.app.Activity
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.ads.holder.NativeAdHolder
import ads.model.NativeAdPlace
import ads.model.AnyOrientation
import ads.model.LandscapeOrientation
import ads.model.PortraitOrientation
import ads.model.SquareOrientation
import ads.model.UnknownOrientation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NativeAdLoader(
    private val nativeAdHolder: NativeAdHolder,
    private val adManager: AdmobManager,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        val options = VideoOptions.Builder()
            .setStartMuted(true)
            .setCustomControlsRequested(true)
            .setClickToExpandRequested(false)
            .build()

        // The cast sits outside the try, so a holder whose place is not a NativeAdPlace throws out
        // of invoke. Orientations outside the five listed map to UNKNOWN.
        val nativeConfig = when ((nativeAdHolder.adPlace as NativeAdPlace).orientation) {
            AnyOrientation.INSTANCE -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY
            LandscapeOrientation.INSTANCE -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE
            PortraitOrientation.INSTANCE -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT
            SquareOrientation.INSTANCE -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE
            UnknownOrientation.INSTANCE -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN
            else -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN
        }

        try {
            val builderAdLoader = withContext(Dispatchers.Default) {
                NativeAdLoaderBuilder(activity, adManager, nativeAdHolder, nativeConfig, options).build()
            }

            val request = adManager.buildAdRequest(null, true, true)
            builderAdLoader.loadAd(request)
        } catch (e: Exception) {
            // Not rethrown: the retry runs in the manager scope and invoke returns.
            adManager.scope.launch {
                adManager.adPreloadCoroutine(nativeAdHolder.adPlace.label, nativeAdHolder.index)
            }
        }
    }
}
