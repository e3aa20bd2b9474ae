// Stand-in for the AppLovin SDK (mediation network): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The container of a MAX native ad's views. */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** A click on one of the ad's views. The stand-in's ads lead nowhere, so a click opens nothing. */
    public static void handleClick(MaxNativeAd nativeAd, View view) {
    }
}
