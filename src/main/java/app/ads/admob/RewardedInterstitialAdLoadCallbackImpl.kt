/*
 * Handles the result of loading one rewarded interstitial ad, in the same way as the rewarded
 * video callback. A failed load is logged with the label of the holder's ad place and passed to
 * AdmobManager.handleLoadError. A successful load wires paid-event tracking, records the load time
 * and stores the ad in the holder. Only then does it hand the holder to
 * AdmobManager.showAdIfReady.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import app.ads.holder.RewardedInterstitialAdHolder
import app.firebase.support.currentTimeSeconds
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class RewardedInterstitialAdLoadCallbackImpl(
    private val adState: RewardedInterstitialAdHolder,
    private val manager: AdmobManager,
    private val activity: Activity,
) : RewardedInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        val id = adState.adPlace.label
        Log.i("AdmobManager", "RewardedInterstitialAd $id onAdFailedToLoad: ${loadAdError.message}")
        AdmobManager.handleLoadError(manager, activity, adState, loadAdError)
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        super.onAdLoaded(ad)
        // Revenue reaches trackPaidAdImpression only when loadedAdapterResponseInfo is non-null.
        ad.onPaidEventListener = OnPaidEventListener { value ->
            ad.responseInfo.loadedAdapterResponseInfo?.let { manager.trackPaidAdImpression(value, it) }
        }
        val value = adState.adPlace.label
        adState.lastLoadTime = currentTimeSeconds()
        Log.i("AdmobManager", "RewardedInterstitialAd $value onAdLoaded")
        // Assigned before showAdIfReady so the check sees the newly loaded ad.
        adState.rewardedInterstitialAd = ad
        AdmobManager.showAdIfReady(
            manager,
            adState,
            activity,
        )
    }
}
