package app.lormeren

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
import app.ui.base.addDetailScreen
import app.ui.base.replaceDetailScreen
import androidx.fragment.app.Fragment
import delegates.ViewBindingDelegate
import app.firebase.support.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import pelritix.howwork.HowWorkStablyFragment

@AndroidEntryPoint
class PelriTixHostFragment : HiltFragmentBase(R.layout.fragment_service_guide_host) {


    private val binding by ViewBindingDelegate { fragment: Fragment -> FragmentPelriTixHostBinding.bind(fragment.requireView()) }

    private val viewModel: PelriTixViewModel by viewModels()
    private val isOpenFromSetting: Boolean by FragmentArgumentDelegate()
    private val isOpenWorkStable: Boolean by FragmentArgumentDelegate()
    override val uiState: BaseViewModel
        get() = viewModel



    override val containerId: Int = R.id.service_guide_host_container

    /**
     * Preloads the two back-navigation placements and loads the inline and bottom ones, all keyed
     * by the string names given here.
     */
    override fun updateLayout() {
        ActivityUtils.preloadPlacement(prefs, requireActivity(), "back_from_service_guide")
        ActivityUtils.preloadPlacement(prefs, requireActivity(), "back_from_service_guide_step")
        ActivityUtils.loadInlinePlacement(prefs, requireActivity(), "service_guide_inline", 0, 28)
        // The placement's second argument is 1 only when the screen was opened from settings, and
        // 0 otherwise.
        ActivityUtils.loadBottomPlacement(prefs, requireActivity(), "service_guide_bottom", if (isOpenedFromSetting()) 1 else 0, 8)
    }

    fun isOpenedFromSetting(): Boolean {
        return isOpenFromSetting
    }

    fun handleEvent(event: ServiceAction) {
        // The event is recorded before dispatch, so it is stored even when the branch it takes
        // does nothing else.
        uiState.lastEvent = event
        when (event) {
            ActionBack.INSTANCE -> popScreen()
            OpenPelriTix.INSTANCE -> {
                replaceDetailScreen(PelriTixFragment())
                // When work-stable mode is requested, the guide is replaced straight away by the
                // how-work-stably screen, so that screen shows first instead of the guide.
                if(isOpenWorkStable) replaceDetailScreen(HowWorkStablyFragment())

            }
            // Sub-screens are added on top of the guide so back returns to it, while the guide
            // itself replaces the current screen.
            ServiceHowToUse.INSTANCE -> addDetailScreen(HowToUseFragment())
            is ServiceInstructionsPage -> addDetailScreen(
                InstructionsPagerFragment.newInstance(event.shareLocation)
            )

            ServiceHowWorkStably.INSTANCE -> addDetailScreen(HowWorkStablyFragment())
            ServicePreventAppClosed.INSTANCE -> addDetailScreen(PreventClosedFragment())
            ServiceEnsureAppNotAccidentally.INSTANCE -> addDetailScreen(EnsureAppNotClosedFragment())
            ServiceWhatPermissionNeeded.INSTANCE -> addDetailScreen(ServiceUnknownFragment())

        }.exhaustive
    }

}
