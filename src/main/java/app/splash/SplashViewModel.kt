package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.prefs.AppPreferences
import app.firebase.support.logEvent
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SplashViewModel @Inject constructor(val appPreferences: Lazy<AppPreferences>, val analyticsManager: Lazy<AnalyticsManager>) : ViewModel() {
    /**
     * Despite its name, this is a shared flow of Boolean values, not a coroutine scope.
     */
    val scope = MutableSharedFlow<Boolean>()
    var flowStarted = false
    var consentChecked = false
    var adLoaded = false
    var startTime = 0L
    var splashReady = false
    var durationSeconds = 0L
    var elapsedSeconds = 0L
    var adShowing = false
    var pendingNavigation = false
    var resumed = false
    var paused = false
    var bannerLoaded = false
    var nativeAdShown = false
    var uninstallRequested = false
    var lastEventTime = 0L
    var started = false
    var appOpenAdLoaded = false

    // The splash screen's run: the two readiness flags that start the ad loads, the countdown's
    // times in milliseconds and how the splash ad ended.
    var markedBindingUi = false
    var markedOnResume = false
    /** true asks the splash to show the network sheet again. */
    val requireNetworkEvent = MutableSharedFlow<Boolean>()
    var isAppInForeground = false
    var canRequestAds = false
    var markedShowedAdTimeOut = false
    var isAdResultHandled = false
    var useFallbackAd = false
    var isReadyToGoMain = false
    var isWaitingAd = true
    var isAdSkipped = false
    var isCountdownFinished = false
    var elapsedMillis = 0L
    var timeGoMainMillis = 0L
    var splashShowingDuration = 0L
    var intervalTickOnCountingDown = 1000L

    /** Leaves the splash for the screen it routes to. */
    fun openNextScreen(activity: SplashActivity) {
        SplashNavigationAction(activity, 0)()
    }

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not count another open.
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                val appOpenTime = appPreferences.get().userOpenAppCount + 1
                appPreferences.get().userOpenAppCount = appOpenTime
                // isInitialized is true only on the first open, when the count is 1 after the
                // write above.
                appPreferences.get().isInitialized = appPreferences.get().userOpenAppCount == 1
                analyticsManager.get().logEvent("first_open_1_splash_open")
            }
        }
    }
}
