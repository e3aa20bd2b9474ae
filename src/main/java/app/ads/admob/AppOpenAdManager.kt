package app.ads.admob

import ads.Unknown
import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The app-open ad of the splash: loads the ad of an app-open place, reports on [adLoaded] whether
 * it loaded, and shows it when asked. How a show ends is sent as the place's ad result, as the
 * ad manager does for its full-screen ads.
 */
class AppOpenAdManager @Inject constructor(val adsManager: AdmobManager) {
    val scope = adsManager.scope
    var isSplashScreen = false
    var isShowingAd = false

    private val _adLoaded = MutableSharedFlow<Boolean>()
    val adLoaded: SharedFlow<Boolean> = _adLoaded.asSharedFlow()

    private var appOpenAd: AppOpenAd? = null

    fun loadAd(activity: Activity, adPlaceName: String) {
        val adPlace = adsManager.getAdPlace(adPlaceName)
        val adUnitId = adsManager.getAdUnitId(adPlace).id
        AppOpenAd.load(activity, adUnitId, adsManager.buildAdRequest(null, false, false), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                scope.launch { _adLoaded.emit(true) }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                scope.launch { _adLoaded.emit(false) }
            }
        })
    }

    fun showAd(activity: Activity, adPlaceName: String) {
        val ad = appOpenAd
        if (ad == null) {
            adsManager.sendAdResult(adPlaceName, true, 0, Unknown)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }

            override fun onAdDismissedFullScreenContent() {
                isShowingAd = false
                appOpenAd = null
                adsManager.sendAdResult(adPlaceName, true, 0, Unknown)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowingAd = false
                appOpenAd = null
                adsManager.sendAdResult(adPlaceName, true, 0, Unknown)
            }
        }
        ad.show(activity)
    }
}
