/*
 * The splash screen waits for two readiness signals before it loads ads, then shows one
 * full-screen ad or skips it before leaving for the next screen. onCreate starts collectors for
 * the config cache, ad consent, the ad load and result flows, and the view model's events. It then
 * either asks for the notification permission or calls fetchRemoteConfig. The config emission sets
 * markedBindingUi and the AdsInitialized consent state sets markedOnResume. Whichever arrives
 * second lets loadSplashAds load the ads and start the countdown. Ad outcomes go through
 * onSplashAdLoaded, goToMain and skipAd, which share their flags on SplashViewModel;
 * checkGoToNextScreen decides when viewModel.openNextScreen runs.
 */
package com.elnetra.featurefirst.splash

import ads.model.AppOpenFormat
import app.splash.SplashViewModel
import app.splash.SplashNavigationAction
import app.firebase.support.isNetworkAvailable
import ui.dialog.RequireNetworkBottomSheet
import app.ads.admob.AdmobManager as AdManager
import app.ads.admob.AdmobManager as AdManagerImpl
import app.ads.admob.AppOpenAdManager
import app.ads.admob.requestConsentInfo
import app.ads.state.AdsInitialized
import app.analytics.AnalyticsManager as Analytics
import app.notify.NotificationHelper
import app.splash.runSetupCoroutine
import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.config.remote.RemoteConfigRepository as FailoverConfig
import delegates.ViewBindingDelegate
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.FragmentSplashBinding
import dagger.Lazy
import dialog.PermissionDialog
import extensions.activityScope
import extensions.checkRuntimePermission
import extensions.currentTimeMillis
import extensions.destroyNativeAd
import extensions.loadNativeAd
import extensions.logAnalyticsWindowFocusEvents
import app.firebase.support.logEvent
import app.firebase.support.preloadNativeAd
import extensions.runWhenResumed
import app.glide.generated.GlideApp
import app.splash.SplashDependencyProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.coroutines.launch
import language.getLanguageCode
import app.prefs.AppPreferences
import app.config.remote.RemoteConfigRepository
import app.config.remote.RemoteConfigRepository as RemoteConfigRepositoryImpl
import app.config.remote.PageLoadCoroutine
import app.ui.base.ScreenType as AppForegroundState
import app.ads.holder.AdIntervals
import update.AppUpdateHelper
import extensions.hide
import extensions.show
import javax.inject.Inject

class SplashActivity : Hilt_SplashActivity(R.layout.fragment_splash) {

    @Inject
    lateinit var failoverConfig: FailoverConfig

    @Inject
    lateinit var appPrefsLazy: Lazy<AppPreferences>

    @Inject
    lateinit var admobLazy: Lazy<AdManager>

    @Inject
    lateinit var analyticsLazy: Lazy<Analytics>

    @Inject
    lateinit var remoteConfigRepoLazy: Lazy<RemoteConfigRepository>

    @Inject
    lateinit var adHelperLazy: Lazy<AppOpenAdManager>

    @Inject
    lateinit var appUpdateHelperLazy: Lazy<AppUpdateHelper>

    @Inject
    internal lateinit var notifyHelperLazy: Lazy<NotificationHelper>

    /**
     * startCountdown creates the timer. onPause cancels it while it runs, onResume resumes it when
     * it reports isPause, and onDestroy clears it. In onResume, null means no countdown has
     * started yet.
     */
    internal var splashTimeout: SplashCountDownTimer? = null

    internal val appPrefs: AppPreferences by lazy { appPrefsLazy.get() }
    private val admob: AdManager by lazy { admobLazy.get() }
    internal val analytics: Analytics by lazy { analyticsLazy.get() }
    internal val remoteConfig: RemoteConfigRepository by lazy { remoteConfigRepoLazy.get() }
    internal val notifyHelper: NotificationHelper by lazy { notifyHelperLazy.get() }
    private val adHelper: AppOpenAdManager by lazy { adHelperLazy.get() }
    private val appUpdateHelper: AppUpdateHelper by lazy { appUpdateHelperLazy.get() }

    /**
     * The view is bound from the first child of the content view, which the layout passed to the
     * superclass constructor inflates. Accessing it is valid only after super.onCreate has set the
     * content.
     */
    internal val binding: FragmentSplashBinding by ViewBindingDelegate { FragmentSplashBinding.bind(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }

    internal val viewModel by viewModels<SplashViewModel>()

    /**
     * Evaluated once, on first access, and reused by startCountdown and showSplashAd.
     * loadSplashAds calls getConfigSplashScreen afresh each time instead.
     */
    private val adConfig by lazy {
        (remoteConfig as RemoteConfigRepositoryImpl).getConfigSplashScreen()
    }

    /**
     * Registered at construction, before the activity starts, as the Activity Result API requires.
     * The empty callback is deliberate: after the system dialog closes, onResume continues the
     * flow through canRequestAds.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /** Opens the system's connectivity settings from the network sheet. */
    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Used as the placement name for the app-open ad when it is loaded, shown and matched in
     * adResultFlow.
     */
    private val placementProvider = lazy { SplashDependencyProvider(this, 1)() as String }
    /**
     * Used as the placement name for the fullscreen ad. The interstitial, failure and result flows
     * compare against it so that events from other placements are ignored.
     */
    private val existingFlagProvider = lazy { SplashDependencyProvider(this, 2)() as String }
    private val shortcutActionProvider = lazy { SplashDependencyProvider(this, 3)() as String }
    internal val shortcutAction: String get() = shortcutActionProvider.value

    private val onBackPressedCallback = SplashBackPressedCallback()

    /**
     * When true, onCreate logs click_daily_notification.
     */
    private val dailyNotificationTrackerProvider = lazy { SplashDependencyProvider(this, 4)() as Boolean }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        BaseApp.currentScreen = AppForegroundState.Splash

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Pads the root by the status bar insets on every side, so the logo is never drawn under
        // the status bar. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(
                statusBars.left,
                statusBars.top,
                statusBars.right,
                statusBars.bottom
            )
            insets
        }

        AdIntervals.sessionCount = 0
        logAnalyticsWindowFocusEvents(this)

        // Release ads that were created more than 3.3 seconds ago
        val adManager = admob as AdManagerImpl
        val now = currentTimeMillis()
        for (ad in adManager.fullscreenHolders.values.filter { it.isAdLoaded }) {
            if (now - ad.lastLoadTime > 3300L) {
                ad.reset()
            }
        }
        for (ad in adManager.fullscreenHolders.values.filter { it.isLoading }) {
            if (now - ad.lastLoadTime > 3300L) {
                ad.reset()
            }
        }

        val appOpenAdManager = adHelper
        // Marks the app-open manager as running on the splash with no ad on screen before any load
        // starts.
        appOpenAdManager.isSplashScreen = true
        appOpenAdManager.isShowingAd = false

        // autoClone makes the later override and transition calls work on a copy of the request
        // options.
        val request = GlideApp.with(this)
            .load(R.drawable.ic_app_splash)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .autoClone()
        val size = resources.getDimensionPixelSize(R.dimen._180dp)
        request.override(size, size)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivLaunch)

        if (dailyNotificationTrackerProvider.value) {
            analytics.logEvent("click_daily_notification")
        }
        if (shortcutActionProvider.value == "Uninstall") {
            analytics.logEvent("short_cut_uninstall")
        }

        val repository = remoteConfig as RemoteConfigRepositoryImpl
        // Each cache emission marks the config as bound, tries loadSplashAds and runs the setup
        // coroutine. loadSplashAds does nothing until the consent flag below is also set.
        activityScope(this).launch {
            repository.cacheWrapper.collect {
                viewModel.markedBindingUi = true
                loadSplashAds()
                runSetupCoroutine(this@SplashActivity)
            }
        }
        val initAdManager = admob as AdManagerImpl
        activityScope(this).launch {
            // Only AdsInitialized counts. It sets the second gate flag, so loading starts on
            // whichever of this and the config emission arrives last.
            initAdManager.consentState.collect {
                if (it == AdsInitialized) {
                    viewModel.markedOnResume = true
                    loadSplashAds()
                }
            }
        }
        val appOpenHelper = adHelper
        activityScope(this).launch {
            // The app-open load result (true or false) goes into the same handler as the
            // fullscreen results.
            appOpenHelper.adLoaded.collect {
                onSplashAdLoaded(it)
            }
        }
        val placementAdManager = admob as AdManagerImpl
        activityScope(this).launch {
            // Any banner result only re-runs the navigation check.
            placementAdManager.bannerResultFlow.collect {
                checkGoToNextScreen()
            }
        }
        val interstitialAdManager = admob as AdManagerImpl
        activityScope(this).launch {
            interstitialAdManager.interstitialFlow.collect {
                // Interstitial events carry a placement name. Only the splash fullscreen placement
                // counts as loaded, and the failure flow below likewise reports false.
                if (it == existingFlagProvider.value) onSplashAdLoaded(true)
            }
        }
        activityScope(this).launch {
            interstitialAdManager.adFailedFlow.collect {
                if (it == existingFlagProvider.value) onSplashAdLoaded(false)
            }
        }
        val closedAdManager = admob as AdManagerImpl
        activityScope(this).launch {
            closedAdManager.adResultFlow.collect {
                // A result for either splash placement means its ad has finished, so the splash
                // moves on.
                if (it.adPlaceName == existingFlagProvider.value || it.adPlaceName == placementProvider.value) goToMain()
            }
        }
        activityScope(this).launch {
            viewModel.requireNetworkEvent.collect { if (it) showRequireNetworkSheet() }
        }
        val events = viewModel.scope
        activityScope(this).launch {
            events.collect {
                showSplashAd()
            }
        }

        // When checkRuntimePermission returns true the fetch starts at once. Otherwise the
        // dialog's allow path defers the fetch to onResume and its deny path fetches directly.
        if (checkRuntimePermission(this)) {
            fetchRemoteConfig()
        } else {
            showPermissionDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            splashTimeout?.apply {
                cancel()
                splashTimeout = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Releases the splash_bottom native ad that loadSplashAds requested.
        admob.destroyNativeAd(this, "splash_bottom", false)
    }

    override fun onPause() {
        super.onPause()
        viewModel.isAppInForeground = false
        splashTimeout?.apply {
            if (isRunning) {
                cancel()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.isAppInForeground = true
        // Set by the permission dialog's allow button. It is cleared before fetching, so the fetch
        // runs once when the permission prompt returns and not on every later resume.
        if (viewModel.canRequestAds) {
            viewModel.canRequestAds = false
            fetchRemoteConfig()
        }
        splashTimeout?.apply {
            if (isPause) {
                viewModel.markedShowedAdTimeOut = true
                resume()
            }
        }
        // Covers loadSplashAds having run while in the background, where it skipped
        // startCountdown. If both flags are set but no timer exists, the countdown starts now.
        if (splashTimeout == null) {
            with(viewModel) {
                if (markedBindingUi && markedOnResume) {
                    startCountdown()
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        logAnalyticsWindowFocusEvents(this)
    }

    /**
     * Only the first result is acted on; any later call goes straight to goToMain. A loaded ad in
     * the foreground is shown once the activity is resumed. The timer is cancelled only when
     * elapsedMillis is within 5 ms of timeGoMainMillis or past it: with 6200, an elapsed 6196
     * cancels and 6100 does not. In the background the timer is cancelled, and a failure skips the
     * ad.
     */
    internal fun onSplashAdLoaded(isLoaded: Boolean) {
        if (viewModel.isAdResultHandled) {
            goToMain()
        } else {
            viewModel.isAdResultHandled = true
            if (isLoaded) {
                viewModel.adLoaded = true
                if (viewModel.isAppInForeground) {
                    if (viewModel.elapsedMillis > viewModel.timeGoMainMillis - 5) {
                        splashTimeout?.cancel()
                    }
                    runWhenResumed(this) { showSplashAd() }
                } else {
                    splashTimeout?.cancel()
                }
            } else {
                skipAd()
            }
        }
    }

    /**
     * Requires both gate flags. The interstitial config is stored on the repository and the
     * prevent-ads state refreshed before anything loads. Paid users only run the navigation check.
     * Otherwise the ad type chosen is adTypeFirstOpen when appPrefs.isInitialized, else adType.
     * App-open types load through adHelper and others preload the fullscreen placement.
     * Language-screen natives are preloaded when no language is set or the intro is forced. The
     * countdown starts only in the foreground; onResume starts it otherwise.
     */
    private fun loadSplashAds() {
        val state = viewModel
        if (state.markedBindingUi && state.markedOnResume) {
            val configAdsInterstitial = (remoteConfig as RemoteConfigRepositoryImpl).getConfigInterstitialAds()
            (remoteConfig as RemoteConfigRepositoryImpl).interstitialAdsConfig = configAdsInterstitial
            (admob as AdManagerImpl).updatePreventAdsState()
            if (appPrefs.isUserPaidToRemoveAds) {
                checkGoToNextScreen()
            } else {
                admob.loadNativeAd(this, "splash_bottom")
                if (appPrefs.isInitialized) {
                    if ((remoteConfig as RemoteConfigRepositoryImpl).getConfigSplashScreen().adTypeFirstOpen is AppOpenFormat) {
                        adHelper.loadAd(this, placementProvider.value)
                    } else {
                        (admob as AdManagerImpl).preloadFullscreenAd(this, existingFlagProvider.value, true)
                    }
                } else if ((remoteConfig as RemoteConfigRepositoryImpl).getConfigSplashScreen().adType is AppOpenFormat) {
                    adHelper.loadAd(this, placementProvider.value)
                } else {
                    (admob as AdManagerImpl).preloadFullscreenAd(this, existingFlagProvider.value, true)
                }
                if (getLanguageCode(this).isBlank() || (remoteConfig as RemoteConfigRepositoryImpl).getConfigSplashScreen().isAlwaysShowIntroAndLanguageScreen) {
                    admob.preloadNativeAd(this, "language_bottom")
                    if ((remoteConfig as RemoteConfigRepositoryImpl).getConfigLanguageScreen().secondarySaveButtonIsEnable) {
                        admob.preloadNativeAd(this, "language_2_bottom")
                    }
                }
                if (viewModel.isAppInForeground) {
                    startCountdown()
                }
            }
        }
    }

    /**
     * Uses the same type choice as loadSplashAds, and useFallbackAd flips it to the other kind.
     * For example, with an app-open type and useFallbackAd true, the fullscreen placement is shown
     * instead.
     */
    private fun showSplashAd() {
        if (appPrefs.isInitialized) {
            if (adConfig.adTypeFirstOpen is AppOpenFormat) {
                if (viewModel.useFallbackAd) {
                    (admob as AdManagerImpl).showAd(this, existingFlagProvider.value)
                } else {
                    adHelper.showAd(this, placementProvider.value)
                }
            } else if (viewModel.useFallbackAd) {
                adHelper.showAd(this, placementProvider.value)
            } else {
                (admob as AdManagerImpl).showAd(this, existingFlagProvider.value)
            }
        } else if (adConfig.adType is AppOpenFormat) {
            if (viewModel.useFallbackAd) {
                (admob as AdManagerImpl).showAd(this, existingFlagProvider.value)
            } else {
                adHelper.showAd(this, placementProvider.value)
            }
        } else if (viewModel.useFallbackAd) {
            adHelper.showAd(this, placementProvider.value)
        } else {
            (admob as AdManagerImpl).showAd(this, existingFlagProvider.value)
        }
    }

    /**
     * Marks the splash as ready and clears the waiting and skipped flags, so checkGoToNextScreen's
     * ready rule decides.
     */
    private fun goToMain() {
        val state = viewModel
        state.isReadyToGoMain = true
        state.isWaitingAd = false
        state.isAdSkipped = false
        logAnalyticsLaunchEvents()
        checkGoToNextScreen()
    }

    /**
     * Preloads the native ad for whichever screen follows. The uninstall shortcut gets
     * uninstall_bottom. A set language with the intro not forced gets main_bottom, plus
     * request_permission_bottom when profile setup has not been shown and the permission screen is
     * enabled. Otherwise nothing loads here, since loadSplashAds already preloaded the language
     * ads.
     */
    private fun logAnalyticsLaunchEvents() {
        if (shortcutActionProvider.value == "Uninstall") {
            admob.preloadNativeAd(this, "uninstall_bottom")
        } else if (!getLanguageCode(this).isBlank() && !(remoteConfig as RemoteConfigRepositoryImpl).getConfigSplashScreen().isAlwaysShowIntroAndLanguageScreen) {
            admob.preloadNativeAd(this, "main_bottom")
            if (!appPrefs.keyShowFirstSetupYourProfile && (remoteConfig as RemoteConfigRepositoryImpl).getConfigAppRaw().isEnablePermissionScreen) {
                admob.preloadNativeAd(this, "request_permission_bottom")
            }
        }
    }

    /**
     * Allow sets canRequestAds, dismisses the dialog and requests POST_NOTIFICATIONS; the fetch
     * then happens in onResume. Deny fetches immediately.
     */
    internal fun showPermissionDialog() {
        val dialog = PermissionDialog()
        dialog.setOnAllowListener {
            viewModel.canRequestAds = true
            dialog.dismiss()
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        dialog.setOnDenyListener {
            fetchRemoteConfig()
        }
        dialog.show(supportFragmentManager, PermissionDialog::class.java.name)
    }

    private fun startCountdown() {
        binding.progressIndicator.hide()
        binding.tvCountingDown.show()
        // With progressTime 6 and progressPerCycle 2, extraMillis is (6 / 2 - 1) * 100 = 200.
        // timeGoMainMillis is then 6 * 1000 + 200 = 6200.
        val extraMillis = (adConfig.progressTime / adConfig.progressPerCycle - 1L) * 100L
        viewModel.timeGoMainMillis = adConfig.progressTime * 1000L + extraMillis
        // The minimum time on screen, in milliseconds, before checkGoToNextScreen leaves on a
        // ready signal.
        viewModel.splashShowingDuration = adConfig.progressTimeMinToNextScreenWhenAdsFailed * 1000L
        // The tick interval also serves as the progress view's maximum below.
        viewModel.intervalTickOnCountingDown = adConfig.progressPerCycle * 1000L
        // When a language is set and the intro is not forced, the main screen follows and
        // progressTimeMinToShowAd applies. Otherwise the language-screen variant applies; either
        // value is in seconds.
        val adTimeoutMillis =
            (if (!getLanguageCode(this).isBlank() && !(remoteConfig as RemoteConfigRepositoryImpl).getConfigSplashScreen().isAlwaysShowIntroAndLanguageScreen) {
                adConfig.progressTimeMinToShowAd
            } else {
                adConfig.progressTimeMinToShowAdWhenLanguageIsNextScreen
            }) * 1000L

        binding.tvCountingDown.setProgress(0)
        binding.tvCountingDown.setMax(viewModel.intervalTickOnCountingDown.toInt())

        // Cancels any earlier timer, so only one countdown drives the screen.
        splashTimeout?.run {
            cancel()
            splashTimeout = null
        }
        val timeGoMainMillis = viewModel.timeGoMainMillis
        splashTimeout = SplashCountDownTimer(this, adTimeoutMillis, timeGoMainMillis)

        splashTimeout?.start()
    }

    /**
     * Rules are tried in order, and the first match opens the next screen. They are: a paid user;
     * readiness after at least splashShowingDuration has elapsed; a finished countdown with no
     * loaded ad and none awaited; or a skipped ad. For example, with a duration of 3000, being
     * ready at 2500 ms waits, and a later call at 3000 or more proceeds. If no rule matches,
     * nothing happens until the next call.
     */
    internal fun checkGoToNextScreen() {
        val goNext = { viewModel.openNextScreen(this) }
        if (appPrefs.isUserPaidToRemoveAds) {
            goNext()
            return
        }
        val minDuration = if (appPrefs.isUserPaidToRemoveAds) 0L else viewModel.splashShowingDuration
        if (viewModel.elapsedMillis >= minDuration && viewModel.isReadyToGoMain) {
            goNext()
            return
        }
        if (viewModel.isCountdownFinished && !viewModel.adLoaded && !viewModel.isWaitingAd) {
            goNext()
            return
        }
        if (viewModel.isAdSkipped) {
            goNext()
        }
    }

    internal fun fetchRemoteConfig() {
        // Offline, the splash waits on the network sheet; its reconnect fetches again.
        if (!isNetworkAvailable()) {
            showRequireNetworkSheet()
            return
        }
        // The determinate countdown is swapped for the indeterminate indicator while the fetch
        // runs; startCountdown swaps them back.
        binding.tvCountingDown.hide()
        binding.progressIndicator.show()
        val repository = remoteConfig as RemoteConfigRepositoryImpl
        repository.analyticsManager.logEvent("remote_config_fetch")
        Log.e("RemoteConfigRepository", "fetch loading")
        // The complete listener runs after success and after failure alike, so the page loaders
        // start and initialized is set even when the fetch fails.
        repository.remoteConfigService.preferenceStore.fetchAndActivate()
            .addOnFailureListener { it.printStackTrace() }
            .addOnCompleteListener {
                // The loaders store their results on the repository, then notify this splash, which waits on every fetch.
                repository.coroutineScope.launch(block = PageLoadCoroutine(repository, true, true))
                repository.initialized = true
            }
        val adManager = admob as AdManagerImpl
        // Ad SDK init (consent, then the SDK) runs alongside the config fetch; its consentState
        // sets the second flag loadSplashAds needs.
        adManager.scope.launch { requestConsentInfo(adManager, this@SplashActivity) }
    }

    /**
     * Reached both from an offline fetch and from the view model's requireNetworkEvent. Each call
     * shows a new sheet under the same tag.
     */
    private fun showRequireNetworkSheet() {
        val sheet = RequireNetworkBottomSheet()
        sheet.setListener(SplashNavigationAction(this, 1))
        sheet.show(supportFragmentManager, RequireNetworkBottomSheet::class.java.name)
    }

    /**
     * Setting isAdSkipped satisfies the last rule of checkGoToNextScreen, so the splash leaves
     * without waiting for the countdown.
     */
    private fun skipAd() {
        val state = viewModel
        state.isWaitingAd = false
        state.isAdSkipped = true
        checkGoToNextScreen()
    }

}
