/*
 * Shows a full-page native ad placed among the intro pages. Its ad slot number and pager index are
 * stored as fragment arguments set by newInstance. It shows and loads the "intro_item_v2_full"
 * place for its slot and moves on when that place name arrives on the interstitial flow. On resume
 * it may schedule a jump to the last page through IntroV2Activity's binding, viewPagerReady flag
 * and showLastPage.
 */
package intro

import android.view.View
import app.ui.base.launchAndObserve
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.event.IntroScreenEvent
import app.ui.base.FragmentArgumentDelegate
import app.ui.base.ScreenType
import delegates.ViewBindingDelegate
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.FragmentIntroV2NativeFullAdBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.firebase.support.ActivityUtils
import com.elnetra.featurefirst.introv2.IntroV2Activity

class IntroV2NativeFullAdFragment : BaseAdFragment<IntroViewModel, FragmentIntroV2NativeFullAdBinding>(R.layout.fragment_intro_v2_native_full_ad, 0) {
    /**
     * Slot number passed to the ads manager, decoded from the page code by the adapter. It is
     * distinct from pagePosition.
     */
    override var introductionPosition: Int by FragmentArgumentDelegate()

    /**
     * Zero-based index of this page in the ViewPager. It is used only to build the open-event
     * name.
     */
    var pagePosition: Int by FragmentArgumentDelegate()

    override val viewModel: IntroViewModel by activityViewModels()
    override val adState: ScreenType = ScreenType.None

    override val binding: FragmentIntroV2NativeFullAdBinding by ViewBindingDelegate { fragment: Fragment ->
        FragmentIntroV2NativeFullAdBinding.bind(fragment.requireView())
    }

    override val adPlaceName: String = "intro_item_v2_full"

    private var hasTrackedOpen = false

    override fun showNativeAd() {
        ActivityUtils.showNativeAd(
            adsManager,
            requireActivity(),
            "intro_item_v2_full",
            introductionPosition,
        )
    }

    override fun loadNativeAd() {
        adsManager.showAdPlace(
            requireActivity(),
            "intro_item_v2_full",
            false,
            introductionPosition,
        )
    }

    override fun setupObservers() {
        super.setupObservers()
        launchAndObserve(adsManager.interstitialFlow) { adResult ->
                // Only a click on this fragment's own ad (a clicked place name) advances the intro.
                if (adResult == "intro_item_v2_full") {
                        postEvent(IntroScreenEvent.IntroNextEvent)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as IntroV2Activity
        // viewPagerReady lives on the activity, so it is shared by every ad page. Only the first
        // ad page resumed with the feature on schedules the jump.
        if (activity.remoteConfig.getConfigIntroductionScreen().nextToLastPageIsEnable && !activity.viewPagerReady) {
            activity.viewPagerReady = true
            // Runs in the activity's lifecycleScope, so the jump still happens if this fragment is
            // destroyed first. It is cancelled when the activity is destroyed.
            activity.lifecycleScope.launch {
                // The config value is in seconds. For example, 3 becomes a 3000 ms wait.
                val delayMs = activity.remoteConfig.getConfigIntroductionScreen().nextToLastPageTimeDelayForNext * 1000L
                delay(delayMs)
                val viewPager = activity.binding.viewPager
                val pagerAdapter = viewPager.adapter as IntroV2PagerAdapter
                // Smooth-scrolls to the last index of pageCodes. For example, with 5 page codes it
                // goes to index 4.
                viewPager.setCurrentItem(pagerAdapter.pageCodes.size - 1, true)
                activity.showLastPage(enableLastPage = true)
            }
        }
        if (!IntroV2Activity.wasDestroyed && !hasTrackedOpen) {
            hasTrackedOpen = true
            // pagePosition starts at zero, so the page at index 2 logs
            // first_open_3_intro_in_page_3.
            logEvent("first_open_3_intro_in_page_${pagePosition + 1}")
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    override fun isBackEnabled(): Boolean = false

    override fun isSkipEnabled(): Boolean = false

    companion object {
        /**
         * Values go in through the argument delegates after the no-argument constructor, so they
         * are kept when the system recreates the fragment.
         */
        fun newInstance(
            pagePosition: Int,
            introductionPosition: Int,
        ): IntroV2NativeFullAdFragment =
            IntroV2NativeFullAdFragment().apply {
                this.pagePosition = pagePosition
                this.introductionPosition = introductionPosition
            }
    }
}
