/*
 * Base fragment for every screen. It fetches injected services on first use. Its final
 * onViewCreated runs setup in a fixed order: screen analytics, back-press registration, the insets
 * listener, then the initViews, observeFlows and onViewReady hooks. observeFlows ties consent,
 * network, host-event and ad-result flows to the view lifecycle through the two collection
 * helpers, so collecting stops when the view drops below the given state and restarts when it
 * returns. Ad results reach a screen only when their placement name and status match what the
 * screen passes in or returns from getAdPlacement. onStart and onStop drive Glide and the
 * visible/hidden hooks, and onStart also records this screen as the navigator's current screen.
 */
package app.ui.base

import ads.ActionResource
import ads.NetworkError as AdRequestCustom
import ads.Skipped as AdRequestDefault
import ads.Unknown as AdRequestExpanded
import ads.NoFill as AdRequestInline
import ads.AdsManager
import ads.BannerAdResult
import ads.AdHiddenResult as BannerHiddenResult
import ads.BannerResource
import ads.InterstitialAdResult
import ads.NativePlaceResult as NativeAdPlaceResult
import ads.NativeAdResult
import ads.AdRequestResult as RewardedAdEvent
import ads.model.BannerAdConfig
import ads.model.NativeAdPlace
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.ads.admob.AdmobManager
import app.analytics.AnalyticsManager
import app.prefs.AppPreferences
import app.resources2.NetworkMonitor
import app.screen.BackPressCallback
import app.screen.BaseViewModel
import app.threading.ThreadExecutors
import com.bumptech.glide.Glide
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.ui.BaseFeatureActivity
import dagger.Lazy
import event.ScreenEvent
import javax.inject.Inject
import app.config.remote.RemoteConfigRepository
import extensions.hide
import extensions.show

/**
 * Base Fragment cho tất cả screens
 *
 * @Inject services & prefs qua Lazy<T>
 */
abstract class AppScreen(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    // ── Injected Dependencies ─────────────────────────────────────────────────
    @Inject
    lateinit var appPreferencesLazy: Lazy<AppPreferences>

    @Inject
    lateinit var adsManagerLazy: Lazy<AdsManager>

    @Inject
    lateinit var analyticsLazy: Lazy<AnalyticsManager>

    @Inject
    lateinit var remoteConfigLazy: Lazy<RemoteConfigRepository>

    @Inject
    lateinit var networkConnectionManagerLazy: Lazy<NetworkMonitor>

    @Inject
    lateinit var sessionManagerLazy: Lazy<ThreadExecutors>

    /**
     * Each service is fetched from its Dagger Lazy on first read and then cached by the
     * synchronized lazy; reading one before injection has set the lateinit holder throws
     * UninitializedPropertyAccessException.
     */
    val appPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        appPreferencesLazy.get()
    }
    val adsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        adsManagerLazy.get()
    }
    val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        analyticsLazy.get()
    }
    val remoteConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        remoteConfigLazy.get()
    }
    private val networkConnectionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        networkConnectionManagerLazy.get()
    }
    val sessionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        sessionManagerLazy.get()
    }

    /**
     * Subclasses must have these ready by onViewCreated, which reads viewBinding.root and
     * screenRoute.name, and later reaches navigator through back presses, events and onStart.
     */
    abstract val viewBinding: ViewBinding
    abstract val navigator: BaseViewModel
    abstract val screenRoute: ScreenType

    /** Back press — override isBackPressEnabled() để control */
    private val backPressCallback: OnBackPressedCallback = BackPressCallback(handler = {
        if (isBackPressEnabled()) {
            // The handler checks isBackPressEnabled again on every press, so a screen that turns
            // it off after registration gets false returned instead of a navigation.
            navigateBack()
            return@BackPressCallback true
        }
        return@BackPressCallback false
    })

    var isFirstLoad = true

    // ══════════════════════════════════════════════════════════════════════════
    // LIFECYCLE
    // ══════════════════════════════════════════════════════════════════════════

    /** False for a screen whose views are not screens of their own (a pager's pages). */
    open fun shouldTrackScreen(): Boolean = true

    /**
     * Final so the setup order below is the same for every screen; subclasses hook in through
     * initViews, observeFlows and onViewReady instead of overriding this.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (shouldTrackScreen()) analytics.logScreenView(screenRoute.name)

        if (savedInstanceState == null) {
            Log.i(TAG, "${javaClass.simpleName} onViewCreated savedInstanceState is null")
        } else {
            Log.i(TAG, "${javaClass.simpleName} onViewCreated savedInstanceState is non null")
        }

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed; a screen whose isBackPressEnabled is false at this moment never registers it
        // at all.
        if (isBackPressEnabled()) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backPressCallback
            )
        }

        // Inset handling is delegated to each screen's applyWindowInsets, whose return value is
        // what the listener hands back to the view system.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view2: View, insets: WindowInsetsCompat ->
            applyWindowInsets(view2, insets)
        }
        initViews()
        // observeFlows must run here or later, because the collection helpers read
        // viewLifecycleOwner, which throws while the fragment has no view.
        observeFlows()

        onViewReady()
    }

    protected open fun initViews() {}
    protected open fun onViewReady() {}
    protected open fun onScreenVisible() {}
    protected open fun onScreenHidden() {}
    protected open fun isBackPressEnabled(): Boolean = true

    /** Back from this screen (system back too): pops the back stack it is on, or finishes the activity on the last entry. */
    open fun navigateBack() {
        // Passes an empty completion block, so nothing extra runs after the navigator handles the
        // back press.
        navigator.onBackPress(this) {}
    }
    protected open fun isAdsEnabled(): Boolean = true

    /** The window size last seen; starts true, so a network event before any consent event reports no change to large. */
    var wasLargeScreen = true

    /** Runs when the window turned large (or on a consent change); screens relayout here. */
    open fun onWindowSizeChanged() {}
    open fun needsRefresh(): Boolean = false
    open fun refresh() {}

    /**
     * The status value this screen accepts in renderBannerState; results carrying any other status
     * are ignored.
     */
    protected open fun getAdPlacement(): Int = 0

    open fun observeFlows() {
        // The cast requires the injected AdsManager to be an AdmobManager, otherwise it throws
        // ClassCastException. Consent values are collected only while the view is at least
        // STARTED, and network values only while it is RESUMED.
        launchAndObserveWithState(
            (adsManager as AdmobManager).consentFlow,
            Lifecycle.State.STARTED,
            AppScreenCallback(this, 1)
        )
        launchAndObserveWithState(
            networkConnectionManager.trackingFlow,
            Lifecycle.State.RESUMED,
            AppScreenCallback(this, 2)
        )

        // Requires the host activity to be a BaseFeatureActivity, otherwise the cast throws; its
        // events are forwarded into this screen's navigator through sendEvent.
        val hostViewModel = (requireActivity() as BaseFeatureActivity<*, *, *>).mainViewModel
        // A screen that shares its host's view model already sees these events; sending them
        // back would echo each one forever.
        if (hostViewModel !== navigator) launchAndObserveWithState(
            hostViewModel.events,
            Lifecycle.State.STARTED
        ) {
            sendEvent(it)
        }
        // Collected with the default STARTED state. Since the placement passed is the result's own
        // adPlaceName, a rewarded result always passes the placement check here.
        launchAndObserve((adsManager as AdmobManager).adResultFlow) {
            handleUiResource(it, placement = it.adPlaceName) {}
        }
    }

    fun handleUiResource(
        uiResource: ActionResource,
        placement: String?,
        onCompleted: (Any?) -> Unit
    ) {
        when (uiResource) {
            is RewardedAdEvent -> {
                // Results for another placement are dropped, and a null placement only matches
                // results whose adPlaceName is also null. An earned reward hands its amount to
                // onCompleted.
                if (uiResource.adPlaceName != placement) return
                if (uiResource.isEarned) {
                    onCompleted(uiResource.amount)
                } else when (uiResource.reason) {
                    AdRequestDefault, AdRequestInline, AdRequestCustom, AdRequestExpanded -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Every branch applies only when the result's place name equals placement and its status
     * equals getAdPlacement(). For example, with the default 0, a result with status 1 is dropped
     * unless the screen overrides getAdPlacement to return 1.
     */
    fun renderBannerState(
        layoutBannerNative: BannerNativeContainerLayout,
        uiResource: BannerResource,
        placement: String?
    ) {
        when (uiResource) {
            is BannerAdResult -> {
                val config: BannerAdConfig = uiResource.config
                if (config.subtitle != placement) return
                if (uiResource.status != getAdPlacement()) return
                // Size is set from the config before the container is shown, so the reserved space
                // matches the ad that will fill it.
                layoutBannerNative.setAdSize(config)
                layoutBannerNative.show()
            }

            is NativeAdPlaceResult -> {
                val config: NativeAdPlace = uiResource.place
                if (config.placeName != placement) return
                if (uiResource.status != getAdPlacement()) return
                layoutBannerNative.setAdSize(config)
                layoutBannerNative.show()
            }

            is BannerHiddenResult -> {
                val config: String? = uiResource.placement
                if (config != placement) return
                if (uiResource.status != getAdPlacement()) return
                // A hidden result for this placement collapses the whole container.
                layoutBannerNative.hide()
            }

            is InterstitialAdResult -> {
                val config: BannerAdConfig = uiResource.config
                if (config.subtitle != placement) return
                if (uiResource.status != getAdPlacement()) return
                (adsManager as AdmobManager).markAdUsed(uiResource.config, uiResource.status)
                // The result has already been marked used in the AdmobManager above; the container
                // is shown first, then the ad view is placed inside it.
                layoutBannerNative.show()
                layoutBannerNative.showBannerAd(uiResource.adView, uiResource.config)
            }

            is NativeAdResult -> {
                val config: NativeAdPlace = uiResource.place
                if (config.placeName != placement) return
                if (uiResource.status != getAdPlacement()) return
                (adsManager as AdmobManager).markAdUsed(uiResource.place, uiResource.status)
                layoutBannerNative.show()
                // Same order as the banner branch: mark the native ad used, show the container,
                // then bind the ad with its place.
                layoutBannerNative.showNativeAd(uiResource.ad, uiResource.place)
            }
        }
    }

    protected fun sendEvent(event: ScreenEvent) {
        // Host-activity events from observeFlows also arrive here, so every event ends up in this
        // screen's navigator.
        navigator.sendEvent(event)
    }

    protected open fun clearScreenEvent() {
        // Clears the navigator's pending event by setting it to null.
        navigator.setEvent(null)
    }

    /**
     * Configuration change (xoay màn hình, dark mode switch, v.v.)
     *
     * @param newConfig Configuration mới
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        Glide.with(this)
        super.onConfigurationChanged(newConfig)
    }

    // ══════════════════════════════════════════════════════════════════════════
    // GLIDE LIFECYCLE — đảm bảo requests cancel/resume
    // ══════════════════════════════════════════════════════════════════════════

    final override fun onStart() {
        // Set before anything else on each start, so a screen coming back to STARTED, for example
        // from the back stack, becomes the navigator's current screen again.
        navigator.currentScreen = screenRoute

        // Resume image loading khi fragment visible
        Glide.with(this).onStart()
        super.onStart()
        Log.i(TAG, "${javaClass.simpleName} onStart")
        // Runs on every start, not only the first, so subclasses can resume work each time the
        // screen becomes visible.
        onScreenVisible()
    }

    final override fun onStop() {
        // Stop image loading khi fragment không visible
        Glide.with(this).onStop()
        super.onStop()
        Log.i(TAG, "${javaClass.simpleName} onStop")
        onScreenHidden()
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "${javaClass.simpleName} onResume")
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, "${javaClass.simpleName} onPause")
    }

    // ══════════════════════════════════════════════════════════════════════════
    // MEMORY MANAGEMENT
    // ══════════════════════════════════════════════════════════════════════════

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i(TAG, "${javaClass.simpleName} onDestroyView")

        // Glide.onDestroy() cancel tất cả requests và release resources liên quan đến Fragment này.
        try {
            // Any exception from this call is swallowed so that view teardown always finishes.
            Glide.with(this).onDestroy()
        } catch (_: Exception) {
        }
    }

    /**
     * Central apply inset
     * @param view View đang inset
     * @param insets Chứa các insets của hệ thống (status bar, nav bar...)
     * @return New WindowInsets
     */
    protected abstract fun applyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "${javaClass.simpleName} onDestroy")
    }

    companion object {
        private const val TAG = "AppScreen"
    }
}
