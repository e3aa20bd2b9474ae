package ads

import ads.model.AdConfig
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ads.holder.AdHolder
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's ad manager as screens reach it; AdmobManager is the one implementation. */
interface AdsManager {
    /** Whether ads are held back after the user clicked ads too often. */
    val consentFlow: StateFlow<Boolean>

    /** Names of the ad places whose ad was clicked. */
    val interstitialFlow: SharedFlow<String>

    /** Names of the ad places whose load failed. */
    val adFailedFlow: SharedFlow<String>

    /** How each full-screen ad request ended. */
    val adResultFlow: SharedFlow<AdRequestResult>

    /** What each banner or native ad place shows: loading, loaded or hidden. */
    val bannerResultFlow: SharedFlow<BannerResource>

    fun showAd(activity: Activity, adPlaceName: String)

    /**
     * Re-reads the ad click limit; PreventAdsTimer calls it when the hold-back time ends.
     */
    fun updatePreventAdsState()

    fun preloadAd(holder: AdHolder)

    fun markAdUsed(adPlace: AdConfig, index: Int)

    fun notifyAdFailed(adPlaceName: String)

    fun refreshAdPlace(adPlaceName: String)

    /**
     * index picks which of the place's ads is shown; notifyResult asks for the outcome to be sent
     * back to the screen.
     */
    fun showAdPlace(activity: FragmentActivity, adPlaceName: String, notifyResult: Boolean, index: Int)

    fun preloadFullscreenAd(activity: Activity, adPlaceName: String, notifyResult: Boolean)
}
