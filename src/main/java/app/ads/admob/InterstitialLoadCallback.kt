package app.ads.admob

import android.app.Activity
import android.util.Log
import app.ads.holder.InterstitialAdHolder
import app.logging.Logger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Handles an interstitial load result for one ad holder and activity.
 */
internal class InterstitialLoadCallback(
    private val adHolder: InterstitialAdHolder,
    private val adManager: AdmobManager,
    private val activity: Activity
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Error handling is delegated to the manager's extension on Activity, which needs the
        // adManager receiver via with.
        Logger.log("InterstitialAd ", adHolder.adPlace.label, " onAdFailedToLoad: ", loadAdError.message, "AdmobManager")

        with(adManager) {
            activity.handleLoadError(adHolder, loadAdError)
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        // Paid-event listener is attached before the ad is stored so revenue from any later
        // display is recorded.
        ad.setOnPaidEventListener { AdmobManager.recordPaidEvent(it, ad.adUnitId, adManager.adjustType, adManager.appPref) }

        Log.i("AdmobManager", "InterstitialAd ${adHolder.adPlace.label} onAdLoaded")

        // The ad must be in the holder before showAdIfReady, which reads the holder.
        adHolder.interstitialAd = ad
        adManager.showAdIfReady(adHolder, activity)
    }
}
