package app.intro

import ads.ActionResource
import ads.BannerResource
import com.elnetra.featurefirst.intro.IntroActivity
import app.config.remote.RemoteConfigRepository as RemoteConfigRepositoryImpl
import extensions.hide
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 shows the bottom banner of the intro; any other mode shows the ad shown when leaving the intro.
class IntroCollector(private val activity: IntroActivity, private val mode: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                // The cast throws if this collector is attached to a flow of another resource
                // type.
                val bannerState = value as BannerResource
                val layoutBannerNative = activity.binding.layoutBannerNative
                activity.handleAdResult(layoutBannerNative, bannerState, "intro_bottom")
                // With ads on the first page, the bottom banner stays hidden until the pager
                // reaches index 2, the third page.
                if ((activity.remoteConfig as RemoteConfigRepositoryImpl).getConfigIntroductionScreen().isOnlyShowNativeAdsInLastPage && activity.binding.viewPager.currentItem < 2) {
                    activity.binding.layoutBannerNative.hide()
                }
            }

            else -> {
                // Mode 1 casts every value to ActionResource; when the pass_intro request ends the
                // intro is finished.
                activity.handleActionResult(value as ActionResource, "pass_intro") { activity.onIntroFinished() }
            }
        }
    }
}
