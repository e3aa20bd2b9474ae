package app.ads.admob

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.mbridge.msdk.system.MBridgeSDKImpl
import kotlinx.coroutines.launch

/**
 * Hears that Mobile Ads has started and hands each adapter's status to AdapterStatusLogger.
 */
internal class AdIdV3(
    private val adManager: AdmobManager,
    private val mBridgeSdk: MBridgeSDKImpl
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Logging runs as a coroutine in the manager's scope, so this callback returns at once and
        // the logging ends with that scope.
        adManager.scope.launch { AdapterStatusLogger(initializationStatus, mBridgeSdk, adManager)() }
    }
}
