// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. This class is the stand-in's own (not in the real
// SDK): what every format shares, i.e. callbacks on the main looper, the test hook's failed load,
// the response of the stand-in's fill and the placeholder view.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class StandInAds {
    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    @Nullable private static Integer nextLoadError;

    private StandInAds() {
    }

    /** Runs the action on the main looper, after the caller returns, as the SDK calls back. */
    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    static synchronized void failNextLoad(int errorCode) {
        nextLoadError = errorCode;
    }

    /** The error a load has to end with, if a test asked for one; each request is used once. */
    @Nullable
    public static synchronized LoadAdError takeLoadError() {
        Integer code = nextLoadError;
        nextLoadError = null;
        if (code == null) return null;
        String message;
        switch (code) {
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                message = "Network error.";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                message = "No fill.";
                break;
            default:
                message = "Internal error.";
        }
        return new LoadAdError(code, message, ERROR_DOMAIN);
    }

    /** Calls back a full-screen load: the ad, or the error a test asked for. */
    public static <AdT> void load(AdLoadCallback<AdT> callback, AdT ad) {
        LoadAdError error = takeLoadError();
        post(() -> {
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(ad);
        });
    }

    /** The stand-in fills every request itself, as the AdMob network does without mediation. */
    public static ResponseInfo newResponseInfo() {
        // Every fill names the AdMob network in this stub; the SDK names whichever source filled
        // it.
        return new ResponseInfo(new AdapterResponseInfo("AdMob Network"));
    }

    /** A placeholder ad earns nothing: its impressions are worth 0 micros. */
    public static AdValue impressionValue() {
        // Always 0 USD in this stub; the SDK reports the impression's estimated value.
        return new AdValue("USD", 0L);
    }

    /** A plain solid-colour view with the word "Ad", dark text on a light grey. */
    public static TextView newPlaceholder(Context context) {
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.rgb(0x20, 0x21, 0x24));
        placeholder.setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xED));
        return placeholder;
    }
}
