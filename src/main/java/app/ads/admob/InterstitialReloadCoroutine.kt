/*
 * Waits a given number of seconds, then clears the holder's loading flag and timeout job. It
 * reloads the interstitial only when BaseApp.isWarmStart is set.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import app.ads.holder.AdHolder
import app.ads.holder.InterstitialAdHolder
import com.elnetra.base.BaseApp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun intervalTimeToLoadAds(
    seconds: Ref.LongRef,
    data: AdHolder,
    zis: AdmobManager,
    activity: Activity
) {
    Log.e("AdmobManager", "intervalTimeToLoadAds: start delay ${seconds.element}")
    // seconds is read once, when the wait starts, so a value of 30 waits 30000 ms.
    delay(seconds.element * 1000)
    data.isLoading = false
    data.timeoutJob = null
    Log.e("AdmobManager", "loadInterstitialIfNeed = Check to load")
    if (BaseApp.isWarmStart) {
        Log.e("AdmobManager", "loadInterstitialIfNeed = Load")
        // The holder must be an InterstitialAdHolder here, or the cast throws.
        zis.loadInterstitialAd(activity, data as InterstitialAdHolder)
    } else {
        Log.e("AdmobManager", "loadInterstitialIfNeed = Not Load")
    }
}
