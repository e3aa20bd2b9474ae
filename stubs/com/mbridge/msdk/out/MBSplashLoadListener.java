// Stand-in for the Mintegral (MBridge) SDK (mediation network): not served by any registry here,
// and an ad network is a service this machine can't reach. Plain replacement with the members the app
// calls.
package com.mbridge.msdk.out;

/** Told how a splash ad's load ended. */
public interface MBSplashLoadListener {
    void onLoadSuccessed(MBridgeIds ids, int reqType);

    void onLoadFailed(MBridgeIds ids, String message, int reqType);
}
