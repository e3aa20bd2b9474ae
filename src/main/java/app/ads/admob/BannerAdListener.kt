package app.ads.admob

import android.app.Activity
import android.util.Log
import ads.model.BannerAdConfig
import app.ads.holder.AdHolder
import app.ads.holder.BannerAdHolder
import app.ads.holder.NativeAdHolder
import app.analytics.FirebaseAnalyticsTracker
import app.utils.ActivityUtils
import app.utils.StringUtils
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
        manager.refreshAdPlace(slot.config.label)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Cập nhật last request time cho collapsible banner
        val config = slot.config
        // Only a banner config with a non-blank title counts as collapsible here; closing one
        // restarts the manager's shared request timer.
        if (config is BannerAdConfig && config.title != null && !StringUtils.isBlank(config.title!!)) {
            Log.i("AdmobManager", "${slot.adTypeName} ${slot.config.label} banner collapsible closed")
            manager.lastRequestTime = ActivityUtils.currentTime()
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.i("AdmobManager", "${slot.adTypeName} ${slot.config.label} onAdFailedToLoad with code: ${loadAdError.code};  ${loadAdError.message}")
        
        Firebase.crashlytics.recordException(Throwable("${loadAdError.code}; ${loadAdError.message}"))

        // Cleared before preloadAd so the slot no longer reports a load in progress.
        slot.loading = false
        if (ActivityUtils.isActivityUsable(activity)) {
            manager.preloadAd(slot)
        }

        // Retry ads
        val retryDelays = Ref.ObjectRef<List<Long>>()
        retryDelays.element = listOf()
        var maxRetry = 0
        // True when the failed unit is the one the manager currently resolves for this config;
        // this picks the primary or the default delay list.
        val isPrimaryAdId = manager.getAdUnitId(slot.config).id() == slot.config.unitId?.id()

                when (slot) {
                    is NativeAdHolder -> {
                        val config = manager.remoteConfigRepository.getNativeAdsConfig()
                        maxRetry = config.maxRetryCount
                        retryDelays.element = if (isPrimaryAdId) config.primaryRetryDelays else config.defaultRetryDelays
                    }
                    is BannerAdHolder -> {
                        slot.isLoadSuccess = false
                        val config = manager.remoteConfigRepository.getBannerAdsConfig()
                        maxRetry = config.maxRetryCount
                        retryDelays.element = if (isPrimaryAdId) config.primaryRetryDelays else config.defaultRetryDelays
                    }
                }

        // A retry needs a positive limit, the slot's own opt-in and at least one delay; missing
        // any of them resets the slot.
        if (maxRetry > 0 && slot.shouldRetry && retryDelays.element.isNotEmpty()) {
            // retryCount counts retries already started; with maxRetry 3, counts 0, 1 and 2 launch
            // a retry and 3 resets the slot.
            if (slot.retryCount in 0..<maxRetry) {
                manager.scope.launch {
                    RetryLoadCoroutine(slot, slot.config.label, retryDelays, manager, activity)
                }
            } else {
                Log.i("AdmobManager", "${slot.adTypeName} ${slot.config.label} retry exceeded count.")
                slot.reset()
            }
        } else {
            Log.i("AdmobManager", "${slot.adTypeName} ${slot.config.label} not retry")
            slot.reset()
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val eventLogger = (manager.analyticsManager as FirebaseAnalyticsTracker).let {
            it.eventLogger.value
        }
        eventLogger.logEvent("AdImpression")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        if(slot is BannerAdHolder){
            Log.i("AdmobManager", "BannerAd ${slot.adPlace.label} onAdLoaded")
            // loadTime and isLoadSuccess are set only for banners; native loads leave them
            // unchanged.
            slot.loadTime = ActivityUtils.currentTime()
            slot.loading = false

            slot.isLoadSuccess = true

            if (slot.autoReload) {
                // auto reload
                slot.reloadJob = manager.scope.launch {
                    BannerLoadCoroutine(slot, manager)
                }
            }
        }
    }
}
