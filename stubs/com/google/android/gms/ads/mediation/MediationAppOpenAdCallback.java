// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** What a custom app-open adapter reports while showing. */
public interface MediationAppOpenAdCallback {
    void onAdOpened();

    void reportAdImpression();

    void onAdFailedToShow(AdError adError);

    void onAdClosed();
}
