/*
 * Waits for the delayBeforeShowMillis of the holder's config, then attaches the given
 * AppOpenAdCallback to the held app-open ad and shows it on the activity. Finally it cancels and
 * clears the manager's countdown handle if one is set.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import ads.model.InterstitialAdConfig
import app.ads.holder.AppOpenAdHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine for delayed app open ad show.
 */
class DelayedAppOpenShow(
    private val adUnitId: String,
    private val appOpenAdManager: AppOpenAdHolder,
    private val fullScreenContentCallback: AppOpenAdCallback,
    private val activity: Activity,
    private val adsManager: AppOpenAdManager,
) {
    suspend fun show() {
        // The holder's adPlace must be an InterstitialAdConfig, or this cast throws.
        val showDelay = (appOpenAdManager.adPlace as InterstitialAdConfig).delayBeforeShowMillis
        Log.i("AdmobManager", "AppOpenAd $adUnitId delay before show $showDelay")
        withContext(Dispatchers.IO) {
            delay(showDelay)
        }
        Log.i("AdmobManager", "AppOpenAd $adUnitId start show ")
        // Both calls use null checks, so if the holder has no ad after the delay nothing is shown
        // and no error is raised.
        appOpenAdManager.appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        appOpenAdManager.appOpenAd?.show(activity)
        if (adsManager.countDownHandle != null) {
            adsManager.countDownHandle?.cancel()
            adsManager.countDownHandle = null
        }
    }
}
