package intro

import androidx.viewbinding.ViewBinding
import app.config.remote.RemoteConfigRepository
import app.screen.BaseViewModel
import app.ui.base.ScreenType

/**
 * BaseAdFragment under the names intro v2's second and third pages use: [navigationMode] is the
 * screen type, [pageIndex] the introduction position, [observeState] starts the page's collectors,
 * [showBottomAdIfNeeded] asks for the bottom ad and [showBottomAd] puts it back.
 */
abstract class IntroV2PageFragment(layoutId: Int, variant: Int) :
    BaseAdFragment<BaseViewModel, ViewBinding>(layoutId, variant) {

    abstract val navigationMode: ScreenType
    abstract fun pageIndex(): Int

    /**
     * These are final, so a page sets them only through navigationMode and pageIndex, the names
     * its code uses.
     */
    final override val adState: ScreenType
        get() = navigationMode
    final override val introductionPosition: Int
        get() = pageIndex()

    val remoteConfigRepository: RemoteConfigRepository
        get() = remoteConfig

    open fun observeState() {}
    open fun showBottomAdIfNeeded() {}
    open fun showBottomAd() {}

    /** Whether the page's slot is for a banner, or for a native ad. */
    open fun isBannerEnabled(): Boolean = true
    open fun isNativeEnabled(): Boolean = true

    /**
     * Each base hook is routed to the page's own name, and the final overrides keep pages from
     * bypassing the routing.
     */
    final override fun setupObservers() {
        observeState()
    }

    final override fun showNativeAd() {
        showBottomAdIfNeeded()
    }

    final override fun loadNativeAd() {
        showBottomAd()
    }
}
