// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. The app names this class only as the key of the
// AdMob network's extras in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
