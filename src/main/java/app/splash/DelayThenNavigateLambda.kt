/*
 * Waits one second, then asks the activity's companion to show an interstitial ad.
 */
package app.splash

import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun delayThenNavigateLambda(activity: SplashActivity) {
        delay(1000L)
        SplashActivity.showInterstitialAd(activity)
}
