package app.ads.admob

import ads.AdsManager
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import app.ads.AdEvent
import app.ads.AdLoadFailedEvent
import app.ads.AdLoadedEvent
import app.ads.holder.AppOpenAdHolder
import app.analytics.AnalyticsManager
import app.config.remote.RemoteConfigRepository
import app.prefs.AppPreferences
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The app-open ad: loads it through the ad manager's rules and unit ids, shows it over the
 * activity, and reports each step on eventChannel.
 */
class AppOpenAdManager @Inject constructor(
    val context: Context,
    val remoteConfigRepository: RemoteConfigRepository,
    val analyticsTracker: AnalyticsManager,
    val adsManager: AdsManager,
    val appPrefs: AppPreferences
) {
    /**
     * Main dispatcher: events are sent and delayed shows are started on the main thread.
     */
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    val admobManager: AdmobManager
        get() = adsManager as AdmobManager

    val holder = AppOpenAdHolder()

    /**
     * Unlimited, so a send never suspends. Collecting adLoaded receives every event in this
     * channel and drops those that are not a load result, so no other collector gets them.
     */
    val eventChannel = Channel<AdEvent>(Channel.UNLIMITED)

    var isShowing = false

    /** Set by the splash while it is the screen that shows the app-open ad. */
    var isSplashScreen = false
    var isShowingAd = false

    /** While set, no app-open ad shows; the main screen clears it when it is created. */
    var blockAd = false

    /** Whether each app-open load succeeded, as the splash waits for it. */
    val adLoaded: Flow<Boolean> = eventChannel.receiveAsFlow()
        .filter { it is AdLoadedEvent || it is AdLoadFailedEvent }
        .map { it is AdLoadedEvent }

    var countDownHandle: CountDownTimer? = null

    fun loadAd(activity: Activity, adPlaceName: String) {
        // A blocked place still reports a load failure at once, so the waiting splash gets an
        // answer.
        if (admobManager.isAdBlocked(adPlaceName)) {
            onLoadFailed(adPlaceName)
            return
        }
        // One ad at a time: a load in flight or an ad already held makes this call a no-op.
        if (holder.isLoading || holder.isAdLoaded) return
        holder.adPlace = admobManager.getAdPlace(adPlaceName)
        // Set before the async load starts, so a repeat call meanwhile returns early.
        holder.isLoading = true
        AppOpenAd.load(
            activity, admobManager.getAdUnitId(holder.adPlace).id, admobManager.buildAdRequest(null, false, false),
            AppOpenLoadCallback(adPlaceName, System.currentTimeMillis(), holder, this, activity)
        )
    }

    /** Shows the loaded ad; without one, it is loaded and shown when it arrives. */
    fun showAd(activity: Activity, adPlaceName: String) {
        // No stacking: a block, this manager's own show, or any other ad on screen skips the call.
        if (blockAd || isShowing || admobManager.isAnyAdShowing()) return
        if (holder.appOpenAd == null) {
            // The flag asks for the ad to be shown once this load completes.
            holder.showWhenLoaded = true
            loadAd(activity, adPlaceName)
            return
        }
        // Set before the delayed show starts, so a second call does not start another.
        isShowing = true
        val callback = AppOpenAdCallback(adPlaceName, activity, this, holder)
        scope.launch { DelayedAppOpenShow(adPlaceName, holder, callback, activity, this@AppOpenAdManager).show() }
    }

    fun onLoadFailed(adPlaceName: String) {
        scope.launch { eventChannel.send(AdLoadFailedEvent(adPlaceName)) }
    }
}
