/*
 * Activity, context and ad-manager extensions that the screens' helpers call: the window width
 * less the system bars' sides, a full-screen loading view that blocks touches, a network check,
 * and ad calls. The loading view is a single child of the content frame, found by id 12345:
 * showLoadingView adds it only when it is absent, removeLoadingView removes it and lifts the touch
 * block, and hasLoadingView tests for it, so each show needs a matching remove. Every ad extension
 * casts the manager to AdmobManager, so any other AdsManager throws ClassCastException.
 */
package app.firebase.support

import ads.AdsManager
import ads.BannerAdResult
import ads.BannerResource
import ads.InterstitialAdResult
import ads.NativeAdResult
import ads.NativePlaceResult
import ads.model.BannerAdConfig
import ads.model.NativeAdPlace
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import app.ads.admob.AdmobManager
import app.ads.holder.BannerAdHolder
import app.ads.holder.NativeAdHolder
import app.analytics.AnalyticsManager
import app.analytics.FirebaseAnalyticsTracker
import com.elnetra.base.customviews.LoadingView

fun currentTimeSeconds() = System.currentTimeMillis() / 1000

/**
 * Divides the px width by the density and truncates, so a 1080 px width at density 2.625 gives 411
 * dp.
 */
val Activity.screenWidthDp: Int
    get() = (windowWidth / resources.displayMetrics.density).toInt()

val Activity.windowWidth: Int
    get() {
        // From Android 11 the window's own metrics are used, and getInsetsIgnoringVisibility
        // subtracts the bars' sides even while the bars are hidden.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics

            val systemBarsInsets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            windowMetrics.bounds.width() - systemBarsInsets.left - systemBarsInsets.right
        } else {
            // Before Android 11 the display's width is read; if the decor view has no root insets
            // yet, the full width is returned unchanged.
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            val decorView = window.decorView
            val rootInsets = decorView.rootWindowInsets
            val insets = rootInsets?.let {
                WindowInsetsCompat.toWindowInsetsCompat(it, decorView)
            }
            val insetType = WindowInsetsCompat.Type.systemBars()
            val insetsCompat = insets?.getInsets(insetType)
            insetsCompat?.let {
                // For example, a 2340 px display with a 126 px bar on the right side gives 2214.
                displayMetrics.widthPixels - it.left - it.right
            } ?: displayMetrics.widthPixels
        }
    }

/**
 * [enable] sets the status bar's visibility in the loading view; if the view is already present,
 * the call does nothing and [enable] is ignored.
 */
fun Activity.showLoadingView(enable: Boolean = false) {
    val rootView = window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
    val containerView = rootView.findViewById<View>(12345)
    if (containerView == null) {
        // FLAG_NOT_TOUCHABLE keeps touches from reaching the whole window until removeLoadingView
        // clears it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )

        val loadingView = LoadingView(this@showLoadingView).apply {
            id = 12345
            setMessage("")
            setStatusBarVisible(enable)
        }
        rootView.addView(loadingView, lp)
    }
}

fun Activity.removeLoadingView() {
    val rootView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
    val containerView = rootView.findViewById<View>(12345)
    rootView.removeView(containerView)
    // The flag is cleared even when no loading view was found.
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun hasLoadingView(activity: FragmentActivity): Boolean {
    return activity.window.decorView.findViewById<ViewGroup>(android.R.id.content).run {
        findViewById<View?>(12345) != null
    }
}

fun Context.isNetworkAvailable(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Any active network that reports capabilities counts; the capabilities themselves are not
    // inspected.
    val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
    return networkCapabilities != null
}

/**
 * Unlike loadBanner's load, this load is reported, and it goes into slot [index].
 */
fun AdsManager.preloadNativeAd(activity: Activity, placeName: String, index: Int = 0) {
    (this as AdmobManager).loadNativeAd(activity, placeName, true, index, true)
}

/**
 * [params] is sent as the event name with an empty parameter map; a manager that is not a
 * FirebaseAnalyticsTracker throws.
 */
fun AnalyticsManager.logEvent(params: String) {
    (this as FirebaseAnalyticsTracker).logEvent(params, emptyMap())
}

/**
 * Wraps the holder of [placeName] into a result, with the loaded ad when there is one.
 * Returns null for blocked places and holders that are neither banner nor native.
 */
fun AdsManager.getAdResult(placeName: String): BannerResource? {
    val manager = this as AdmobManager
    // For a blocked place, no holder is created.
    if (manager.isAdBlocked(placeName)) return null
    // Only slot 0 is read, so the other indexed slots of a place are never turned into a result
    // here.
    return when (val holder = manager.getOrCreateNativeHolder(manager.getAdPlace(placeName), true, 0, false)) {
        is BannerAdHolder -> if (holder.isAdLoaded) {
            // The !! depends on isAdLoaded meaning the banner ad is set; a loaded banner is
            // reported as an InterstitialAdResult.
            InterstitialAdResult(holder.bannerAd!!, holder.adPlace as BannerAdConfig, 0)
        } else {
            BannerAdResult(holder.adPlace as BannerAdConfig, 0)
        }
        is NativeAdHolder -> if (holder.isAdLoaded) {
            NativeAdResult(holder.nativeAd!!, holder.adPlace as NativeAdPlace, 0)
        } else {
            NativePlaceResult(holder.adPlace as NativeAdPlace, 0)
        }
        else -> null
    }
}

fun Activity.hideSystemBars() {
    // Hidden bars come back for a short time on a swipe from the edge, then hide again.
    val windowInsetsController =
        WindowCompat.getInsetsController(window, window.decorView.findViewById<View>(android.R.id.content))
    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
}

/** Loads the banner of [placeName] ahead of its screen, without reporting the load. */
fun AdsManager.loadBanner(activity: Activity, placeName: String) {
    (this as AdmobManager).loadNativeAd(activity, placeName, false, 0, true)
}

/** Loads the native ad of [placeName] ahead of its screen, without reporting the load. */
fun AdsManager.loadNative(activity: Activity, placeName: String) {
    (this as AdmobManager).loadNativeAd(activity, placeName, false, 0, false)
}

/** Loads the full-screen ad of [placeName] ahead of its show, without reporting the load. */
fun AdsManager.loadInterstitial(activity: Activity, placeName: String) {
    // With false, a failed or blocked load is not reported.
    preloadFullscreenAd(activity, placeName, false)
}

/** Shows the banner of [placeName] in its slot; with [notifyResult] false the holder is only reset. */
fun AdsManager.showBanner(activity: FragmentActivity, placeName: String, notifyResult: Boolean = true) {
    // Always uses slot 0.
    showAdPlace(activity, placeName, notifyResult, 0)
}

/** Hides the slot of [placeName], keeping its loaded ad. */
fun AdsManager.hideBanner(activity: FragmentActivity, placeName: String) {
    // Emits an AdHiddenResult for slot 0 on the banner flow; the holder is not reset.
    ActivityUtils.hideBannerAd(this, activity, placeName, false)
}
