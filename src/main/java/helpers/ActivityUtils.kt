package helpers

import ads.AdHiddenResult
import ads.AdsManager
import androidx.fragment.app.FragmentActivity
import app.ads.admob.AdmobManager
import kotlinx.coroutines.launch

/**
 * The ad calls a screen makes by place name, through its ad manager. Results reach the screen on
 * the manager's flows (appOpenFlow for banner and native places, rewardedInterstitialFlow for
 * full-screen ones).
 */
object ActivityUtils {
    fun showBannerAd(adsManager: AdsManager, activity: FragmentActivity, placeName: String, index: Int = 0) {
        adsManager.showAdPlace(activity, placeName, true, index)
    }

    fun showNativeAd(adsManager: AdsManager, activity: FragmentActivity, placeName: String, index: Int = 0) {
        adsManager.showAdPlace(activity, placeName, true, index)
    }

    /** Loads the place's full-screen ad so that a later showAd finds it ready. */
    fun showInterstitialAd(adsManager: AdsManager, activity: FragmentActivity, placeName: String) {
        adsManager.preloadFullscreenAd(activity, placeName, true)
    }

    /**
     * Hides the place's slot; with [destroy] the place's loaded ad is dropped as well, so the next
     * show loads a fresh one.
     */
    fun hideBannerAd(adsManager: AdsManager, activity: FragmentActivity, placeName: String, destroy: Boolean, index: Int = 0) {
        val manager = adsManager as AdmobManager
        if (destroy) {
            manager.getOrCreateNativeHolder(manager.getAdPlace(placeName), false, index, true).reset()
        }
        manager.scope.launch { manager._appOpenState.emit(AdHiddenResult(placeName, index)) }
    }
}
