/*
 * Sets up the third intro page (page number 2) on top of IntroV2PageFragment. It binds the page-2
 * layout and loads its background with Glide. It logs a one-time analytics event on resume and
 * shows the bottom native ad only when remote config lists page 2.
 */
package intro

import android.view.View
import app.ui.base.launchAndObserve
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elnetra.featurefirst.databinding.FragmentIntroV2Page2Binding
import com.elnetra.featurefirst.introv2.IntroV2Activity
import ads.AdsManagerImpl
import app.config.remote.RemoteConfigRepository as RemoteConfigRepositoryImpl
import delegates.ViewBindingDelegate
import res.DrawableIds
import res.LayoutIds
import app.ui.base.ScreenType
import app.firebase.support.logEvent as logScreenAction
import app.firebase.support.ActivityUtils

class IntroPage2Fragment : IntroV2PageFragment(LayoutIds.fragment_intro_v2_page_2, 2) {

    /**
     * Per-instance guard so the page-2 event is logged at most once; a recreated fragment starts
     * again at false.
     */
    private var introShown = false

    override val viewModel: IntroViewModel by activityViewModels()

    override val binding: FragmentIntroV2Page2Binding by ViewBindingDelegate { fragment: Fragment ->
        FragmentIntroV2Page2Binding.bind(fragment.requireView())
    }

    override val navigationMode: ScreenType = ScreenType.None

    override fun pageIndex(): Int {
        return 2
    }

    override fun observeState() {
        super.observeState()
        launchAndObserve((adsManager as AdsManagerImpl).interstitialFlow) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while IntroV2Activity.wasDestroyed is set; otherwise two resumes log once,
        // because the flag is set before logging.
        if (!IntroV2Activity.wasDestroyed && !introShown) {
            introShown = true
            analytics.logScreenAction("first_open_3_intro_in_page_2")
        }
    }

    override fun loadBackground() {
        // Loads without a disk cache and cross-fades into ivIntroduction; the binding calls
        // requireView, so the view must exist.
        Glide.with(this)
            .load(DrawableIds.bg_intro_2)
            .centerCrop()
            .fitCenter()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivIntroduction)
    }

    override fun isBannerEnabled(): Boolean {
        return false
    }

    override fun isNativeEnabled(): Boolean {
        return false
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }


    override fun showBottomAdIfNeeded() {
        // Shows the native ad only if v2AdPagePositions contains 2; for example, positions [1, 3]
        // skip this page.
        if ((remoteConfigRepository as RemoteConfigRepositoryImpl).getConfigIntroductionScreen().v2AdPagePositions.contains(2)) {
            ActivityUtils.showNativeAd(adsManager, requireActivity(), "intro_v2_bottom", 2)
        }
    }

    /**
     * Unlike showBottomAdIfNeeded, shows the intro_v2_bottom place for page 2 without checking
     * remote config.
     */
    override fun showBottomAd() {
        (adsManager as AdsManagerImpl).showAdPlace(requireActivity(), "intro_v2_bottom", false, 2)
    }

}
