/*
 * A listener for AdMob banner and native ads that reacts to click, close, load failure, impression
 * and load events for one AdHolder. It updates that holder's flags and some shared state on the
 * AdmobManager. When a load fails, it clears the loading flag and asks the manager to preload
 * again while the activity is alive. It then reads the retry limit and delay list for the holder's
 * type from remote config, and either starts RetryLoadCoroutine on the manager's scope or resets
 * the holder. When a banner loads, it records the load time and then either starts the manager's
 * auto-reload coroutine or emits the loaded view on the banner result flow.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import ads.InterstitialAdResult
import ads.model.BannerAdConfig
import app.ads.holder.AdHolder
import app.ads.holder.BannerAdHolder
import app.ads.holder.NativeAdHolder
import app.analytics.AnalyticsManager
import app.analytics.FirebaseAnalyticsTracker
import app.firebase.support.currentTimeSeconds
import app.firebase.support.logEvent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Listener cho banner và native ad lifecycle.
 */
class BannerAdListener(
    val manager: AdmobManager,
    val slot: AdHolder,
    val activity: Activity
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        // Every click asks the manager to refresh this place, keyed by its label.
        manager.refreshAdPlace(slot.adPlace.label)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Cập nhật last request time cho collapsible banner
        val config = slot.adPlace
        // Only a BannerAdConfig with a non-blank collapsible value stamps lastRequestTime on
        // close; other banners and native holders leave it unchanged.
        if (config is BannerAdConfig && config.collapsible != null && !config.collapsible.isBlank()) {
            Log.i("AdmobManager", "${slot.adTypeName} ${slot.adPlace.label} banner collapsible closed")
            manager.lastRequestTime = currentTimeSeconds()
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.i("AdmobManager", "${slot.adTypeName} ${slot.adPlace.label} onAdFailedToLoad with code: ${loadAdError.code};  ${loadAdError.message}")
        
        // Each load failure is recorded as a non-fatal Crashlytics exception built from the error
        // code and message.
        Firebase.crashlytics.recordException(Throwable("${loadAdError.code}; ${loadAdError.message}"))

        // isLoading is cleared before the preload call below and before any retry decision.
        slot.isLoading = false
        // A finishing or destroyed activity gets no immediate preload, but the retry logic below
        // still runs.
        if (!activity.isFinishing && !activity.isDestroyed) {
            manager.preloadAd(slot)
        }

        // Retry ads
        val retryDelays = Ref.ObjectRef<List<Long>>()
        // The list starts empty, so a holder that is neither native nor banner falls through to
        // the "not retry" branch and is reset.
        retryDelays.element = listOf()
        var maxRetry = 0
        // True when the unit id the manager resolves for this place equals the place's own unitId
        // id; this chooses delayTimesD over delayTimesS.
        val isPrimaryAdId = manager.getAdUnitId(slot.adPlace).id == slot.adPlace.unitId?.id

                when (slot) {
                    is NativeAdHolder -> {
                        val config = manager.remoteConfigRepository.getConfigNativeAds()
                        maxRetry = config.maxRetryCount
                        retryDelays.element = if (isPrimaryAdId) config.delayTimesD else config.delayTimesS
                    }
                    is BannerAdHolder -> {
                        // A failed banner is marked unsuccessful before its retry settings are
                        // read.
                        slot.isLoadSuccess = false
                        val config = manager.remoteConfigRepository.getConfigBannerAds()
                        maxRetry = config.maxRetryCount
                        retryDelays.element = if (isPrimaryAdId) config.delayTimesD else config.delayTimesS
                    }
                }

        // A retry needs a positive maxRetry, a reusable holder and a non-empty delay list; for
        // example, with maxRetry 3, retryCount values 0, 1 and 2 launch a retry, and 3 resets the
        // holder.
        if (maxRetry > 0 && slot.isReusable && retryDelays.element.isNotEmpty()) {
            if (slot.retryCount in 0..<maxRetry) {
                manager.scope.launch {
                    RetryLoadCoroutine(slot, slot.adPlace.label, retryDelays.element, manager, activity).run()
                }
            } else {
                Log.i("AdmobManager", "${slot.adTypeName} ${slot.adPlace.label} retry exceeded count.")
                slot.reset()
            }
        } else {
            Log.i("AdmobManager", "${slot.adTypeName} ${slot.adPlace.label} not retry")
            slot.reset()
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // This assumes analyticsManager is a FirebaseAnalyticsTracker whose eventLogger value is
        // an AnalyticsManager; otherwise the casts throw.
        val eventLogger = (manager.analyticsManager as FirebaseAnalyticsTracker).let {
            it.eventLogger.value as AnalyticsManager
        }
        eventLogger.logEvent("AdImpression")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Only banner holders act on load; a loaded native holder gets no state change here.
        if(slot is BannerAdHolder){
            Log.i("AdmobManager", "BannerAd ${slot.adPlace.label} onAdLoaded")
            slot.lastLoadTime = currentTimeSeconds()
            slot.isLoading = false

            slot.isLoadSuccess = true

            // With auto-reload, the reload coroutine's Job is kept in timeoutJob; otherwise a
            // result is emitted only when notifyResult is set and bannerAd is non-null.
            if (slot.adPlace.isAutoReload) {
                // auto reload
                slot.timeoutJob = manager.scope.launch {
                    manager.bannerLoadCoroutine(this, slot)
                }
            } else if (slot.notifyResult) {
                val adView = slot.bannerAd
                if (adView != null) manager.scope.launch {
                    // The cast assumes this holder's adPlace is a BannerAdConfig.
                    manager._bannerResultState.emit(InterstitialAdResult(adView, slot.adPlace as BannerAdConfig, slot.index))
                }
            }
        }
    }
}
