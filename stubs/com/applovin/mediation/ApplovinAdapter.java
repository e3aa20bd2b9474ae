// Stand-in for the AppLovin SDK (mediation network): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
// The app names this class only as the key of AppLovin's extras in an AdRequest.
package com.applovin.mediation;

public final class ApplovinAdapter {
}
