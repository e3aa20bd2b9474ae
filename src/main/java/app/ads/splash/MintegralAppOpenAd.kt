/*
 * Adapts a Mintegral splash ad to the Google mediation app-open interface. loadAd reads the ad
 * unit and placement ids from the server parameters and reports any validation error through the
 * load callback. Otherwise it builds an MBSplashHandler inside a SplashHandlerHolder, registers
 * this object as its load and show listener, and starts a preload. showAd needs that holder, so
 * loadAd must run first. It adds a new container to the activity's content view and shows the
 * splash in it.
 */
package app.ads.splash

import mintegral.AdRequestValidator
import mintegral.SplashHandlerHolder
import adapter.AppOpenAdAdapterBase
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler

class MintegralAppOpenAd(
    appOpenAdConfiguration: MediationAppOpenAdConfiguration,
    loadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>
) : AppOpenAdAdapterBase(appOpenAdConfiguration, loadCallback) {

    fun loadAd() {
        val serverParameters = configuration.serverParameters
        val adUnitId = serverParameters.getString("ad_unit_id")
        val placementId = serverParameters.getString("placement_id")

        val validationError = AdRequestValidator.validate(adUnitId, placementId)
        if (validationError != null) {
            callback.onFailure(validationError)
            return
        }

        _splashHolder = SplashHandlerHolder().apply {
            this.handler = MBSplashHandler(placementId!!, adUnitId!!, true, 5)
            this.handler?.setSplashLoadListener(this@MintegralAppOpenAd)
            this.handler?.setSplashShowListener(this@MintegralAppOpenAd)
            this.handler?.preLoad()
        }
    }

    override fun showAd(context: Context) {
        // The context must be an Activity, or this cast throws.
        val activity = context as Activity
        _splashHolder?.let { holder ->
            val container = RelativeLayout(activity)
            // Each call adds another container to the content view.
            activity.window.decorView.findViewById<ViewGroup>(android.R.id.content).addView(container)
            holder.handler?.show(container)
        }
    }
}
