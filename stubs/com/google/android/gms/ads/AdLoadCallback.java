// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.google.android.gms.ads;

/** Result of a full-screen ad load; each does nothing unless overridden. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
