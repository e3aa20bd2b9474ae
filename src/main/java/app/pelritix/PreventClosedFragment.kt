/*
 * Shows one guide screen built from the step that StepStrategy.current() returns, or navigates
 * back at once if there is none. setupViews inflates that step's layout and wires up to two step
 * views. Each click reports the step to the shared view model, then opens the matching system
 * settings screen. The fragment also requests ads for an inline place and a back place.
 * observeViewModel reacts to their flows by binding the banner, showing the inline place again, or
 * sending a back action to the view model.
 */
package app.pelritix

import android.annotation.SuppressLint
import app.ui.base.launchAndObserve
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ads.admob.AdmobManager
import app.firebase.support.ActivityUtils
import app.lormeren.ActionBack
import delegates.ViewBindingDelegate
import app.guide.ui.HiltFragmentBase
import app.lormeren.PelriTixViewModel
import app.steps.NoStep
import app.steps.OpenAppsInfoStep
import app.steps.OpenBatterySaverStep
import app.steps.OpenPhoneSettingsStep
import app.steps.OpenPrivacySettingsStep
import app.steps.StepBase
import app.steps.StepStrategy
import app.ui.base.ScreenType
import extensions.setOnClick
import com.google.common.util.concurrent.x_2
import com.elnetra.pelritix.R
import com.elnetra.pelritix.customview.PelriTixCommonStepView
import com.elnetra.pelritix.databinding.FragmentPelriTixPreventClosedByBatterySavingBinding

class PreventClosedFragment : HiltFragmentBase(
    R.layout.fragment_service_guide_prevent_closed_by_battery_saving, 6
) {

    // Shared with the parent fragment so every guide step sees the same state
    override val viewModel: PelriTixViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The binding is built from requireView(), so reading it before the fragment's view exists
     * throws.
     */
    override val binding by ViewBindingDelegate { fragment: Fragment ->
        FragmentPelriTixPreventClosedByBatterySavingBinding.bind(fragment.requireView())
    }

    override val screen = ScreenType.PREVENT_CLOSED

    /**
     * Each flow is reached by casting adsManager() to AdmobManager, so any other manager type
     * fails here with a ClassCastException.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        launchAndObserve((adsManager() as AdmobManager).bannerResultFlow) {
            // Uses the same place name that setupPrimaryButtons requests the native ad for.
            bindBanner(binding.layoutBannerNativeInline, it, "service_guide_inline")
        }
        // After the back ad finishes, a null action is forwarded to the view model.
        // A click on the inline place shows it again.
        launchAndObserve((adsManager() as AdmobManager).interstitialFlow) {
            if (it == "service_guide_inline") setupInlineButtons()
        }
        launchAndObserve((adsManager() as AdmobManager).adResultFlow) {
            // Results for any other place are ignored. Only the back place's result sends
            // ActionBack.INSTANCE to the view model.
            if (it.adPlaceName == "back_from_service_guide_step") {
                viewModel.onAction(ActionBack.INSTANCE)
            }
        }
    }

    /**
     * The ads are requested and the back button is wired before the step check, so both are in
     * place even when a missing step sends the user straight back.
     */
    override fun setupViews() {
        setupPrimaryButtons()
        binding.layoutToolbar.binding.btnBack.setOnClick {
            navigateBack()
        }
        val step = StepStrategy.current()
        if (step == null) {
            navigateBack()
            return
        }
        // Inflating with a null parent drops the root's layout params. addView below then applies
        // the container's defaults.
        val viewGroup = LayoutInflater.from(requireContext()).inflate(step.layoutId(), null)

        // NoStep marks an empty slot. Any other step's stepId() must name a PelriTixCommonStepView
        // inside step.layoutId()'s layout.
        val s1 = step.primaryStep()
        if (s1 != NoStep.INSTANCE) {
            viewGroup.findViewById<PelriTixCommonStepView>(s1.stepId()).setOnClick {
                // The view model hears about the step before the settings screen is launched.
                viewModel.handleStepAction(s1)
                handleStepAction(s1)
            }
        }

        // The same wiring as the primary step.
        val s2 = step.secondaryStep()
        if (s2 != NoStep.INSTANCE) {
            viewGroup.findViewById<PelriTixCommonStepView>(s2.stepId()).setOnClick {
                viewModel.handleStepAction(s2)
                handleStepAction(s2)
            }
        }
        binding.layoutStepContainer.addView(viewGroup)
    }

    /**
     * System bars, IME and cutout insets are merged. The top goes to the toolbar, and the sides
     * and bottom go to the root, which keeps its own top padding. For example, a 24-pixel status
     * bar and a 48-pixel navigation bar give the toolbar a top padding of 24 and the root a bottom
     * padding of 48. Returning CONSUMED stops child views from receiving the insets again.
     */
    override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBar = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or
                WindowInsetsCompat.Type.displayCutout()
        )
        binding.layoutToolbar.setContentPadding(0, statusBar.top, 0, 0)
        binding.root.setPaddingRelative(
            statusBar.left,
            binding.root.paddingTop,
            statusBar.right,
            statusBar.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Shows the native ad for the inline place and preloads the interstitial whose result
     * adResultFlow later reports under back_from_service_guide_step.
     */
    fun setupPrimaryButtons() {
        ActivityUtils.showNativeAd(adsManager(), requireActivity(), "service_guide_inline")
        ActivityUtils.loadInterstitialAd(adsManager(), requireActivity(), "back_from_service_guide_step")
    }

    fun setupInlineButtons() {
        ActivityUtils.showAdPlace(adsManager(), requireActivity(), "service_guide_inline")
    }

    /**
     * Used as a statement, so StepBase subtypes not listed here launch nothing. Both Settings
     * intents carry FLAG_ACTIVITY_NEW_TASK. The other two steps launch whatever intent x_2 returns
     * for the activity.
     */
    @SuppressLint("BatteryLife")
    private fun handleStepAction(s1: StepBase) {
        when (s1) {
            NoStep.INSTANCE -> {}
            is OpenAppsInfoStep -> requireActivity().startActivity(x_2.z(requireActivity()))
            is OpenBatterySaverStep -> requireActivity().startActivity(x_2.A(requireActivity()))
            is OpenPhoneSettingsStep -> requireActivity().startActivity(Intent().apply {
                action = Settings.ACTION_SETTINGS
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
            is OpenPrivacySettingsStep -> requireActivity().startActivity(Intent().apply {
                action = Settings.ACTION_PRIVACY_SETTINGS
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
