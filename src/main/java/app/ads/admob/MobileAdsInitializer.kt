/*
 * Sets consent and privacy flags on the mediation SDKs, initializes Mobile Ads with an AdIdV3
 * completion listener, and signals AdsInitialized on the consent state.
 */
package app.ads.admob

import app.ads.state.AdsInitialized
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings
import kotlinx.coroutines.launch

internal class MobileAdsInitializer(private val adManager: AdmobManager) {

    suspend operator fun invoke() {
        val context = adManager.context
        try {
            val mBridgeSdk = MBridgeSDKFactory.getMBridgeSDK()
            mBridgeSdk.setConsentStatus(context, 1)

            AppLovinPrivacySettings.setHasUserConsent(true)
            AppLovinPrivacySettings.setDoNotSell(true)
            VunglePrivacySettings.setGDPRStatus(true, "v1.0.0")
            VunglePrivacySettings.setCCPAStatus(true)

            MobileAds.initialize(context, AdIdV3(adManager, mBridgeSdk))
            MobileAds.setAppVolume(0.5f)
            // Emitted right after initialize returns, not from the completion listener.
            adManager.consentState.emit(AdsInitialized)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(Throwable("MobileAds.initialize ${e.message}"))
            // On any exception, the failure is recorded and AdsInitialized is still emitted from
            // the manager scope, so the consent state reaches it on this path too.
            adManager.scope.launch {
                RetryInitConsentWaiter(adManager).invoke()
            }
        }
    }
}
