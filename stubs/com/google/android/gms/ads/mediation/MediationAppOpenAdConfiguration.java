// Stand-in for Google Mobile Ads (play-services-ads): not served by any registry here, and an ad
// network is a service this machine can't reach. Plain replacement with the members the app calls.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

/** What a custom app-open adapter is asked to load: the parameters set for it on the server. */
public class MediationAppOpenAdConfiguration {
    private final Bundle serverParameters;

    public MediationAppOpenAdConfiguration(Bundle serverParameters) {
        this.serverParameters = serverParameters;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }
}
