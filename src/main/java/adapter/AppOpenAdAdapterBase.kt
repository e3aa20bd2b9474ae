/*
 * Forwards Mintegral splash load and show callbacks to the Mobile Ads mediation callbacks. A
 * successful load hands this adapter to the load callback and keeps the show callback that call
 * returns; the show, show-failure and dismiss events go only to that kept callback.
 */
package adapter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds
import mintegral.AdRequestValidator
import mintegral.SplashHandlerHolder

/**
 * Base of a Mintegral app-open mediation adapter: hears the splash handler's load and show and
 * reports them to Mobile Ads.
 */
abstract class AppOpenAdAdapterBase(
    val configuration: MediationAppOpenAdConfiguration,
    val callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) : MediationAppOpenAd, MBSplashLoadListener, MBSplashShowListener {

    protected var _splashHolder: SplashHandlerHolder? = null

    /**
     * Stays null until a load succeeds, so show events that arrive earlier are dropped by the safe
     * calls below.
     */
    private var appOpenAdCallback: MediationAppOpenAdCallback? = null

    override fun onLoadSuccessed(ids: MBridgeIds, reqType: Int) {
        appOpenAdCallback = callback.onSuccess(this)
    }

    override fun onLoadFailed(ids: MBridgeIds, message: String, reqType: Int) {
        // The failure carries the SDK's message with the Mintegral error code and domain taken
        // from AdRequestValidator.
        callback.onFailure(AdError(AdRequestValidator.ERROR_MINTEGRAL_SDK, message, AdRequestValidator.ERROR_DOMAIN))
    }

    override fun onShowSuccessed(ids: MBridgeIds) {
        appOpenAdCallback?.onAdOpened()
        // One successful show reports both the opening and the impression.
        appOpenAdCallback?.reportAdImpression()
    }

    override fun onShowFailed(ids: MBridgeIds, message: String) {
        appOpenAdCallback?.onAdFailedToShow(AdError(AdRequestValidator.ERROR_MINTEGRAL_SDK, message, AdRequestValidator.ERROR_DOMAIN))
    }

    override fun onDismiss(ids: MBridgeIds, type: Int) {
        appOpenAdCallback?.onAdClosed()
    }
}
