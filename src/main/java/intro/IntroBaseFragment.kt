package intro

import android.view.View
import androidx.core.view.WindowInsetsCompat
import ads.AdsManager
import app.analytics.AnalyticsManager
import app.config.remote.RemoteConfigRepository
import app.ui.base.ScreenType

/**
 * BaseLayoutFragment under the names intro v3's pages use: a page gives its index (the index of
 * its bottom ad's results), screen type and insets ([onApplyInsets]); [observeViewModel] starts its
 * collectors, [showAdAtBottom] asks for its bottom ad once its views are set up and [showAdAtEnd]
 * puts the ad back when they go. Back goes to the activity unless the page enables it.
 */
abstract class IntroBaseFragment(layoutId: Int, variant: Int) : BaseLayoutFragment(layoutId, variant) {

    abstract fun getPageIndex(): Int
    abstract fun getScreenMode(): ScreenType
    abstract fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    /**
     * The base class reads the screen type under its own name; it is final so a page sets it only
     * through getScreenMode.
     */
    final override fun getStateMode(): ScreenType = getScreenMode()

    /**
     * A page's ad placement is its page index, so each page's bottom-ad results are kept apart by
     * index.
     */
    final override fun getAdPlacement(): Int = getPageIndex()

    /** The pages of a pager are not screens of their own. */
    final override fun shouldTrackScreen(): Boolean = false

    final override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        onApplyInsets(view, insets)

    fun getConfigRepository(): RemoteConfigRepository = remoteConfig

    /** The injected services under the getter names the pages call them by. */
    @JvmName("adsManagerOf")
    fun getAdsManager(): AdsManager = adsManager

    @JvmName("analyticsOf")
    fun getAnalytics(): AnalyticsManager = analytics

    open fun observeViewModel() {}
    open fun isFullScreen(): Boolean = false
    open fun showAdAtBottom() {}
    open fun showAdAtEnd() {}

    /**
     * The base collectors start first, and the page's own collectors start after them.
     */
    override fun observeFlows() {
        super.observeFlows()
        observeViewModel()
    }

    /**
     * These base hooks are taken over for the bottom ad and made final, so pages override
     * showAdAtBottom and showAdAtEnd instead.
     */
    final override fun showDialogs() {
        showAdAtBottom()
    }

    final override fun dismissBottomSheet() {
        showAdAtEnd()
    }
}
