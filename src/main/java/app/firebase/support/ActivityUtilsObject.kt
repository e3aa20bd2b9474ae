package app.firebase.support

import ads.AdHiddenResult
import ads.AdsManager
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ads.admob.AdmobManager
import app.analytics.AnalyticsManager
import app.utils.isLargeScreen
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch

/**
 * The ad, loading-view and clock calls the screens make by name (callers imported it under several
 * packages). Ad results reach a screen on its ad manager's flows: bannerResultFlow for banner and native
 * places, adResultFlow for full-screen ones.
 */
object ActivityUtils {
    /**
     * Identical to showNativeAd: banner and native places both go through showAdPlace, with the
     * result reported.
     */
    fun showBannerAd(adsManager: AdsManager, activity: FragmentActivity, placeName: String, index: Int = 0) {
        adsManager.showAdPlace(activity, placeName, true, index)
    }

    fun showNativeAd(adsManager: AdsManager, activity: FragmentActivity, placeName: String, index: Int = 0) {
        adsManager.showAdPlace(activity, placeName, true, index)
    }

    /**
     * A screen's load on open: a full-screen place's ad is loaded so that a later showAd finds it
     * ready; a banner or native place is loaded into its slot.
     */
    fun showInterstitialAd(adsManager: AdsManager, activity: FragmentActivity, placeName: String) {
        // The cast to AdmobManager throws ClassCastException for any other AdsManager. Nothing is
        // shown here; both branches only load.
        if ((adsManager as AdmobManager).getAdPlace(placeName).isBannerOrNative) {
            adsManager.preloadNativeAd(activity, placeName)
        } else {
            adsManager.preloadFullscreenAd(activity, placeName, true)
        }
    }

    /**
     * Hides the place's slot; with [destroy] the place's loaded ad is dropped as well, so the next
     * show loads a fresh one.
     */
    fun hideBannerAd(adsManager: AdsManager, activity: FragmentActivity, placeName: String, destroy: Boolean, index: Int = 0) {
        val manager = adsManager as AdmobManager
        if (destroy) {
            // The reset runs synchronously before the hidden result is launched, so a screen
            // reacting to that result already finds the ad dropped.
            manager.getOrCreateNativeHolder(manager.getAdPlace(placeName), false, index, true).reset()
        }
        // Launched on the manager's scope and not awaited, so this returns before the emit, and
        // the emit never runs if that scope is cancelled.
        manager.scope.launch { manager._bannerResultState.emit(AdHiddenResult(placeName, index)) }
    }

    fun showBanner(adsManager: AdsManager, activity: FragmentActivity, bannerTag: String) {
        showBannerAd(adsManager, activity, bannerTag)
    }

    fun hideBanner(adsManager: AdsManager, activity: FragmentActivity, bannerTag: String) {
        // Passes false, so the loaded ad stays for the next showBanner.
        hideBannerAd(adsManager, activity, bannerTag, false)
    }

    /** Shows the banner or native ad of the place; [notifyResult] false only resets its holder. */
    fun showAdPlace(adsManager: AdsManager, activity: FragmentActivity, placeName: String, notifyResult: Boolean = true) {
        adsManager.showAdPlace(activity, placeName, notifyResult, 0)
    }

    /**
     * A screen's load on open of the full-screen ad that a later back press or click shows; a
     * failed or blocked load is not reported (the show reports it).
     */
    fun showAdWithoutSkip(adsManager: AdsManager, activity: Activity, placeName: String) {
        adsManager.preloadFullscreenAd(activity, placeName, false)
    }

    fun loadNativeAd(adsManager: AdsManager, activity: Activity, placeName: String) {
        adsManager.preloadNativeAd(activity, placeName)
    }

    fun hideNativeAd(adsManager: AdsManager, activity: FragmentActivity, placeName: String) {
        hideBannerAd(adsManager, activity, placeName, false)
    }

    /** Loads the place's full-screen ad without reporting the load. */
    fun loadInterstitialAd(adsManager: AdsManager, activity: Activity, placeName: String) {
        adsManager.preloadFullscreenAd(activity, placeName, false)
    }

    /**
     * [enable] sets whether the loading view shows the status bar; it is false by default.
     */
    fun showLoadingView(activity: Activity, enable: Boolean = false) {
        activity.showLoadingView(enable)
    }

    fun removeLoadingView(activity: Activity) {
        activity.removeLoadingView()
    }

    /** Seconds since the epoch. */
    fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000

    /** Milliseconds since the epoch. */
    fun currentTime(): Long = System.currentTimeMillis()

    /** The window's width in px, less the system bars' sides. */
    fun getScreenWidth(activity: Activity): Int = activity.windowWidth

    /** Whether the window is large enough for two panes (a large screen). */
    fun isTwoPane(activity: Activity): Boolean = activity.isLargeScreen

    /** Navigation waits while the loading view covers the screen (it blocks touches too). */
    fun isNavigationLocked(activity: FragmentActivity): Boolean = hasLoadingView(activity)

    /** Logs [eventName] without parameters to the app's analytics. */
    fun logEvent(context: Context, eventName: String) {
        // Null sends the event with no parameter bundle.
        FirebaseAnalytics.getInstance(context).logEvent(eventName, null)
    }

    /** Logs [eventName] without parameters through the app's analytics manager. */
    fun logEvent(analytics: AnalyticsManager, eventName: String) {
        // Goes through AnalyticsManager.logEvent, which casts to FirebaseAnalyticsTracker and
        // sends an empty parameter map.
        analytics.logEvent(eventName)
    }
}
