/*
 * A base activity that wires injected services, the screen's view model, ads and fragment
 * navigation into the activity lifecycle. onCreate installs edge-to-edge and an insets listener.
 * On a fresh start it runs the subclass's navigateBack, then setupViews, observeViewModel and
 * onActivityCreated, in that order. View model events are handled at once while the view model's
 * isScreenActive flag is true. That flag is set in onResume and cleared in onPause, and events
 * arriving in between are stored and replayed on the next resume. onStart compares a recorded
 * launch time against remote config to decide whether to relaunch the app's intent target.
 */
package com.elnetra.base.ui

import app.threading.ThreadExecutors
import extensions.hide
import extensions.show
import app.glide.generated.ImageRequestManager as GlideRequests
import I8.IntentTargets
import app.resources2.ListenerHolder
import app.resources2.NetworkMonitor
import app.prefs.AppPreferences
import app.ads.admob.AdmobManager
import app.ads.admob.AppOpenAdManager
import ads.ActionResource
import ads.AdHiddenResult
import ads.NetworkError
import ads.NoFill
import ads.Unknown
import ads.Skipped
import ads.AdsManager
import ads.BannerAdResult
import ads.BannerResource
import ads.InterstitialAdResult
import ads.NativeAdResult
import ads.NativePlaceResult
import ads.AdRequestResult
import app.crash.CrashHandler
import app.analytics.AnalyticsManager
import app.screen.BackPressCallback
import app.config.remote.RemoteConfigRepository
import app.screen.BaseViewModel
import event.ScreenEvent
import navigation.FragmentType
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.window.layout.WindowInfoTracker
import com.bumptech.glide.Glide
import com.elnetra.base.BaseApp
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import android.content.pm.ApplicationInfo
import app.firebase.support.logEvent
import extensions.currentTimeMillis
import extensions.logAnalyticsWindowFocusEvents
import javax.inject.Inject
import kotlinx.coroutines.launch
import q2.FragmentCallbacks

abstract class BaseFeatureActivity<E : ScreenEvent, VM : BaseViewModel, VB : ViewBinding>(
    layoutId: Int
) : AppCompatActivity(layoutId) {
    companion object {
        /**
         * The tag is the fragment's class name, so each class has at most one back-stack entry.
         * With stack A,B,C, opening a new B pops B and C inclusively, then adds the new B, giving
         * A,B. commitAllowingStateLoss lets this run after state is saved, at the cost of the
         * transaction being lost if the activity is restored.
         */
        fun openFragment(activity: BaseFeatureActivity<*, *, *>, fragment: Fragment, fragmentType: FragmentType? = null) {
            val fragmentManager = activity.supportFragmentManager
            val tag = fragment.javaClass.name
            fragmentManager.findFragmentByTag(tag)?.let {
                fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            val fragmentTransaction = fragmentManager.beginTransaction()
            // The optional type is applied to the transaction before setReorderingAllowed and
            // replace.
            if (fragmentType != null)
                fragmentType.applyTo(fragmentTransaction)
            fragmentTransaction.setReorderingAllowed(true)
            fragmentTransaction.replace(activity.containerId, fragment, tag)
            fragmentTransaction.addToBackStack(tag)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * These Dagger Lazy fields are resolved only on first read through the delegates below.
     * Reading any delegated property before injection has filled these fields throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPreferencesLazy: dagger.Lazy<AppPreferences>

    @Inject
    lateinit var adsManagerLazy: dagger.Lazy<AdsManager>

    @Inject
    lateinit var analyticsManagerLazy: dagger.Lazy<AnalyticsManager>

    @Inject
    lateinit var remoteConfigRepositoryLazy: dagger.Lazy<RemoteConfigRepository>

    @Inject
    lateinit var networkMonitorLazy: dagger.Lazy<NetworkMonitor>

    @Inject
    lateinit var threadExecutorsLazy: dagger.Lazy<ThreadExecutors>

    @Inject
    lateinit var appOpenAdManagerLazy: dagger.Lazy<AppOpenAdManager>

    lateinit var windowInfoTracker: WindowInfoTracker

    val appPreferences: AppPreferences by lazy { appPreferencesLazy.get() }
    val adsManager: AdsManager by lazy { adsManagerLazy.get() }
    val analyticsManager: AnalyticsManager by lazy { analyticsManagerLazy.get() }
    val remoteConfig: RemoteConfigRepository by lazy { remoteConfigRepositoryLazy.get() }
    private val networkMonitor: NetworkMonitor by lazy { networkMonitorLazy.get() }
    private val threadExecutors: ThreadExecutors by lazy { threadExecutorsLazy.get() }
    /**
     * Exposed as the Kotlin Lazy itself, so callers read appOpenAdManager.value.
     */
    val appOpenAdManager: Lazy<AppOpenAdManager> = lazy { appOpenAdManagerLazy.get() }

    /** The app's preferences and analytics, as the screens call them. */
    val prefs: AppPreferences get() = appPreferences
    val analytics: AnalyticsManager get() = analyticsManager

    abstract val mainViewModel: VM
    abstract val activityComponent: VB

    /**
     * Registered with the back dispatcher only when isBackInterceptEnabled returns true during
     * onCreate.
     */
    val backPressHandler = BackPressCallback { true }

    /**
     * Fixed at true, so focus-event logging depends only on the view model's enabledState.
     */
    val useSystemFlags: Boolean = true

    /** The view that fragments opened by showScreen go into; screens that open fragments give theirs. */
    open val containerId: Int = View.NO_ID

    fun showScreen(fragment: Fragment, fragmentType: FragmentType? = null) {
        openFragment(this, fragment, fragmentType)
    }

    open fun setupViews() {}
    open fun onCleanup() {}
    open fun onStopExtra() {}
    open fun isBackInterceptEnabled(): Boolean = false
    abstract fun navigateBack()
    abstract fun consumeWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    /**
     * Caps font scale at 1.5: a user scale of 2.0 becomes 1.5, while 1.3 is left alone and no
     * override is applied. The override is set before super.attachBaseContext so it is in place
     * when the base context is attached. The method is final so subclasses cannot skip the cap.
     */
    final override fun attachBaseContext(base: Context) {
        val config = Configuration(base.resources.configuration)
        if (config.fontScale > 1.5f) {
            config.fontScale = 1.5f
            applyOverrideConfiguration(config)
        }
        super.attachBaseContext(base)
    }

    open fun onActivityCreated() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, which is why insets are handled by the
        // listener below rather than by system padding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        Log.i("AppScreen", "${javaClass.simpleName} onCreate")
        // Replaces the process-wide default uncaught-exception handler, but only in non-debuggable
        // builds whose remote config enables it. Reading remoteConfig here resolves its injected
        // Lazy, so injection must be done by this point.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0 && remoteConfig.getConfigAppRaw().isEnableAvoidCrash) {
            Thread.setDefaultUncaughtExceptionHandler(
                CrashHandler(this, 1)
            )
        }
        if (savedInstanceState == null) {
            Log.i("AppScreen", "${javaClass.simpleName} onCreate savedInstanceState is null")
        } else {
            Log.i("AppScreen", "${javaClass.simpleName} onCreate savedInstanceState is non null")
        }
        // Passing true also reports child fragments nested inside fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentCallbacks(ListenerHolder.helperLogger),
            true,
        )
        windowInfoTracker = WindowInfoTracker.getOrCreate(this)
        // Logged once at creation and again on every focus change.
        if (useSystemFlags && mainViewModel.enabledState.value) {
            logAnalyticsWindowFocusEvents(this)
        }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        if (isBackInterceptEnabled()) {
            onBackPressedDispatcher.addCallback(this, backPressHandler)
        }

        ViewCompat.setOnApplyWindowInsetsListener(activityComponent.root) { view: View, insets: WindowInsetsCompat ->
            consumeWindowInsets(view, insets)
        }

        // Runs only on a fresh start. After recreation, restored fragments and state remain, and
        // this step is skipped.
        if (savedInstanceState == null) {
            navigateBack()
        }

        // Views are set up before observers start, so collected values find views ready;
        // onActivityCreated runs last.
        setupViews()
        observeViewModel()
        onActivityCreated()
    }

    /**
     * Each flow is collected in a block that repeatOnLifecycle restarts whenever the activity
     * reaches the given state and cancels when it falls below it. CREATED keeps collection alive
     * from creation to destruction, so events still arrive while the screen is paused;
     * dispatchEvent then defers them. The adsManager casts require the injected AdsManager to be
     * an AdmobManager.
     */
    open fun observeViewModel() {
        // The screen's view model's events (the screens' navigate) reach handleEvent.
        val eventFlow = mainViewModel.events
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventFlow.collect { dispatchEvent(it) }
            }
        }
        val adConfigFlow = mainViewModel.adConfigFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                adConfigFlow.collect { placeName ->
                    onAdPlaceChanged(placeName)
                }
            }
        }
        // Consent, network tracking, window layout and ad-failure values are collected with empty
        // bodies, so they are received and dropped.
        val consentFlow = (adsManager as AdmobManager).consentFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                consentFlow.collect { }
            }
        }
        val trackingFlow = networkMonitor.trackingFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                trackingFlow.collect { }
            }
        }
        val windowLayoutFlow = windowInfoTracker.windowLayoutInfo(this)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                windowLayoutFlow.collect { }
            }
        }
        val adFailedFlow = (adsManager as AdmobManager).adFailedFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                adFailedFlow.collect { }
            }
        }
    }

    /**
     * The default does nothing; subclasses react to place names emitted by adConfigFlow.
     */
    open fun onAdPlaceChanged(adPlaceName: String) {}

    /**
     * Every branch acts only when the result's place equals placeName and status is 0. A null
     * placeName matches only a result whose place field is also null. For example, a
     * BannerAdResult whose config subtitle is "home", checked with placeName "home", sizes the
     * view and shows it. Interstitial and native results are marked used in AdmobManager before
     * their ad is put in the view. Results of any other type are ignored.
     */
    fun handleAdResult(view: BannerNativeContainerLayout, uiResource: BannerResource, placeName: String?) {
        when (uiResource) {
            is BannerAdResult -> if (uiResource.config.subtitle == placeName && uiResource.status == 0) {
                view.setAdSize(uiResource.config)
                view.show()
            }
            is NativePlaceResult -> if (uiResource.place.placeName == placeName && uiResource.status == 0) {
                view.setAdSize(uiResource.place)
                view.show()
            }
            is AdHiddenResult -> if (uiResource.placement == placeName && uiResource.status == 0) {
                view.hide()
            }
            is InterstitialAdResult -> if (uiResource.config.subtitle == placeName && uiResource.status == 0) {
                (adsManager as AdmobManager).markAdUsed(uiResource.config, uiResource.status)
                view.show()
                view.showBannerAd(uiResource.adView, uiResource.config)
            }
            is NativeAdResult -> if (uiResource.place.placeName == placeName && uiResource.status == 0) {
                (adsManager as AdmobManager).markAdUsed(uiResource.place, uiResource.status)
                view.show()
                view.showNativeAd(uiResource.ad, uiResource.place)
            }
        }
    }

    /**
     * Only an AdRequestResult for the same place name can call action. When earned, action
     * receives the amount and the method returns. Every listed failure reason is a no-op, so in
     * those cases action is not called.
     */
    fun handleActionResult(
        uiResource: ActionResource,
        placeName: String?,
        action: (Any?) -> Unit
    ) {
        when (uiResource) {
            is AdRequestResult -> if (uiResource.adPlaceName == placeName) {
                if (uiResource.isEarned) {
                    action(uiResource.amount)
                    return
                }
                when (uiResource.reason) {
                    Skipped, NoFill, NetworkError, Unknown -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Glide requests tied to this activity are resumed here and paused in onStop.
     */
    override fun onStart() {
        super.onStart()
        Log.i("AppScreen", "${javaClass.simpleName} onStart")
        (Glide.with(this) as GlideRequests).onStart()

        val launchMs = BaseApp.launchTimeMillis
        // A restart counts only if a launch time was recorded and more than the configured delay
        // has passed since it. With a 30 s delay, returning after 45 s qualifies.
        val isRestart = launchMs != 0L &&
            currentTimeMillis() - launchMs > remoteConfig.getConfigAppRaw().timerInSecondShowSplashAfterAppGoToBackground * 1000
        // Cleared whether or not a restart is detected, so each recorded launch time triggers at
        // most one relaunch check.
        BaseApp.launchTimeMillis = 0L
        if (isRestart && remoteConfig.getConfigAppRaw().isShowSplashAfterAppGotoBackground) {
            analyticsManager.logEvent("restart_app")
            // The app-open ad manager's isShowingAd flag is set before the intent from
            // IntentTargets is started.
            appOpenAdManager.value.isShowingAd = true
            startActivity(IntentTargets.createIntent(this))
        }
    }

    /**
     * The base only records the event as current; subclasses override this to act on events.
     */
    open fun handleEvent(event: E) {
        mainViewModel.currentEvent = event
    }

    /**
     * An event from the screen's view model: handled at once while the screen is active, else
     * kept as pending, to be handled on resume.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatchEvent(event: ScreenEvent) {
        if (mainViewModel.isScreenActive) {
            handleEvent(event as E)
        } else {
            // Only the latest event is kept: if two events arrive while paused, only the second is
            // replayed in onResume.
            mainViewModel.currentEvent = event
            mainViewModel.hasPendingEvent = true
        }
    }

    /** Back: pops the back stack, or finishes when it is empty. */
    open fun popBackStackOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finish()
    }

    override fun onResume() {
        super.onResume()
        Log.i("AppScreen", "${javaClass.simpleName} onResume")
        mainViewModel.isScreenActive = true
        // The flag is cleared before replaying, so a stored event is replayed once; currentEvent
        // itself stays set.
        if (mainViewModel.hasPendingEvent) {
            mainViewModel.hasPendingEvent = false
            @Suppress("UNCHECKED_CAST")
            mainViewModel.currentEvent?.let { handleEvent(it as E) }
        }
    }

    /**
     * Final so that clearing isScreenActive always happens; events dispatched from now until
     * onResume are stored as pending.
     */
    final override fun onPause() {
        super.onPause()
        Log.i("AppScreen", "${javaClass.simpleName} onPause")
        mainViewModel.isScreenActive = false
    }

    override fun onStop() {
        super.onStop()
        Log.i("AppScreen", "${javaClass.simpleName} onStop")
        (Glide.with(this) as GlideRequests).onStop()
        // The subclass hook runs after super.onStop and after Glide is paused.
        onStopExtra()
    }

    final override fun onRestart() {
        Log.i("AppScreen", "${javaClass.simpleName} onRestart")
        super.onRestart()
    }

    /**
     * Exceptions from Glide during teardown are swallowed, so a failure there cannot interrupt
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i("AppScreen", "${javaClass.simpleName} onDestroy")
        try {
            (Glide.with(this) as GlideRequests).onDestroy()
        } catch (ignore: Exception) {
            //no op
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        Log.i("AppScreen", "${javaClass.simpleName} onWindowFocusChanged hasFocus = $hasFocus")
        super.onWindowFocusChanged(hasFocus)
        if (useSystemFlags && mainViewModel.enabledState.value) {
            logAnalyticsWindowFocusEvents(this)
        }
    }

    /**
     * Final: subclasses cannot intercept configuration changes here; the base logs before passing
     * them to super.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        Log.i("AppScreen", "${javaClass.simpleName} onConfigurationChanged")
        if (!isFinishing && !isDestroyed) {
            Glide.with(this) as GlideRequests
        }
        super.onConfigurationChanged(newConfig)
    }
}
