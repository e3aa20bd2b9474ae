/*
 * A FullScreenContentCallback that links the show, dismiss, show-failure, click and impression
 * events of a fullscreen AdHolder to the AdmobManager and the shared AdIntervals counters. On
 * show, it puts a loading view over the activity, marks the holder as showing, and emits the label
 * on _interstitialState for auto-reload places and for the places labelled open_first and open. On
 * dismiss, it removes that view, stamps AdIntervals, reads the reward outcome from the holder
 * before reset() clears it, preloads again if the place is enabled, and sends the result. On show
 * failure, it resets and preloads for every error code except 3, always notifies the failure, and
 * sends a result for places other than the open labels.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import ads.model.InterstitialFormat
import ads.Unknown
import app.ads.holder.AdDisableCountDownTimer
import app.ads.holder.AdHolder
import app.ads.holder.AdIntervals
import app.ads.holder.InterstitialAdHolder
import app.ads.holder.RewardedInterstitialAdHolder
import app.ads.holder.RewardedVideoAdHolder
import app.analytics.AnalyticsManager
import app.analytics.FirebaseAnalyticsTracker
import app.firebase.support.currentTimeSeconds
import app.firebase.support.logEvent
import app.firebase.support.removeLoadingView
import app.firebase.support.showLoadingView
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
        manager.refreshAdPlace(slot.adPlace.label)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        val adPlace = slot.adPlace.label
        Log.i("AdmobManager", "${slot.adTypeName} $adPlace Dismissed")

        // The showing flag and the loading view are both set in onAdShowedFullScreenContent and
        // undone here.
        slot.isShowing = false
        activity.removeLoadingView()

        var isEarned = false
        var earnedAmount = 0

        // Every dismissed holder type updates lastShownAt, not just interstitials.
        AdIntervals.lastShownAt = currentTimeSeconds()

        when (slot) {
            is InterstitialAdHolder -> {
                // A dismissed interstitial adds one to the session count and always counts as
                // earned, with amount 0.
                AdIntervals.sessionCount += 1
                isEarned = true

                val config = manager.remoteConfigRepository.getConfigInterstitialAds()
                val countDownDuration = config.timePerSession

                // Only the first dismissed interstitial, while firstShowTime is still 0, starts
                // the countdown; a timePerSession of 60 gives a 60000 ms timer ticking every 1000
                // ms, and any earlier timer is cancelled first.
                if (AdIntervals.firstShowTime == 0L) {
                    AdIntervals.firstShowTime = currentTimeSeconds()
                    AdIntervals.countDownTimer?.cancel()
                    AdIntervals.countDownTimer = null
                    AdIntervals.countDownTimer =
                        AdDisableCountDownTimer(countDownDuration * 1000L,  1000L)
                    AdIntervals.countDownTimer?.start()
                }
            }

            is RewardedInterstitialAdHolder -> {
                // The reward flag and amount must be read here, because slot.reset() below runs
                // before the result is sent.
                isEarned = slot.isEarnedReward
                earnedAmount = slot.amount
            }

            is RewardedVideoAdHolder -> {
                isEarned = slot.isEarnedReward
                earnedAmount = slot.amount
            }
        }

        slot.reset()

        // Preloading depends on whether the place is enabled, while the result at the end of this
        // method is sent either way.
        if (slot.adPlace.isEnabled) {
            manager.preloadFullscreenAd(activity, adPlace, slot.adPlace.isAutoReload)
        }

        manager.sendAdResult(adPlace, isEarned, earnedAmount, Unknown)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        Log.i("AdmobManager", "${slot.adTypeName} ${slot.adPlace.label} Failed to show")
        
        Firebase.crashlytics.recordException(Throwable("${adError.code}; ${adError.message}"))

        val adPlace: String = slot.adPlace.label
        var isShowLoading = false

        // For error code 3 the holder is neither reset nor preloaded; every other code resets it
        // and preloads if the place is enabled.
        when (adError.code) {
            3 -> {
                isShowLoading = true
            }

            else -> {
                slot.reset()
                if (slot.adPlace.isEnabled) {
                    manager.preloadFullscreenAd(activity, adPlace, slot.adPlace.isAutoReload)
                }
            }
        }

        // The failure is always reported; for non-open places the result reports earned only when
        // the format is InterstitialFormat, with an amount of 0.
        manager.notifyAdFailed(adPlace)

        // neu khong phai open thi thong bao ket qua ve
        if (adPlace !in listOf(
                "open_first",
                "open"
            )
        ) manager.sendAdResult(adPlace, slot.adPlace.format is InterstitialFormat, 0, Unknown)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val eventLogger = (manager.analyticsManager as FirebaseAnalyticsTracker).let {
            it.eventLogger.value as AnalyticsManager
        }
        eventLogger.logEvent("AdImpression")
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        val adPlace = slot.adPlace.label
        Log.i("AdmobManager", "${slot.adTypeName} $adPlace Showed")

        // The loading view shown here stays up until onAdDismissedFullScreenContent removes it.
        activity.showLoadingView(true)
        slot.isShowing = true
        slot.showWhenLoaded = false

        // Non-auto-reload places receive no show notification unless they are labelled open_first
        // or open.
        if (slot.adPlace.isAutoReload || adPlace in listOf("open_first", "open")) {
            manager.scope.launch {
                manager._interstitialState.emit(adPlace)
            }
        }
    }
}
