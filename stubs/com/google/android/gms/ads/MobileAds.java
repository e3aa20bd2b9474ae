// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls,
// plus failNextLoad, the hook a test uses to make a load fail.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private static float appVolume = 1f;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Starts the SDK; the listener hears, on the main looper, that the stand-in's own adapter is ready. */
    public static void initialize(Context context, @Nullable OnInitializationCompleteListener listener) {
        if (listener == null) return;
        AdapterStatus ready = new AdapterStatus() {
            @Override
            public State getInitializationState() {
                return State.READY;
            }

            @Override
            public String getDescription() {
                return "";
            }
        };
        // This stub always reports one ready entry, whatever adapters the app bundles; the SDK
        // lists each adapter with its own state.
        Map<String, AdapterStatus> statusMap =
                Collections.singletonMap("com.google.android.gms.ads.MobileAds", ready);
        InitializationStatus status = () -> statusMap;
        StandInAds.post(() -> listener.onInitializationComplete(status));
    }

    /** The volume video ads start at, from 0 (muted) to 1. */
    public static void setAppVolume(float volume) {
        appVolume = volume;
    }

    /**
     * Test hook: the next ad load of any format fails with this code, e.g.
     * {@link AdRequest#ERROR_CODE_NO_FILL} or {@link AdRequest#ERROR_CODE_NETWORK_ERROR}.
     */
    public static void failNextLoad(int errorCode) {
        StandInAds.failNextLoad(errorCode);
    }
}
