/*
 * A single ViewPager2 callback whose behaviour is chosen by the mode passed with its target. The
 * target is cast on every call to the type that mode expects, so a mismatched pair fails with a
 * ClassCastException at its first event. Mode 1 passes every event on to each callback in a list.
 * Mode 0 reacts only to page selection: it logs a screen view and switches the intro's banner and
 * finish buttons. Mode 2 and any unknown mode call onPageChanged(false) on page selection. Only
 * mode 2 also calls it on scroll-state changes.
 */
package app.intro

import app.analytics.FirebaseAnalyticsTracker
import androidx.viewpager2.widget.ViewPager2
import com.elnetra.featurefirst.intro.IntroActivity
import app.config.remote.RemoteConfigRepository as RemoteConfigRepositoryImpl
import extensions.hide
import extensions.show
import pager.PageChangeHandler
import java.util.ArrayList
import java.util.ConcurrentModificationException

// Mode 0 drives the intro screen, mode 1 forwards to a list of callbacks, mode 2 notifies a page change handler.
class IntroPageChangeCallback(private val target: Any, private val mode: Int) : ViewPager2.OnPageChangeCallback() {

    /**
     * Mode 1 over a new, empty list; the 3 only sizes its backing array.
     */
    constructor() : this(
        ArrayList<ViewPager2.OnPageChangeCallback>(3),
        1
    )

    /**
     * Only mode 1 passes on scroll offsets; every other mode ignores them.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        when (mode) {

            1 -> {
                // forEach walks the ArrayList's iterator, which throws
                // ConcurrentModificationException if a callback adds or removes an entry during
                // the loop. That is rethrown with the cause kept.
                try {
                    (target as ArrayList<ViewPager2.OnPageChangeCallback>).forEach {
                        it.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
        }

    }

    override fun onPageSelected(position: Int) {

        when (mode) {
            1 -> {
                try {
                    (target as ArrayList<ViewPager2.OnPageChangeCallback>).forEach {
                        it.onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }

            0 -> {
                val activity = target as IntroActivity
                val analyticsManager = activity.analyticsManager
                // Pages are logged by index, for example "IntroPage0" for the first page.
                val screenName = "IntroPage$position"
                (analyticsManager as FirebaseAnalyticsTracker).logScreenView(screenName)
                if (position == 2) {
                    // Swiping is only ever turned on here, at page 2; leaving page 2 does not turn
                    // it off again.
                    activity.binding.viewPager.isUserInputEnabled = true
                }
                // With the flag on, page 1 hides the banner and the step-3 text and shows the
                // finish button, and page 2 does the reverse. With the flag off, every page shows
                // the banner and the finish button and hides the step-3 text.
                if ((activity.remoteConfig as RemoteConfigRepositoryImpl).getConfigIntroductionScreen().isOnlyShowNativeAdsInLastPage) {
                    if (position == 2) {
                        activity.binding.layoutBannerNative.show()
                        activity.binding.ivStepFinishStep3.show()
                        activity.binding.ivStepFinish.hide()
                    } else {
                        activity.binding.ivStepFinishStep3.hide()
                        activity.binding.layoutBannerNative.hide()
                        activity.binding.ivStepFinish.show()
                    }
                } else {
                    activity.binding.layoutBannerNative.show()
                    activity.binding.ivStepFinishStep3.hide()
                    activity.binding.ivStepFinish.show()
                }
            }

            else -> (target as PageChangeHandler).onPageChanged(false)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

        when (mode) {
            1 -> {
                try {
                    (target as ArrayList<ViewPager2.OnPageChangeCallback>).forEach {
                        it.onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }

            // onPageChanged runs on each scroll-state change, so one swipe can call it several
            // times.
            2 -> (target as PageChangeHandler).onPageChanged(false)
        }
    }
}
