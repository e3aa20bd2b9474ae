/*
 * Drives the first intro page. It loads the page background with Glide and shows the
 * "intro_v2_bottom" native ad only when remote config lists position 1 as an ad page. It moves the
 * intro forward when that place name arrives on the ads manager's interstitial flow, and it logs a
 * first-open event once. Back and skip are turned off.
 */
package intro

import android.view.View
import app.ui.base.launchAndObserve
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.event.IntroScreenEvent
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.firebase.support.ActivityUtils
import com.elnetra.featurefirst.introv2.IntroV2Activity
import app.ui.base.ScreenType
import delegates.ViewBindingDelegate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.FragmentIntroV2Page1Binding

class IntroPage1Fragment : BaseAdFragment<IntroViewModel, FragmentIntroV2Page1Binding>(R.layout.fragment_intro_v2_page_1, 1) {
    /**
     * activityViewModels scopes the view model to the host activity, so every intro page shares
     * one instance and events posted here reach the activity.
     */
    override val viewModel: IntroViewModel by activityViewModels()
    override val adState: ScreenType = ScreenType.None

    override val binding: FragmentIntroV2Page1Binding by ViewBindingDelegate { fragment: Fragment ->
        FragmentIntroV2Page1Binding.bind(fragment.requireView())
    }

    /**
     * Latch that keeps repeated onResume calls on this fragment instance from logging the open
     * event more than once.
     */
    private var hasTrackedOpen = false

    override val introductionPosition: Int
        get() = 1

    override fun loadBackground() {
        Glide
            .with(this)
            .load(R.drawable.bg_intro_1)
            .dontTransform()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivIntroduction)
    }

    override fun showNativeAd() {
        // When position 1 is not in v2AdPagePositions, nothing is shown in the bottom ad slot.
        if (remoteConfig.getConfigIntroductionScreen().v2AdPagePositions.contains(
                introductionPosition,
            )
        ) {
            ActivityUtils.showNativeAd(
                adsManager,
                requireActivity(),
                "intro_v2_bottom",
                introductionPosition,
            )
        }
    }

    override fun loadNativeAd() {
        // Requests the same place name and position that showNativeAd displays, so both calls
        // refer to one ad slot.
        adsManager.showAdPlace(
            requireActivity(),
            "intro_v2_bottom",
            false,
            introductionPosition,
        )
    }

    override fun setupObservers() {
        super.setupObservers()
        launchAndObserve(adsManager.interstitialFlow) { adResult ->
                // Only a click on the "intro_v2_bottom" ad (a clicked place name) advances the intro.
                if (adResult == "intro_v2_bottom") {
                        postEvent(IntroScreenEvent.IntroNextEvent)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The event is logged only while IntroV2Activity.wasDestroyed is false and it has not yet
        // been logged by this instance.
        if (!IntroV2Activity.wasDestroyed && !hasTrackedOpen) {
            hasTrackedOpen = true
            logEvent("first_open_3_intro_in_page_1")
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun isBackEnabled(): Boolean = false

    override fun isSkipEnabled(): Boolean = false
}
