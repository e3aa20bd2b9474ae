/*
 * Logs each mediation adapter's initialization description and state from the Mobile Ads result,
 * then sets the MBridge do-not-track status for the manager's context.
 */
package app.ads.admob

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.mbridge.msdk.system.MBridgeSDKImpl

internal class AdapterStatusLogger(
    private val initStatus: InitializationStatus,
    private val mBridgeSdk: MBridgeSDKImpl,
    private val adManager: AdmobManager
) {
    suspend operator fun invoke() {
        val statusMap = initStatus.adapterStatusMap
        for (adapter in statusMap.keys) {
            val status = statusMap[adapter]!!
            Log.d("AdmobManager", "Adapter name: $adapter, Description: " + status.description + ", Latency: " + status.initializationState)
        }

        val doNotTrack = false

        // Passes false, so do-not-track is not requested.
        mBridgeSdk.setDoNotTrackStatus(adManager.context, doNotTrack)
    }
}
