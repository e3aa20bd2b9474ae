/*
 * An intro pager page that shows a full native ad in place of content. Its observers, ad calls and
 * view model are set up through IntroBaseFragment. On resume it can schedule a one-time jump to
 * the last pager page, controlled by remote config. It also logs a first-open analytics event once
 * per fragment instance, unless the activity is flagged as destroyed. Both ad methods use the same
 * placement key with the intro position, so they must be kept in step.
 */
package app.sylavia.pages

import android.view.View
import app.ui.base.launchAndObserve

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope

import app.ads.admob.AdmobManager
import app.config.remote.RemoteConfigRepository as RemoteConfigRepositoryImpl
import app.firebase.support.logEvent
import app.firebase.support.ActivityUtils
import app.sylavia.base.IntroBaseFragment
import app.sylavia.pages.IntroPagerAdapter as IntroV3PagerAdapter
import app.screen.BaseViewModel
import app.ui.base.FragmentArgumentDelegate
import app.ui.base.ScreenType
import delegates.ViewBindingDelegate

import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.FragmentIntroV3NativeFullAdBinding
import com.elnetra.featurefirst.sylavia.IntroV3Activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntroV3NativeFullAdFragment : IntroBaseFragment(R.layout.fragment_intro_v3_native_full_ad) {
    companion object

    /**
     * Both positions are read through FragmentArgumentDelegate, so they must be set before they
     * are read.
     */
    var introductionPositionState: Int by FragmentArgumentDelegate()
    private val introductionPosition: Int get() = introductionPositionState

    var pagePositionState: Int by FragmentArgumentDelegate()
    private val pagePosition: Int get() = pagePositionState

    override fun getIntroPosition(): Int {
        return introductionPosition
    }
    /**
     * The store, factory and extras come from the activity. The view model is therefore scoped to
     * the activity and shared with anything else that uses the same store.
     */
    private val viewModelDelegate = ViewModelLazy(
            IntroRemoteConfigViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras },
            )
    override val viewModelInstance: BaseViewModel by viewModelDelegate
    override val screenType = ScreenType.None

    /**
     * requireView throws if there is no view yet, so the binding must not be read before the view
     * is created.
     */
    private val bindingDelegate = ViewBindingDelegate { fragment: Fragment ->
        FragmentIntroV3NativeFullAdBinding.bind(fragment.requireView())
    }

    override val binding: FragmentIntroV3NativeFullAdBinding by bindingDelegate

    override fun onSetupObservers() {
        super.onSetupObservers()

        // The cast throws if adsManager is anything other than an AdmobManager. Values from
        // bannerResultFlow are forwarded only while isViewActive is true, so results that arrive
        // with no live view are dropped.
        adsManager.let {
            it as AdmobManager
            launchAndObserve(it.bannerResultFlow) { uiInterstitialAdResultState ->
                if (isViewActive) {
                    handleInterstitialAnimation(uiInterstitialAdResultState)
                }
            }
        }
    }


    /**
     * This flag is kept per fragment instance, so a recreated fragment logs again.
     */
    private var hasTrackedFirstOpen = false
    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as IntroV3Activity
        // Jump to the last intro page once, after the configured delay
        if ((activity.remoteConfig as RemoteConfigRepositoryImpl).getConfigIntroductionScreen().nextToLastPageIsEnable && !activity.openedOnce) {
            // openedOnce is stored on the activity, so only the first page that resumes with the
            // feature enabled schedules the jump.
            activity.openedOnce = true
            // The jump runs in the activity's scope, so it outlives this fragment and is cancelled
            // only with the activity.
            activity.lifecycleScope.launch {
                val delaySeconds = (activity.remoteConfig as RemoteConfigRepositoryImpl).getConfigIntroductionScreen().nextToLastPageTimeDelayForNext
                // The config value is in seconds. For example, 3 becomes a 3000 ms delay.
                delay(delaySeconds * 1000L)
                activity.binding.viewPager.let { pager ->
                    val adapter = pager.adapter as IntroV3PagerAdapter
                    // For 4 page types the target index is 3. An empty adapter gives -1.
                    val lastIndex = adapter.pageTypes.size - 1
                    pager.setCurrentItem(lastIndex, true)
                    activity.scrollToLastPage(true)
                }
            }
        }

        // This check comes after the jump is scheduled, so it stops only the analytics logging.
        if (IntroV3Activity.destroyed) return
        if (!hasTrackedFirstOpen) {
            hasTrackedFirstOpen = true
            // Positions are 0-based. For example, pagePosition 0 logs
            // "first_open_3_intro_in_page_1".
            val screenName = "first_open_3_intro_in_page_" + (pagePosition + 1)
            analyticsManager.logEvent(screenName)
        }

    }

    override fun shouldShowBanner(): Boolean {
        return false
    }

    override fun shouldShowNative(): Boolean {
        return false
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Returning CONSUMED reports that every inset has been handled by this page.
        return WindowInsetsCompat.CONSUMED
    }

    override fun showAds() {
        ActivityUtils.showNativeAd(
            adsManager,
            requireActivity(),
            "intro_item_v3_full",
            getIntroPosition(),
        )
    }

    override fun showAdsInPlace() {
        (adsManager as AdmobManager).showAdPlace(
            requireActivity(),
            "intro_item_v3_full",
            false,
            getIntroPosition(),
        )
    }
}
