/*
 * A suspending retry of a fullscreen ad load. It increments the holder's retry count, waits for a
 * delay taken from the list, and then either gives up or asks the manager to preload the place
 * again. The delay is taken from the list by retry count, and any count past the end uses the last
 * entry. Giving up sends a failure notice. That happens when the holder is not reusable, when the
 * manager's holder under the default config id already holds a loaded ad of the matching format,
 * when the holder is still loading, or when the activity is finishing. The list must be non-empty,
 * because last() throws on an empty list.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import ads.model.InterstitialFormat
import ads.model.RewardedFormat
import ads.model.RewardedInterstitialFormat
import app.ads.holder.AdHolder
import app.ads.holder.InterstitialAdHolder
import app.ads.holder.RewardedInterstitialAdHolder
import app.ads.holder.RewardedVideoAdHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Retry load fullscreen ad sau fail
 * Áp dụng retry strategy từ config
 */
suspend fun retryLoadCoroutine2(
    holder: AdHolder,
    adPlace: String,
    retryDurations: Ref.ObjectRef<List<Long>>,
    manager: AdmobManager,
    activity: Activity
) {
    // The count is raised before the index is computed, so the first retry reads index 0; for
    // delays [5, 10, 30], retries 1 and 2 wait 5 and 10 seconds, and retries 3 and later wait 30.
    holder.retryCount += 1
    Log.i("AdmobManager", "${holder.adTypeName} $adPlace retry begin ${holder.retryCount}")

    val delay = if (holder.retryCount >= retryDurations.element.size) {
        retryDurations.element.last()
    } else {
        retryDurations.element[holder.retryCount - 1]
    }

    // retryDelayCoroutine converts the seconds to milliseconds; the wait runs on
    // Dispatchers.Default.
    withContext(Dispatchers.Default) {
        retryDelayCoroutine(delay)
    }

    // A missing holder, or a format other than the three listed, counts as having no loaded ad.
    if (!holder.isReusable ||
        (manager.fullscreenHolders[holder.adPlace.defaultConfig.id]?.let { existingHolder ->
            when (holder.adPlace.format) {
                InterstitialFormat.INSTANCE -> existingHolder is InterstitialAdHolder && existingHolder.interstitialAd != null
                RewardedInterstitialFormat.INSTANCE -> existingHolder is RewardedInterstitialAdHolder && existingHolder.rewardedInterstitialAd != null
                RewardedFormat.INSTANCE -> existingHolder is RewardedVideoAdHolder && existingHolder.rewardedAd != null
                else -> false
            }
        } ?: false)
    ) {
        Log.i("AdmobManager", "${holder.adTypeName} $adPlace retry not valid ${holder.retryCount}")
        manager.notifyAdFailed(adPlace)
        return
    }

    // These checks run after the wait, so they see the state at that point rather than when the
    // retry was scheduled.
    if (holder.isLoading ||
        activity.isFinishing) {
        Log.i("AdmobManager", "${holder.adTypeName} $adPlace retry not valid ${holder.retryCount}")
        manager.notifyAdFailed(adPlace)
        return
    }

    Log.i("AdmobManager", "${holder.adTypeName} $adPlace retry load ${holder.retryCount}")
    // The manager handles the reload, using the place's own auto-reload flag.
    manager.preloadFullscreenAd(activity, adPlace, holder.adPlace.isAutoReload)
}
