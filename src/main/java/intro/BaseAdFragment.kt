package intro

import androidx.viewbinding.ViewBinding
import app.ads.admob.AdmobManager
import app.firebase.support.logEvent
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import app.ui.base.launchAndObserve
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featurefirst.R
import event.ScreenEvent

/**
 * Base of intro v2's pages (BaseLayoutFragment injects them): a page gives its view model, binding,
 * screen type ([adState]) and introduction position. Its background loads with its views, its ad
 * ([showNativeAd]) is asked for once they are set up and put back ([loadNativeAd]) when they go;
 * the page's slot (layout_banner_native) shows the ad manager's results of [adPlaceName] whose
 * index is the introduction position. Back goes to the activity unless the page enables it.
 */
abstract class BaseAdFragment<VM : BaseViewModel, VB : ViewBinding>(layoutId: Int, variant: Int) :
    BaseLayoutFragment(layoutId, variant) {

    abstract override val viewModel: VM
    abstract override val binding: VB
    abstract val adState: ScreenType
    abstract val introductionPosition: Int

    /** The ad place the page's slot shows. */
    open val adPlaceName: String = "intro_v2_bottom"

    /**
     * Final, so a page chooses its screen type only through adState.
     */
    final override fun getStateMode(): ScreenType = adState

    /**
     * Final, so the ad index is always the introduction position.
     */
    final override fun getAdPlacement(): Int = introductionPosition

    /** The pages of a pager are not screens of their own. */
    final override fun shouldTrackScreen(): Boolean = false

    open fun loadBackground() {}
    open fun showNativeAd() {}
    open fun loadNativeAd() {}
    open fun setupObservers() {}
    open fun isBackEnabled(): Boolean = false
    open fun isSkipEnabled(): Boolean = false

    /**
     * The hooks below are final so AppScreen's order holds; a page overrides loadBackground,
     * showNativeAd and loadNativeAd instead.
     */
    final override fun setupViews() {
        loadBackground()
    }

    final override fun showDialogs() {
        showNativeAd()
    }

    /**
     * Runs from onDestroyView before the views are torn down.
     */
    final override fun dismissBottomSheet() {
        loadNativeAd()
    }

    override fun observeFlows() {
        super.observeFlows()
        // requireView throws if the page has no view yet.
        val slot = requireView().findViewById<BannerNativeContainerLayout>(R.id.layout_banner_native)
        // The cast throws unless adsManager is an AdmobManager.
        launchAndObserve((adsManager as AdmobManager).bannerResultFlow) { renderBannerState(slot, it, adPlaceName) }
        // The page's own observers start after the banner's.
        setupObservers()
    }

    override fun isBackPressEnabled(): Boolean = isBackEnabled()

    /** Hands [event] to the intro's view model, which the pages share with the activity. */
    fun postEvent(event: ScreenEvent) {
        viewModel.onAction(event)
    }

    fun logEvent(eventName: String) {
        analytics.logEvent(eventName)
    }
}
