/*
 * Performs one delayed retry of a failed banner or native ad load. It increments the holder's
 * retry count, picks a delay in seconds from the retry list and waits. Then, only for reusable
 * holders, it reloads unless a loaded holder for the same config id already exists, the holder is
 * loading, or the activity is finishing. Every other outcome just logs that the retry is not
 * valid.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import ads.model.BannerFormat
import ads.model.NativeFormat
import app.ads.holder.AdHolder
import app.ads.holder.BannerAdHolder
import app.ads.holder.NativeAdHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine for retry loading ad.
 */
class RetryLoadCoroutine(
    private val adsHolder: AdHolder,
    private val adUnitId: String,
    private val retry: List<Long>,
    private val admobManager: AdmobManager,
    private val activity: Activity,
) {
    suspend fun run() {
        adsHolder.retryCount++
        Log.i("AdmobManager", "${adsHolder.adTypeName} $adUnitId retry begin ${adsHolder.retryCount}.")
        // With retry = [5, 10, 30], counts 1 and 2 wait 5 and 10 seconds, and count 3 or more
        // waits retry[1], which is 10, not the last entry. A one-element list always uses its only
        // value, and an empty list throws.
        val trueRetry = if (adsHolder.retryCount >= retry.size) {
            retry.getOrElse(1) { retry.last() }
        } else {
            retry[adsHolder.retryCount - 1]
        }
        // The wait runs on the IO dispatcher, and execution returns to the caller's context once
        // it ends.
        withContext(Dispatchers.IO) {
            DelayCoroutine(trueRetry).run()
        }
        if (adsHolder.isReusable) {
            val placeItem = adsHolder.adPlace
            // An already loaded holder for the same unit makes the retry unnecessary
            val hasLoaded = run stop@{
                // fullscreenHolders is keyed by the place's default config id; a null entry means
                // nothing is stored for it, so the reload goes ahead.
                val holder = admobManager.fullscreenHolders[placeItem.defaultConfig.id] as AdHolder?
                if (holder != null) {
                    when (placeItem.format) {
                        BannerFormat.INSTANCE -> {
                            if (holder is BannerAdHolder && holder.bannerAd != null) {
                                return@stop true
                            }
                        }

                        NativeFormat.INSTANCE -> {
                            if (holder is NativeAdHolder && holder.nativeAd != null) {
                                return@stop true
                            }
                        }

                        else -> {}
                    }
                }
                false
            }
            if (!hasLoaded && !adsHolder.isLoading && !activity.isFinishing) {
                Log.i("AdmobManager", "${adsHolder.adTypeName} $adUnitId retry load ${adsHolder.retryCount}.")
                when (adsHolder) {
                    is BannerAdHolder -> {
                        admobManager.loadBannerAd(activity, adsHolder)
                    }

                    is NativeAdHolder -> {
                        // A native reload first checks canShowAd and then runs in a separate
                        // coroutine in the manager's scope, so run returns without waiting for the
                        // load.
                        if (admobManager.canShowAd(activity, adsHolder)) {
                            admobManager.scope.launch {
                                NativeAdLoader(adsHolder, admobManager, activity).invoke()
                            }
                        }
                    }

                    else -> {}
                }
                // Returning here skips the final log, which is reached for non-reusable holders
                // and whenever the reload is skipped.
                return
            }
        }
        Log.i("AdmobManager", "${adsHolder.adTypeName} $adUnitId retry not valid ${adsHolder.retryCount}.")
    }
}
