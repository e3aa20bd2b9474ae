// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

/**
 * A native ad: assets the app lays out itself. The stand-in's ad has the headline "Ad" and a
 * call to action, no body and no icon; its media view shows the placeholder.
 */
public class NativeAd {
    private final ResponseInfo responseInfo;
    @Nullable private final AdListener adListener;
    private final Bundle extras = new Bundle();
    @Nullable private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    /** Made by the stand-in's AdLoader; the listener hears the impression. */
    public NativeAd(ResponseInfo responseInfo, @Nullable AdListener adListener) {
        this.responseInfo = responseInfo;
        this.adListener = adListener;
    }

    public String getHeadline() {
        // Fixed in this stub; a real ad returns the headline served with it.
        return "Ad";
    }

    @Nullable
    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return "Open";
    }

    @Nullable
    public Image getIcon() {
        return null;
    }

    public Bundle getExtras() {
        return extras;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void destroy() {
        // Here this only sets a flag that stops a later impression; the real destroy also frees
        // the ad's resources.
        destroyed = true;
    }

    /** The first time the ad is on screen in a NativeAdView: impression and paid event. */
    void recordImpression() {
        if (impressionRecorded || destroyed) return;
        impressionRecorded = true;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandInAds.impressionValue());
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset. */
    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();

        @Nullable
        public abstract Uri getUri();
    }
}
