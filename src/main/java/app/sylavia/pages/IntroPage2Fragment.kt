/*
 * Shows the second introduction page: a cropped background image, the dots indicator on its second
 * dot and a next button above a bottom banner container. The base fragment calls setupViews to
 * fill the views, observeViewModel to render AdmobManager banner results, and showAdAtBottom or
 * showAdAtEnd to request ads for page index 2. Views are built by Page2BindingFactory. The view
 * model is looked up in the host activity's store through Page2StoreLambda, so it is the same
 * instance other fragments of that activity get for the same class.
 */
package app.sylavia.pages

import android.view.View
import extensions.setOnClick
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.admob.AdmobManager
import app.config.remote.RemoteConfigRepository
import app.sylavia.pages.IntroNextAction as DependencyProvider
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import com.bumptech.glide.Glide
import app.ui.base.launchAndObserve
import com.elnetra.featurefirst.DrawableIds
import com.elnetra.featurefirst.LayoutIds
import com.elnetra.featurefirst.databinding.FragmentIntroV3Page2Binding
import com.elnetra.featurefirst.sylavia.IntroV3Activity
import delegates.ViewBindingDelegate
import com.bumptech.glide.load.engine.DiskCacheStrategy as CachePolicy
import app.glide.generated.ImageRequestManager as ImageRequests
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import intro.IntroBaseFragment
import utils.ActivityUtils

class IntroPage2Fragment : IntroBaseFragment(
    LayoutIds.fragment_intro_v3_page_2,
    6
) {
    /**
     * Plain instance field, not saved in state: it keeps the page-two event to one log per
     * fragment instance.
     */
    var hasTrackedFirstOpen = false
    val bindingDelegate = ViewBindingDelegate(Page2BindingFactory())
    /**
     * Lambda kinds 0, 2 and 1 give store, factory and extras, matching ViewModelLazy's parameter
     * order; each calls requireActivity on first access.
     */
    val viewModelLazy = ViewModelLazy(IntroRemoteConfigViewModel::class, Page2StoreLambda(this, 0) as () -> ViewModelStore, Page2StoreLambda(this, 2) as () -> ViewModelProvider.Factory, Page2StoreLambda(this, 1) as () -> CreationExtras)

    override val binding: FragmentIntroV3Page2Binding get() = bindingDelegate.getValue(this, ::binding)

    override fun getPageIndex(): Int = 2

    override val viewModel: BaseViewModel get() = viewModelLazy.value

    override fun getScreenMode(): ScreenType = ScreenType.None

    override fun observeViewModel() {
        super.observeViewModel()
        // Throws ClassCastException if getAdsManager returns something other than an AdmobManager.
        val admobManager = getAdsManager() as AdmobManager
        launchAndObserve(
            admobManager.bannerResultFlow,
        ) { renderBannerState(binding.layoutBannerNative, it, "intro_v3_bottom") }
    }

    override fun onResume() {
        super.onResume()
        // Both flags must allow it: the activity must not be flagged destroyed and this instance
        // must not have logged yet.
        if (!IntroV3Activity.Companion.destroyed && !hasTrackedFirstOpen) {
            hasTrackedFirstOpen = true
            ActivityUtils.logEvent(getAnalytics(), "first_open_3_intro_in_page_2")
        }
    }

    override fun setupViews() {
        val requests = Glide.with(this) as ImageRequests
        requests.load(DrawableIds.bg_intro_2).centerCrop().dontAnimate().diskCacheStrategy(CachePolicy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivIntroduction)
        // Zero-based position, one less than the page index 2.
        binding.dotsIndicator.selectPosition(1)
        binding.tvNext.setOnClick(DependencyProvider(this, 18))
    }

    override fun isBackPressEnabled(): Boolean = false
    override fun isFullScreen(): Boolean = false
    /**
     * Hands back CONSUMED and leaves the view untouched.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = WindowInsetsCompat.CONSUMED

    override fun showAdAtBottom() {
        val repo = getConfigRepository() as RemoteConfigRepository
        val pageIndexes = repo.getConfigIntroductionScreen().v3AdPagePositions
        // The ad is requested only when remote config lists 2; with [1, 3] this page shows none.
        if (pageIndexes.contains(2)) {
            val manager = getAdsManager()
            val activity = requireActivity()
            ActivityUtils.showNativeAd(manager, activity, "intro_v3_bottom", 2)
        }
    }

    override fun showAdAtEnd() {
        val manager = getAdsManager() as AdmobManager
        // Always requests the placement for page 2, whatever the remote-config positions say.
        manager.showAdPlace(
            requireActivity(),
            "intro_v3_bottom",
            false,
            2
        )
    }
}
