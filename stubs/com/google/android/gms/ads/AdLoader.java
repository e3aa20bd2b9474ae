// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads for one ad unit. */
public final class AdLoader {
    @Nullable private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
    @Nullable private final AdListener adListener;

    private AdLoader(Builder builder) {
        onNativeAdLoadedListener = builder.onNativeAdLoadedListener;
        adListener = builder.adListener;
    }

    /** Loads one native ad; the listener gets it (or the AdListener the error) on the main looper. */
    public void loadAd(AdRequest adRequest) {
        LoadAdError error = StandInAds.takeLoadError();
        StandInAds.post(() -> {
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
            } else if (onNativeAdLoadedListener != null) {
                onNativeAdLoadedListener.onNativeAdLoaded(new NativeAd(StandInAds.newResponseInfo(), adListener));
            }
        });
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        @Nullable private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        @Nullable private AdListener adListener;
        /**
         * Stored but never read in this stub; the SDK applies these options to the native ad it
         * loads.
         */
        @Nullable private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onNativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
