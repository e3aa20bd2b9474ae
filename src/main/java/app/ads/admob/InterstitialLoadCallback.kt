/*
 * Handles an interstitial load result. A failure goes to the manager's shared error handler; a
 * success is stored in the holder and passed to the manager to show if ready.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import app.ads.holder.InterstitialAdHolder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class InterstitialLoadCallback(
    private val adHolder: InterstitialAdHolder,
    private val adManager: AdmobManager,
    private val activity: Activity
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.i("AdmobManager", "InterstitialAd ${adHolder.adPlace.label} onAdFailedToLoad: ${loadAdError.message}")

        AdmobManager.handleLoadError(adManager, activity, adHolder, loadAdError)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        // Paid-event revenue is tracked only when the response names a loaded adapter.
        ad.setOnPaidEventListener { value ->
            ad.responseInfo.loadedAdapterResponseInfo?.let { adManager.trackPaidAdImpression(value, it) }
        }

        Log.i("AdmobManager", "InterstitialAd ${adHolder.adPlace.label} onAdLoaded")

        // Stored before the show call, so the holder already carries the ad when it is passed on.
        adHolder.interstitialAd = ad
        AdmobManager.showAdIfReady(adManager, adHolder, activity)
    }
}
