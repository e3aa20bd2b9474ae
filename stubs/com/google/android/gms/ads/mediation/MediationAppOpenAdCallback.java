// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.google.android.gms.ads.mediation;

/** What a custom app-open adapter reports while showing; the app uses only the type. */
public interface MediationAppOpenAdCallback {
}
