/*
 * Waits one second before showing the splash interstitial when the splash is ready, first
 * cancelling the timer once fewer than five seconds of the duration remain.
 */
package app.splash

import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.delay

class SplashDelayCoroutine(private val activity: SplashActivity) {
    suspend fun run() {
            if (activity.splashState.splashReady) {
                if (activity.splashState.elapsedSeconds > activity.splashState.durationSeconds - 5) {
                    activity.timer?.cancel()
                }
                delay(1000)
            }
        SplashActivity.showInterstitialAd(activity)
    }
}
