/*
 * Handles the result of loading one rewarded ad for a single holder, manager and activity. A
 * failed load is logged and passed to AdmobManager.handleLoadError. A successful load attaches
 * revenue tracking, stamps the load time and stores the ad in the holder. Only then does it call
 * AdmobManager.showAdIfReady, so that call finds the ad.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import app.ads.holder.RewardedVideoAdHolder
import app.firebase.support.currentTimeSeconds
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdLoadCallbackImpl(
    private val adState: RewardedVideoAdHolder,
    private val manager: AdmobManager,
    private val activity: Activity,
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        val id = adState.adPlace.label
        Log.i("AdmobManager", "RewardedVideoAd $id onAdFailedToLoad: ${loadAdError.message}")
        AdmobManager.handleLoadError(manager, activity, adState, loadAdError)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        // Paid events are forwarded only when the response names the adapter that served the ad;
        // otherwise the revenue value is dropped.
        ad.onPaidEventListener = OnPaidEventListener { value ->
            ad.responseInfo.loadedAdapterResponseInfo?.let { manager.trackPaidAdImpression(value, it) }
        }
        val value = adState.adPlace.label
        // The stamp is in seconds from currentTimeSeconds, which later age checks on the holder
        // can compare against.
        adState.lastLoadTime = currentTimeSeconds()
        Log.i("AdmobManager", "RewardedVideoAd $value onAdLoaded")
        adState.rewardedAd = ad
        // This must stay after the assignment above, or the holder would still lack the ad when
        // readiness is checked.
        AdmobManager.showAdIfReady(
            manager,
            adState,
            activity,
        )
    }
}
