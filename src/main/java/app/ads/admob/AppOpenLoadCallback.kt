/*
 * Handles the outcome of one app-open ad load for a single holder. On failure it clears the
 * loading flag and may preload through the AdmobManager. It then either schedules a delayed reload
 * on the manager's scope, using retry delays from remote config, or reports the failure and resets
 * the holder. On success it stores the ad on the holder, hooks paid-event tracking and emits a
 * loaded event. It also replaces the manager's refresh timer and shows the ad if the holder asked
 * for that. The holder's retryCount carries the attempt count between failures until reset clears
 * it.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.ads.holder.AppOpenAdHolder
import kotlinx.coroutines.launch

class AppOpenLoadCallback(
    private val adUnitId: String,
    private val loadStartTime: Long,
    private val placeState: AppOpenAdHolder,
    private val manager: AppOpenAdManager,
    private val activity: Activity
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        Log.i("AdmobManager", "AppOpenAd $adUnitId load failed; with code: ${adError.code}; ${adError.message}")
        Firebase.crashlytics.recordException(
            Throwable("AppOpenAd load failed $adUnitId with code: ${adError.code}; ${adError.message}")
        )

        // Cleared before the retry decision so the holder no longer reports an in-flight load.
        placeState.isLoading = false

        // Preloading is skipped once the activity is finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            manager.admobManager.preloadAd(placeState)
        }

        val remoteConfig = manager.remoteConfigRepository.getConfigAppOpenAds()
        val placeUnitId = placeState.adPlace.unitId?.id
        val sameAdUnitId = manager.admobManager.getAdUnitId(placeState.adPlace).id == placeUnitId
        val maxRetries = remoteConfig.maxRetryCount
        // The delay list depends on whether the place's own unit id equals the one the manager
        // resolves for that place.
        val delays = if (sameAdUnitId) remoteConfig.delayTimesD else remoteConfig.delayTimesS
        if (placeState.retryCount in 0..<maxRetries && delays.isNotEmpty()) {
            // retryCount is incremented before indexing: with delays [5, 10, 30] and a count of 0,
            // the first retry waits delays[0] = 5 seconds and the second waits delays[1] = 10.
            val delaySeconds = if (++placeState.retryCount >= delays.size) {
                delays.getOrElse(1) { delays.last() }
            } else {
                delays[placeState.retryCount - 1]
            }
            Log.i("AdmobManager", "AppOpenAd $adUnitId retry load ${placeState.retryCount}")
            manager.scope.launch {
                retryAdLoad(manager, activity, adUnitId, delaySeconds)
            }
        } else {
            Log.i("AdmobManager", "AppOpenAd $adUnitId load failed")
            // Reached when retries are used up, the count is outside 0 until maxRetries, or the
            // delay list is empty; the manager is told before the holder is reset.
            manager.onLoadFailed(adUnitId)
            placeState.reset()
        }
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        val loadTime = System.currentTimeMillis() - loadStartTime
        Log.i("AdmobManager", "AppOpenAd $adUnitId loaded; $loadTime")
        ad.onPaidEventListener = OnPaidEventListener { value ->
            ad.responseInfo.loadedAdapterResponseInfo?.let { manager.admobManager.trackPaidAdImpression(value, it) }
        }

        placeState.apply {
            isLoading = false
            appOpenAd = ad
            manager.scope.launch { loadedAd(manager, adUnitId) }
        }

        manager.countDownHandle?.let {
            it.cancel()
            manager.countDownHandle = null
        }
        // The earlier timer is cancelled above, so the manager only references this 4-hour (4 *
        // 3,600,000 = 14,400,000 ms) timer.
        manager.countDownHandle =
            object : AdRefreshTimer(manager, 4 * 3600000L) {
                override fun startLoading(adUnitId: String) {
                    start()
                }
            }.apply {
                start()
            }

        // The flag is cleared after showing, so a later load does not show the ad again on its
        // own.
        if (placeState.showWhenLoaded) {
            manager.showAd(activity, adUnitId)
            placeState.showWhenLoaded = false
        }
    }
}
