package app.ads.admob

import android.os.CountDownTimer

/**
 * Runs while a loaded app-open ad is fresh; when the time is up the ad is dropped and
 * startLoading is called for its place.
 */
abstract class AdRefreshTimer(private val manager: AppOpenAdManager, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L) {

    abstract fun startLoading(adUnitId: String)

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Resetting first drops the stale ad before a new one is asked for.
        manager.holder.reset()
        startLoading(manager.holder.adPlace.label)
    }
}
