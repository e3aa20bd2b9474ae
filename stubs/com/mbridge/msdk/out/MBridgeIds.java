// Stand-in for the Mintegral (MBridge) SDK (mediation network): not served by any registry here,
// and an ad network is a service this machine can't reach. Plain replacement with the members the app
// calls.
package com.mbridge.msdk.out;

/** The placement and unit a Mintegral callback is about. */
public class MBridgeIds {
    private final String placementId;
    private final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUnitId() {
        return unitId;
    }
}
