// Stand-in for the Mintegral (MBridge) SDK (mediation network): not served by any registry here,
// and an ad network is a service this machine can't reach. Plain replacement with the members the app
// calls.
package com.mbridge.msdk.out;

import com.mbridge.msdk.system.MBridgeSDKImpl;

public final class MBridgeSDKFactory {
    private static final MBridgeSDKImpl SDK = new MBridgeSDKImpl();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDKImpl getMBridgeSDK() {
        return SDK;
    }
}
