// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls:
// a loaded banner shows a plain placeholder with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;

/** A banner. It loads asynchronously and records its impression once it is on screen. */
public final class AdView extends FrameLayout {
    private String adUnitId;
    @Nullable private AdSize adSize;
    @Nullable private AdListener adListener;
    @Nullable private OnPaidEventListener onPaidEventListener;
    @Nullable private ResponseInfo responseInfo;
    private boolean collapsible;
    private boolean impressionPending;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    @Nullable
    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(@Nullable AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /** The response of the last successful load; null before it. */
    @Nullable
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** True when the loaded banner is collapsible, that is when its request asked for it. */
    public boolean isCollapsible() {
        return collapsible;
    }

    public void loadAd(AdRequest adRequest) {
        LoadAdError error = StandInAds.takeLoadError();
        StandInAds.post(() -> {
            if (destroyed) return;
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            Bundle extras = adRequest.getNetworkExtrasBundle(AdMobAdapter.class);
            // This stub makes the banner collapsible whenever the request sets the extra; the SDK
            // reports it collapsible only if the served banner is.
            collapsible = extras != null && extras.getString("collapsible") != null;
            responseInfo = StandInAds.newResponseInfo();
            removeAllViews();
            // Without a size this stub shows a full-width placeholder, whereas the SDK throws on
            // loadAd unless size and ad unit ID are set.
            LayoutParams params = adSize == null
                    ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    : new LayoutParams(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext()));
            params.gravity = Gravity.CENTER;
            addView(StandInAds.newPlaceholder(getContext()), params);
            impressionPending = true;
            if (adListener != null) adListener.onAdLoaded();
            if (isAttachedToWindow()) recordImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (impressionPending) StandInAds.post(this::recordImpression);
    }

    private void recordImpression() {
        if (!impressionPending || destroyed) return;
        impressionPending = false;
        if (adListener != null) adListener.onAdImpression();
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandInAds.impressionValue());
    }

    public void destroy() {
        destroyed = true;
        impressionPending = false;
        removeAllViews();
    }
}
