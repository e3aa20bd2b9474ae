// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.rewarded.RewardItem;

/** A rewarded interstitial ad; the user earns its reward by watching it. */
public final class RewardedInterstitialAd extends FullScreenAdStandIn {
    /** The stand-in's ad units all grant one unit of "reward". */
    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    private RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedInterstitialAdLoadCallback loadCallback) {
        StandInAds.load(loadCallback, new RewardedInterstitialAd(adUnitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        // The activity is ignored here; the real ad is shown from it.
        present(() -> onUserEarnedRewardListener.onUserEarnedReward(REWARD));
    }
}
