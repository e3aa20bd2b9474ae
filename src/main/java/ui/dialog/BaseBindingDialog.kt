package ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ads.AdHiddenResult
import ads.AdsManager
import ads.BannerAdResult
import ads.BannerResource
import ads.InterstitialAdResult
import ads.NativeAdResult
import ads.NativePlaceResult
import app.ads.admob.AdmobManager
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import extensions.hide
import extensions.show
import app.analytics.AnalyticsManager
import app.lifecycle.ApplicationComponent
import app.prefs.AppPreferences
import app.threading.ThreadExecutors
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's bottom-sheet dialogs: the layout and its binding, then the subclass sets up
 * its views, listeners and observers once the view exists.
 */
abstract class BaseBindingDialog<VB : ViewBinding>(layoutResId: Int, n: Int = 0) :
    BottomSheetDialogFragment(layoutResId) {

    abstract val binding: VB

    /** Injected from the application component on attach, as Hilt's generated bases do. */
    lateinit var analyticsLazy: dagger.Lazy<AnalyticsManager>
    /**
     * Reading any of these before onAttach throws, because the lateinit providers are still unset.
     */
    val analytics = lazy { analyticsLazy.get() }

    /** The ad manager and preferences, from the same component. */
    lateinit var adsManagerLazy: dagger.Lazy<AdsManager>
    val adsManager: AdsManager by lazy { adsManagerLazy.get() }
    lateinit var appPreferencesLazy: dagger.Lazy<AppPreferences>
    val appPreferences: AppPreferences by lazy { appPreferencesLazy.get() }
    lateinit var executorsLazy: dagger.Lazy<ThreadExecutors>
    val executors = lazy { executorsLazy.get() }

    /** Whether the sheet opens at full height. */
    open val fullscreen: Boolean get() = true

    /** Whether the user can drag the sheet down to close it. */
    open val isDraggable: Boolean get() = true

    open fun setupViews() {}

    open fun setupListeners() {}

    open fun observeData() {}

    /** Shows or hides the sheet's own banner place; the subclass runs them. */
    open fun showBottomAd() {}

    open fun hideBottomAd() {}

    /**
     * Puts an ad manager result for [placement] into the sheet's ad slot [layout]: the place's
     * shimmer while it loads, then the loaded banner or native ad; a hidden result hides the slot.
     * Results of other places are ignored.
     */
    fun showBanner(layout: BannerNativeContainerLayout, uiResource: BannerResource, placement: String?) {
        // Results are matched by placement label; a null placement matches only results whose
        // label is also null.
        when (uiResource) {
            is BannerAdResult -> if (uiResource.config.label == placement) {
                // Sizes the slot before the ad arrives, so the loading shimmer takes the ad's
                // size.
                layout.setAdSize(uiResource.config)
                layout.show()
            }
            is NativePlaceResult -> if (uiResource.place.label == placement) {
                layout.setAdSize(uiResource.place)
                layout.show()
            }
            is AdHiddenResult -> if (uiResource.placement == placement) layout.hide()
            is InterstitialAdResult -> if (uiResource.config.label == placement) {
                (adsManager as AdmobManager).markAdUsed(uiResource.config, uiResource.status)
                layout.show()
                // The slot is shown first, then the loaded banner is put in it.
                layout.showBannerAd(uiResource.adView, uiResource.config)
            }
            is NativeAdResult -> if (uiResource.place.label == placement) {
                (adsManager as AdmobManager).markAdUsed(uiResource.place, uiResource.status)
                layout.show()
                layout.showNativeAd(uiResource.ad, uiResource.place)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the Application is a Hilt component manager with
        // ApplicationComponent.
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        // DoubleCheck.lazy wraps each provider, so the first get() builds the object and later
        // ones reuse it.
        @Suppress("UNCHECKED_CAST")
        analyticsLazy = dagger.internal.DoubleCheck.lazy(component.analyticsManager as dagger.internal.Provider<AnalyticsManager>)
        @Suppress("UNCHECKED_CAST")
        adsManagerLazy = dagger.internal.DoubleCheck.lazy(component.adsManager as dagger.internal.Provider<AdsManager>)
        @Suppress("UNCHECKED_CAST")
        appPreferencesLazy = dagger.internal.DoubleCheck.lazy(component.appPreferences as dagger.internal.Provider<AppPreferences>)
        @Suppress("UNCHECKED_CAST")
        executorsLazy = dagger.internal.DoubleCheck.lazy(component.threadExecutors as dagger.internal.Provider<ThreadExecutors>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up first, then the listeners on them, then the observers that may update
        // them.
        setupViews()
        setupListeners()
        observeData()
    }

    override fun onStart() {
        super.onStart()
        // The behavior belongs to the sheet container that wraps the fragment view.
        val sheetContainer = requireView().parent as View
        // Set on every start, before the behavior expands, so the expanded sheet fills the screen.
        if (fullscreen) sheetContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(sheetContainer).apply {
            // Opens fully each time it starts, including after a return from the background.
            state = BottomSheetBehavior.STATE_EXPANDED
            // When the sheet is dragged down it goes straight to hidden, never stopping at the
            // peek height.
            skipCollapsed = true
            // Qualified to read the dialog's property, not the behavior's property of the same
            // name.
            isDraggable = this@BaseBindingDialog.isDraggable
        }
    }
}
