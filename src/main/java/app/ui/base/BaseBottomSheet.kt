/*
 * A base bottom sheet fragment that wires injected services, sizing, insets and back handling
 * before subclasses bind views. onViewCreated configures cancelation, landscape width, optional
 * inset padding and back press, then calls setupViews, observeFlows and onViewReady in that order.
 * onStart expands the sheet and caps its width in landscape, and onStop reports onHidden.
 * bindAdResource shows or hides an ad container for one placement, and observeFlows calls
 * onWindowSizeChanged when consent changes or when a network change coincides with a switch to a
 * large screen.
 */
package app.ui.base

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.common.util.concurrent.w_2
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import dagger.Lazy
import ads.AdHiddenResult as AdUnavailable
import ads.BannerResource as AdUiResource
import ads.AdsManager
import ads.InterstitialAdResult as BannerLoaded
import ads.BannerAdResult as BannerLoading
import ads.NativeAdResult as NativeLoaded
import ads.NativePlaceResult as NativeLoading
import app.ads.admob.AdmobManager
import app.analytics.AnalyticsManager
import app.config.remote.RemoteConfigRepository
import app.config.remote.RemoteConfigRepository as RemoteConfigRepositoryImpl
import app.prefs.AppPreferences
import app.resources2.NetworkMonitor as NetworkConnectionManager
import app.resources2.R.style as StyleIds
import app.threading.ThreadExecutors as AppExecutors
import extensions.hide
import extensions.show
import app.firebase.support.windowWidth
import app.utils.isLargeScreen
import androidx.viewbinding.ViewBinding as a_2
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseBottomSheet(layoutRes: Int) : BottomSheetDialogFragment(layoutRes) {

    /**
     * Each Lazy defers creating its dependency until get(), and the delegated properties below
     * call get() once and cache the result; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPreferencesLazy: Lazy<AppPreferences>
    @Inject
    lateinit var adsManagerLazy: Lazy<AdsManager>
    @Inject
    lateinit var analyticsManagerLazy: Lazy<AnalyticsManager>

    @Inject
    lateinit var remoteConfigRepositoryLazy: Lazy<RemoteConfigRepository>

    @Inject
    lateinit var networkConnectionManagerLazy: Lazy<NetworkConnectionManager>

    @Inject
    lateinit var appExecutorsLazy: Lazy<AppExecutors>

    val appPreferences: AppPreferences by lazy { appPreferencesLazy.get() }
    val adsManager: AdsManager by lazy { adsManagerLazy.get() }
    val analyticsManager: AnalyticsManager by lazy { analyticsManagerLazy.get() }
    val remoteConfigRepository: RemoteConfigRepository by lazy { remoteConfigRepositoryLazy.get() }
    val networkConnectionManager: NetworkConnectionManager by lazy { networkConnectionManagerLazy.get() }
    val appExecutors: AppExecutors by lazy { appExecutorsLazy.get() }

    /**
     * Read from remote config on first access in onViewCreated and cached, so later config changes
     * do not affect this instance.
     */
    private val insetsEnabled by lazy {
        (remoteConfigRepository as RemoteConfigRepositoryImpl).getConfigAppRaw().isHideNavigationBar
    }

    /**
     * Subclasses override these to control dismissal; both are applied in onViewCreated.
     */
    protected open val shouldCancel: Boolean = true
    protected open val shouldCancelOnTouchOutside: Boolean = true

    protected val backPressEnabled = true

    /**
     * Starts true, so a network event on a large screen does nothing until a smaller state has
     * been recorded by the consent or network handler.
     */
    private var wasLargeScreen: Boolean = true

    /**
     * Must return a binding whose root is ready by onViewCreated, because the landscape width and
     * the insets listener both use it there.
     */
    protected abstract fun getBinding(): a_2

    /**
     * Bind views here
     */
    abstract fun setupViews()

    /**
     * Shows, sizes or hides the ad container when the resource belongs to the given placement
     */
    fun bindAdResource(layout: BannerNativeContainerLayout, uiResource: AdUiResource, placementId: String?) {
        // Every branch acts only when the resource's placement equals placementId, so a null
        // placementId matches only a null label. The BannerLoading and NativeLoading branches size
        // and show the container, and the loaded branches first mark the ad used through
        // AdmobManager, so adsManager must be an AdmobManager or the cast throws.
        when (uiResource) {
            is BannerLoading -> {
                val config = uiResource.config
                if (config.label == placementId) {
                    layout.setAdSize(config)
                    layout.show()
                }
            }
            is NativeLoading -> {
                val config = uiResource.place
                if (config.label == placementId) {
                    layout.setAdSize(config)
                    layout.show()
                }
            }
            is AdUnavailable -> {
                if (uiResource.placement == placementId) {
                    layout.hide()
                }
            }
            is BannerLoaded -> {
                val config = uiResource.config
                if (config.label == placementId) {
                    (adsManager as AdmobManager).markAdUsed(config, uiResource.status)
                    layout.show()
                    layout.showBannerAd(uiResource.adView, config)
                }
            }
            is NativeLoaded -> {
                val config = uiResource.place
                if (config.label == placementId) {
                    (adsManager as AdmobManager).markAdUsed(config, uiResource.status)
                    layout.show()
                    layout.showNativeAd(uiResource.ad, config)
                }
            }
        }
    }

    protected open fun observeFlows() {
        // Every consent emission records the current large-screen state and calls
        // onWindowSizeChanged unconditionally, while the sheet is at least STARTED.
        launchAndObserveWithState((adsManager as AdmobManager).consentFlow, Lifecycle.State.STARTED) { _: Boolean ->
            wasLargeScreen = requireActivity().isLargeScreen
            this@BaseBottomSheet.onWindowSizeChanged()
        }
        launchAndObserveWithState(networkConnectionManager.trackingFlow, Lifecycle.State.RESUMED) { _: Boolean ->
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                if (isAdded && context != null) {
                    val isLarge = requireActivity().isLargeScreen
                    if (isLarge && !wasLargeScreen) {
                        this@BaseBottomSheet.onWindowSizeChanged()
                    }
                    wasLargeScreen = isLarge
                }
            }
        }
    }

    /**
     * A no-op hook for subclasses to adapt their layout.
     */
    protected open fun onWindowSizeChanged() {

    }

    /**
     * Runs after Ui has been setup and observable, use this to start your flows
     * */
    protected open fun onViewReady() {}

    /**
     * Runs after dialog completely hidden (hide or dismiss)
     * */
    protected open fun onHidden() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here rather than in
        // onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.BaseBottomSheetDialog)
    }

    /**
     * Final so subclasses cannot replace the dialog; the cast asserts that the superclass produced
     * a BottomSheetDialog.
     */
    @CallSuper
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState) as BottomSheetDialog

    @CallSuper
    final override fun onStart() {
        super.onStart()
        // The fragment view's parent is the sheet container, and BottomSheetBehavior.from throws
        // if that view has no bottom sheet behavior.
        val sheetContainer = requireView().parent as View
        BottomSheetBehavior.from(sheetContainer).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // handle orientation change
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape, maxWidth is 75 % of the window width, so a windowWidth of 2000 px
                // gives 1500 px.
                maxWidth = (requireActivity().windowWidth * 0.75f).toInt()
            }
        }
    }

    @CallSuper
    final override fun onStop() {
        super.onStop()
        // onStop also runs when the host activity goes to the background, so onHidden fires then
        // too, not only on dismiss.
        onHidden()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(shouldCancelOnTouchOutside)
        isCancelable = shouldCancel

        if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Uses the same 75 % width as onStart, applied to the content root's layout params
            // rather than the behavior's maxWidth.
            getBinding().root.layoutParams.width = (requireActivity().windowWidth * 0.75f).toInt()
        }

        if (insetsEnabled) {
            w_2.z(requireDialog())
            val container = requireDialog().window?.findViewById<FrameLayout>(R.id.container)
            if (container != null) {
                // Pads the Material dialog container by the system bar insets and returns the
                // insets unconsumed, so child views still receive them.
                ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    container.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                    insets
                }
                container.requestApplyInsets()
            }
        }

        if (backPressEnabled) {
            // Registered with viewLifecycleOwner, so the callback is removed when the view is
            // destroyed; a back press dismisses the sheet.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        }

        // Returns the insets unchanged, replacing any listener that was previously set on the
        // root.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { _, insets ->
            insets
        }

        // Views are bound before the flows are observed, and onViewReady runs last as its contract
        // states.
        setupViews()
        observeFlows()
        onViewReady()
    }

    /**
     * As a property initializer, it is created at construction, so it exists before onViewCreated
     * registers it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dismiss()
        }
    }

    companion object
}
