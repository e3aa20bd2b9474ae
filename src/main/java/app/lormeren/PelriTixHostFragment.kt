/*
 * Hosts a guide flow whose child screens are chosen by the ServiceAction passed to handleEvent.
 * Each event is first stored on the view model as its current event, then mapped to a screen that
 * either replaces or is added over the current one. Two boolean arguments, set through
 * newInstance, steer the flow: one picks the banner variant and one stacks the how-work-stably
 * screen after the guide screen. updateLayout loads two interstitial ads and shows the native and
 * banner ads for this screen.
 */
package app.lormeren

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.guide.HowToUseFragment
import app.guide.InstructionsPagerFragment
import app.guide.ui.EnsureAppNotClosedFragment
import app.list.ServiceUnknownFragment
import app.res.R
import app.res.databinding.FragmentPelriTixHostBinding
import app.screen.BaseViewModel
import app.pelritix.PreventClosedFragment
import app.ui.base.FragmentArgumentDelegate
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate
import app.firebase.support.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import pelritix.howwork.HowWorkStablyFragment

@AndroidEntryPoint
class PelriTixHostFragment : HiltFragmentBase(R.layout.fragment_service_guide_host) {


    val binding by ViewBindingDelegate { fragment: Fragment -> FragmentPelriTixHostBinding.bind(fragment.requireView()) }

    private val viewModel: PelriTixViewModel by viewModels()
    private val isOpenFromSetting: Boolean by FragmentArgumentDelegate()
    private val isOpenWorkStable: Boolean by FragmentArgumentDelegate()
    override val uiState: BaseViewModel
        get() = viewModel



    val containerId: Int = R.id.service_guide_host_container

    override fun updateLayout() {
        ActivityUtils.loadInterstitialAd(prefs, requireActivity(), "back_from_service_guide")
        ActivityUtils.loadInterstitialAd(prefs, requireActivity(), "back_from_service_guide_step")
        ActivityUtils.showNativeAd(prefs, requireActivity(), "service_guide_inline", 0)
        // The last argument is 1 when the guide was opened from settings and 0 otherwise.
        ActivityUtils.showBannerAd(prefs, requireActivity(), "service_guide_bottom", if (isOpenedFromSetting()) 1 else 0)
    }

    fun isOpenedFromSetting(): Boolean {
        return isOpenFromSetting
    }

    fun handleEvent(event: ServiceAction) {
        // The event is stored before the when runs, so the view model holds it whichever branch is
        // taken.
        uiState.currentEvent = event
        when (event) {
            ActionBack.INSTANCE -> navigateBack()
            OpenPelriTix.INSTANCE -> {
                replaceDetailScreen(this, PelriTixFragment())
                // The two replace calls run in this order, so the how-work-stably screen comes
                // after the guide screen.
                if(isOpenWorkStable) replaceDetailScreen(this, HowWorkStablyFragment())

            }
            // These events add a screen instead of replacing one, and each builds a new fragment
            // instance.
            ServiceHowToUse.INSTANCE -> addDetailScreen(this, HowToUseFragment())
            is ServiceInstructionsPage -> addDetailScreen(this,
                InstructionsPagerFragment.getInstance(event.shareLocation)
            )

            ServiceHowWorkStably.INSTANCE -> addDetailScreen(this, HowWorkStablyFragment())
            ServicePreventAppClosed.INSTANCE -> addDetailScreen(this, PreventClosedFragment())
            ServiceEnsureAppNotAccidentally.INSTANCE -> addDetailScreen(this, EnsureAppNotClosedFragment())
            ServiceWhatPermissionNeeded.INSTANCE -> addDetailScreen(this, ServiceUnknownFragment())

        }
    }

    companion object {
        /** The guide host; [isOpenWorkStable] opens the how-work-stably screen over the guide menu. */
        fun newInstance(isOpenFromSetting: Boolean, isOpenWorkStable: Boolean): PelriTixHostFragment =
            PelriTixHostFragment().apply {
                // The keys are spelled like the properties read through FragmentArgumentDelegate,
                // so rename both together.
                arguments = bundleOf("isOpenFromSetting" to isOpenFromSetting, "isOpenWorkStable" to isOpenWorkStable)
            }
    }
}
