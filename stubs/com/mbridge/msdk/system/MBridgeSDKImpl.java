// Stand-in for the Mintegral (MBridge) SDK (mediation network): not served by any registry here,
// and an ad network is a service this machine can't reach. Plain replacement with the members the app
// calls.
package com.mbridge.msdk.system;

import android.content.Context;

/** The Mintegral SDK: the privacy answers its ads are requested under. */
public class MBridgeSDKImpl {
    private int consentStatus;
    private boolean doNotTrack;

    /**
     * The context is ignored and the value is only kept in this object.
     */
    public void setConsentStatus(Context context, int consentStatus) {
        this.consentStatus = consentStatus;
    }

    public void setDoNotTrackStatus(Context context, boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }
}
