package app.sylavia.base

import ads.BannerResource
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsManager
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import com.elnetra.featurefirst.R
import intro.BaseLayoutFragment

/**
 * BaseLayoutFragment under the names intro v3's full-screen native ad page uses: the page gives
 * its introduction position (the index of its ad's results), view model ([viewModelInstance]) and
 * screen type; [onSetupObservers] starts its collectors, [showAds] asks for its ad once its views
 * are set up and [showAdsInPlace] puts the ad back when they go; [handleInterstitialAnimation]
 * shows the ad manager's results for intro_item_v3_full in the page's slot. Back goes to the
 * activity.
 */
abstract class IntroBaseFragment(layoutId: Int) : BaseLayoutFragment(layoutId, 4) {

    /**
     * Also used as the ad placement, so it must index the page's ad results.
     */
    abstract fun getIntroPosition(): Int
    abstract val viewModelInstance: BaseViewModel
    abstract val screenType: ScreenType
    abstract override val binding: ViewBinding

    /**
     * Final: pages supply viewModelInstance instead of overriding this.
     */
    final override val viewModel: BaseViewModel
        get() = viewModelInstance

    final override fun getStateMode(): ScreenType = screenType

    final override fun getAdPlacement(): Int = getIntroPosition()

    /** The pages of a pager are not screens of their own. */
    final override fun shouldTrackScreen(): Boolean = false

    val analyticsManager: AnalyticsManager
        get() = analytics

    /** Whether the page's views exist (ad results can come after they are gone). */
    val isViewActive: Boolean
        get() = view != null

    open fun onSetupObservers() {}
    open fun shouldShowBanner(): Boolean = true
    open fun shouldShowNative(): Boolean = true
    open fun showAds() {}
    open fun showAdsInPlace() {}

    fun handleInterstitialAnimation(resource: BannerResource) {
        // requireView throws once the views are gone; callers check isViewActive first.
        renderBannerState(requireView().findViewById(R.id.layout_banner_native), resource, "intro_item_v3_full")
    }

    override fun observeFlows() {
        super.observeFlows()
        onSetupObservers()
    }

    final override fun showDialogs() {
        showAds()
    }

    final override fun dismissBottomSheet() {
        showAdsInPlace()
    }

    /**
     * False leaves back presses to the activity.
     */
    override fun isBackPressEnabled(): Boolean = false
}
