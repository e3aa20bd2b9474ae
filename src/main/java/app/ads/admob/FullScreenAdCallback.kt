package app.ads.admob

import android.app.Activity
import android.util.Log
import ads.model.InterstitialFormat
import app.ads.AdResult
import app.ads.holder.AdDisableCountDownTimer
import app.ads.holder.AdHolder
import app.ads.holder.AdShowState
import app.ads.holder.InterstitialAdHolder
import app.ads.holder.RewardedInterstitialAdHolder
import app.ads.holder.RewardedVideoAdHolder
import app.analytics.FirebaseAnalyticsTracker
import app.utils.ActivityUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch

/**
 * Callback xử lý lifecycle của fullscreen ads
 */
class FullScreenAdCallback(
    val manager: AdmobManager,
    val slot: AdHolder,
    val activity: Activity
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        manager.refreshAdPlace(slot.config.label)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        val adPlace = slot.config.label
        Log.i("AdmobManager", "${slot.adTypeName} $adPlace Dismissed")

        slot.isShowing = false
        ActivityUtils.restoreScreen(activity)

        var isEarned = false
        var earnedAmount = 0

        // Set for every fullscreen type, before the per-type branch.
        AdShowState.lastShowTime = ActivityUtils.currentTime()

        when (slot) {
            is InterstitialAdHolder -> {
                // Dismissing an interstitial always reports earned as true; rewarded types report
                // their own flag and amount.
                AdShowState.interstitialCount += 1
                isEarned = true

                val config = manager.remoteConfigRepository.getInterstitialAdsConfig()
                val countDownDuration = config.countdownSeconds

                // Only the first dismissed interstitial (firstShowTime still 0) starts the
                // countdown. Any earlier timer is cancelled first so two never run. A
                // countdownSeconds of 30 gives 30000 ms, ticking every 1000 ms.
                if (AdShowState.firstShowTime == 0L) {
                    AdShowState.firstShowTime = ActivityUtils.currentTime()
                    AdShowState.countDownTimer?.cancel()
                    AdShowState.countDownTimer = null
                    AdShowState.countDownTimer =
                        AdDisableCountDownTimer(countDownDuration * 1000L,  1000L)
                    AdShowState.countDownTimer?.start()
                }
            }

            is RewardedInterstitialAdHolder -> {
                isEarned = slot.isEarnedReward
                earnedAmount = slot.amount
            }

            is RewardedVideoAdHolder -> {
                isEarned = slot.isEarnedReward
                earnedAmount = slot.amount
            }
        }

        // Reset runs only after the reward fields are read, since they come from the slot.
        slot.reset()

        if (slot.config.isEnabled) {
            manager.preloadFullscreenAd(activity, adPlace, slot.autoReload)
        }

        manager.sendAdResult(adPlace, isEarned, earnedAmount, AdResult.DEFAULT)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        Log.i("AdmobManager", "${slot.adTypeName} ${slot.config.label} Failed to show")
        
        Firebase.crashlytics.recordException(Throwable("${adError.code}; ${adError.message}"))

        val adPlace: String = slot.config.label
        var isShowLoading = false

        when (adError.code) {
            // For this code the slot is kept and not preloaded; only the loading flag is emitted.
            3 -> {
                isShowLoading = true
            }

            else -> {
                slot.reset()
                if (slot.config.isEnabled) {
                    manager.preloadFullscreenAd(activity, adPlace, slot.autoReload)
                }
            }
        }

        manager.scope.launch {
            EmitRewardedAdConfigCoroutine(manager, adPlace, isShowLoading)
        }

        // neu khong phai open thi thong bao ket qua ve
        if (adPlace !in listOf(
                "open_first",
                "open"
            )
        ) manager.sendAdResult(adPlace, slot.config.format is InterstitialFormat, 0, AdResult.DEFAULT)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val eventLogger = (manager.analyticsManager as FirebaseAnalyticsTracker).let {
            it.eventLogger.value
        }
        eventLogger.logEvent("AdImpression")
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        val adPlace = slot.config.label
        Log.i("AdmobManager", "${slot.adTypeName} $adPlace Showed")

        ActivityUtils.showAdScreen(activity, true, 3)
        slot.isShowing = true
        slot.pendingShow = false

        // Load state is emitted for auto-reload slots and for the two open places.
        if (slot.autoReload || adPlace in listOf("open_first", "open")) {
            manager.scope.launch {
                EmitAdLoadStateCoroutine(manager, adPlace)
            }
        }
    }
}
