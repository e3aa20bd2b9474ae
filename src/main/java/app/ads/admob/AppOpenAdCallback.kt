/*
 * Reacts to the lifecycle events of a full-screen app-open ad. On show, it lays a full-size view
 * with id 9999 over the activity's content and makes the window untouchable. On dismissal, it
 * removes that view, restores touches, clears the manager's showing flag, resets the holder and
 * stamps AdIntervals.lastLoadedAt. A failed show clears the showing flag and, unless the error
 * code is 3, resets the holder and loads a new ad. Clicks refresh the ad place, impressions are
 * logged, and show, dismiss and failure events are sent from coroutines launched in the manager's
 * scope.
 */
package app.ads.admob

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.ads.holder.AdIntervals
import app.ads.holder.AppOpenAdHolder
import app.analytics.AnalyticsManager
import app.analytics.FirebaseAnalyticsTracker
import app.firebase.support.currentTimeSeconds
import app.firebase.support.logEvent
import app.res.Dimen
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch

/**
 * Ad callback to handle ad lifecycle.
 */
class AppOpenAdCallback(
    private val adUnitId: String,
    private val activity: Activity,
    private val adsManager: AppOpenAdManager,
    private val appOpenAdManager: AppOpenAdHolder,
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        (adsManager.adsManager as AdmobManager).refreshAdPlace(adUnitId)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $adUnitId dismissed")
        // The shared AdIntervals.lastLoadedAt is stamped in seconds at dismissal time, not when
        // the ad finished loading.
        AdIntervals.lastLoadedAt = currentTimeSeconds()

        val root: ViewGroup = activity.window.decorView.findViewById(android.R.id.content)
        // The cover added in onAdShowedFullScreenContent is found again by the same id 9999, so
        // both callbacks must keep that id in step.
        root.removeView(root.findViewById(9999))
        // Touch input, blocked while the ad was on screen, is restored here.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        adsManager.isShowing = false
        appOpenAdManager.reset()
        adsManager.scope.launch {
            sendAdDismissedEvent(adsManager, adUnitId, true)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $adUnitId failed to show")
        Firebase.crashlytics
            .recordException(Throwable("AppOpenAd show failed $adUnitId with code: ${adError.code}; ${adError.message}"))
        adsManager.isShowing = false
        var disableReopen = false
        if (adError.code == 3) {
            disableReopen = true
        } else {
            appOpenAdManager.reset()
            // The holder is cleared and a fresh ad is requested under the "reopen_app" tag; the
            // code-3 branch leaves the holder as it is and loads nothing.
            adsManager.loadAd(activity, "reopen_app")
        }
        adsManager.scope.launch {
            sendAdShowFailedEvent(adsManager, adUnitId)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        ((adsManager.analyticsTracker as FirebaseAnalyticsTracker).eventLogger.value as AnalyticsManager).logEvent("AdImpression")
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        Log.i("AdmobManager", "AppOpenAd $adUnitId showed")
        val blackCover = FrameLayout(activity).apply {
            id = 9999
            setBackgroundColor(context.getColor(android.R.color.white));
            val size = resources.getDimensionPixelSize(Dimen._160dp)
            FrameLayout.LayoutParams(size, size).also {
                it.gravity = Gravity.CENTER;
            }
        }
        val root: FrameLayout = activity.window.decorView.findViewById(android.R.id.content)
        // Touches on the activity window stay blocked until onAdDismissedFullScreenContent clears
        // this flag.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        )
        // A value of -1 is MATCH_PARENT for width and height, so the cover fills the whole content
        // root.
        root.addView(blackCover, FrameLayout.LayoutParams(-1, -1))

        adsManager.scope.launch {
            sendAdShowedEvent(adsManager, adUnitId)
        }
    }
}
