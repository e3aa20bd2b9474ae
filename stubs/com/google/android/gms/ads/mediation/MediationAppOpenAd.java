// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;

/** An app-open ad that a custom mediation adapter loaded. */
public interface MediationAppOpenAd {
    void showAd(Context context);
}
