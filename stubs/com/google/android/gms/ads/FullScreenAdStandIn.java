// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. This class is the stand-in's own (not in the real
// SDK): the part the full-screen formats (app open, interstitial, rewarded, rewarded interstitial)
// share.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public abstract class FullScreenAdStandIn {
    private final String adUnitId;
    private final ResponseInfo responseInfo = StandInAds.newResponseInfo();
    @Nullable private FullScreenContentCallback fullScreenContentCallback;
    @Nullable private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAdStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Nullable
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    @Nullable
    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /**
     * Shows the ad as the SDK reports it: shown, impression, the paid event, the reward if any,
     * then, as the user closes it, dismissed. An ad is shown once; a second show fails.
     */
    protected final void present(@Nullable Runnable onRewardEarned) {
        StandInAds.post(() -> {
            if (shown) {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", StandInAds.ERROR_DOMAIN));
                }
                return;
            }
            shown = true;
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(StandInAds.impressionValue());
            }
            if (onRewardEarned != null) onRewardEarned.run();
            // This stub dismisses on the next main-looper turn with no user action; the SDK waits
            // until the user closes the ad.
            StandInAds.post(() -> {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
