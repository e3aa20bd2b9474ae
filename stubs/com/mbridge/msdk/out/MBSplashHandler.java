// Stand-in for the Mintegral (MBridge) SDK (mediation network): not served by any registry here,
// and an ad network is a service this machine can't reach. Plain replacement with the members the app
// calls.
// Loads and shows a splash ad: the plain "Ad" placeholder for its countdown; only a test's own call
// (failNextLoad) makes a load fail.
package com.mbridge.msdk.out;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class MBSplashHandler {
    /** reqType of a load started by preLoad. */
    private static final int REQ_TYPE_PRELOAD = 1;
    /** Dismiss type of a splash whose countdown ran out. */
    private static final int DISMISS_TYPE_COUNTDOWN = 2;

    @Nullable private static String nextLoadError;

    private final MBridgeIds ids;
    private final int countdownSeconds;
    @Nullable private MBSplashLoadListener loadListener;
    @Nullable private MBSplashShowListener showListener;
    private boolean loaded;

    /**
     * canSkip is ignored, so the placeholder has no skip button and always runs the full
     * countdown.
     */
    public MBSplashHandler(String placementId, String unitId, boolean canSkip, int countdownSeconds) {
        ids = new MBridgeIds(placementId, unitId);
        this.countdownSeconds = countdownSeconds;
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        showListener = listener;
    }

    public void preLoad() {
        String error = takeLoadError();
        handler().post(() -> {
            loaded = error == null;
            if (loadListener == null) return;
            if (error != null) loadListener.onLoadFailed(ids, error, REQ_TYPE_PRELOAD);
            else loadListener.onLoadSuccessed(ids, REQ_TYPE_PRELOAD);
        });
    }

    /** Shows the loaded splash in the container until its countdown ends. */
    public void show(ViewGroup container) {
        handler().post(() -> {
            if (!loaded) {
                if (showListener != null) showListener.onShowFailed(ids, "no ad loaded");
                return;
            }
            loaded = false;
            TextView placeholder = new TextView(container.getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.rgb(0x20, 0x21, 0x24));
            placeholder.setBackgroundColor(Color.rgb(0xE8, 0xEA, 0xED));
            container.addView(placeholder, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (showListener != null) showListener.onShowSuccessed(ids);
            handler().postDelayed(() -> {
                container.removeView(placeholder);
                if (showListener != null) showListener.onDismiss(ids, DISMISS_TYPE_COUNTDOWN);
            }, countdownSeconds * 1000L);
        });
    }

    /** Test hook: the next splash load fails with this message. */
    public static synchronized void failNextLoad(String message) {
        nextLoadError = message;
    }

    @Nullable
    private static synchronized String takeLoadError() {
        String error = nextLoadError;
        nextLoadError = null;
        return error;
    }

    private static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
