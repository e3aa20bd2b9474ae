package app.ads.admob

import android.app.Activity
import android.util.Log
import app.ads.holder.RewardedInterstitialAdHolder
import app.dispatch.DispatchingCallback
import logging.Logger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import util.ActivityUtils

class RewardedInterstitialAdLoadCallbackImpl(
    private val adState: RewardedInterstitialAdHolder,
    private val manager: AdmobManager,
    private val activity: Activity,
) : RewardedInterstitialAdLoadCallback() {

    /**
     * Failures are logged under the placement name and passed to the manager, which owns any
     * retry.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        val id = adState.adPlace.placeName()
        Logger.logError(
            "RewardedInterstitialAd ", id, " onAdFailedToLoad: ", loadAdError.message,
            tagApplication = "AdmobManager"
        )
        manager.handleLoadError(activity, adState, loadAdError)
    }

    /**
     * The holder must get its load time and ad before showAdIfReady runs, since that call decides
     * from the holder whether to show.
     */
    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        super.onAdLoaded(ad)
        // Tag 10 marks paid events from rewarded interstitial ads, kept apart from the 9 used for
        // plain rewarded ads.
        ad.onPaidEventListener = DispatchingCallback(10, ad, manager)
        val value = adState.adPlace.placeName()
        adState.loadTime = ActivityUtils.now()
        Log.i("AdmobManager", "RewardedInterstitialAd $value onAdLoaded")
        adState.rewardedInterstitialAd = ad
        manager.showAdIfReady(
            adState,
            activity,
        )
    }
}
