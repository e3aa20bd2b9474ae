// Stand-in for the AppLovin SDK (mediation network): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.applovin.mediation.nativeAds;

/** A MAX native ad; the app uses only the type. */
public class MaxNativeAd {
}
