/*
 * Shows a list of service-guide rows whose selected icons are restored from prefs. Rows are hidden
 * for unsupported phone brands or when no step strategy exists. A tap saves the choice, updates
 * the icon at once and sends an event to a view model shared with the parent fragment. Going back
 * goes through the ad manager: navigateBack requests an ad under "back_from_service_guide", and
 * the ad-result flow collected in observeViewModel sends ActionBack for that key.
 */
package app.lormeren

import android.os.Build
import app.ui.base.launchAndObserve
import extensions.setOnClick
import extensions.visibleIf
import android.view.View

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.elnetra.base.BaseApp
import com.elnetra.featuremain.databinding.FragmentPelriTixBinding

import java.util.Locale

import app.ads.admob.AdmobManager

import app.android.BrandGuide
import app.android.HuaweiApi28Guide
import app.android.HuaweiApi34Guide
import app.android.HuaweiGuide
import app.android.InfinixGuide
import app.android.LgGuide
import app.android.MotorolaGuide
import app.android.OnePlusGuide
import app.android.OppoGuide
import app.android.RealmeGuide
import app.android.SamsungGuide
import app.android.TecnoGuide
import app.android.VivoApi31Guide
import app.android.VivoGuide
import app.android.XiaomiApi31Guide
import app.android.XiaomiGuide

import app.steps.StepStrategy

import app.ui.base.ScreenType

import app.screen.BaseViewModel

import app.guide.ui.HiltFragmentBase

import app.res.LayoutIds

import delegates.ViewBindingDelegate

class PelriTixFragment : HiltFragmentBase(LayoutIds.fragment_service_guide, 26) {
    /**
     * Scoped to the parent fragment, so this fragment and its parent share one view model instance
     * and its state.
     */
    private val pelriTixViewModel: PelriTixViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val viewModel: BaseViewModel get() = pelriTixViewModel

    override val screen: ScreenType = ScreenType.SERVICE_GUIDE

    /**
     * Calls requireView, so reading the binding before the view exists throws
     * IllegalStateException.
     */
    override val binding: FragmentPelriTixBinding by ViewBindingDelegate { fragment: Fragment ->
        FragmentPelriTixBinding.bind(fragment.requireView())
    }

    /**
     * Re-reads all five prefs flags so the icons reflect earlier taps, even after the view is
     * recreated.
     */
    fun updateToggleStates() {
        binding.layoutHowToUse.setIconSelected(prefs.isSelectServiceHowToUse)
        binding.layoutHowWorkStably.setIconSelected(prefs.isSelectServiceHowWorkStably)
        binding.layoutPreventAppClosed.setIconSelected(prefs.isSelectServiceHowPreventClosed)
        binding.layoutEnsureAppNotAccidentallyClosed.setIconSelected(prefs.isSelectServiceHowEnsureNotClosed)
        binding.layoutWhatPermissionNeed.setIconSelected(prefs.isSelectServiceWhatPermissionsNeed)
        val layoutEnsure = binding.layoutEnsureAppNotAccidentallyClosed
        // Brand names are compared without punctuation, e.g. "one-plus" matches "oneplus"
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        val normalizedBrand = Regex("[.,/\\\\_\\-;:]").replace(brand, "")
        val brandGuide: BrandGuide? = when (normalizedBrand) {
            "oneplus" -> OnePlusGuide
            "huawei", "honor" -> {
                val sdkInt = BrandGuide.sdkInt
                // Only API 28 gets HuaweiApi28Guide, and 34 or higher gets HuaweiApi34Guide; for
                // example 27, 30 or 33 fall through to HuaweiGuide.
                if (sdkInt in 28 until 29) HuaweiApi28Guide else if (sdkInt >= 34) HuaweiApi34Guide else HuaweiGuide
            }
            "realme" -> RealmeGuide
            "xiaomi", "redmi" -> {
                val sdkInt = BrandGuide.sdkInt
                // Every level below 31, including those under 28, ends up with XiaomiGuide; 31 and
                // up get XiaomiApi31Guide.
                if (sdkInt in 28 until 31) XiaomiGuide else if (sdkInt >= 31) XiaomiApi31Guide else XiaomiGuide
            }
            "motorola" -> MotorolaGuide
            "lg" -> LgGuide
            "oppo" -> OppoGuide
            "vivo" -> {
                val sdkInt = BrandGuide.sdkInt
                // Same split as Xiaomi: below 31 gives VivoGuide, and 31 or higher gives
                // VivoApi31Guide.
                if (sdkInt in 28 until 31) VivoGuide else if (sdkInt >= 31) VivoApi31Guide else VivoGuide
            }
            "nokia", "pixel" -> null
            "tecno" -> TecnoGuide
            "samsung" -> SamsungGuide
            "infinix" -> InfinixGuide
            else -> null
        }
        // The guide item is only shown for brands with known settings
        layoutEnsure.visibleIf(brandGuide != null)
        // This row's visibility depends only on a step strategy existing, not on the brand.
        binding.layoutPreventAppClosed.visibleIf(StepStrategy.current() != null)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The cast assumes adsManager() returns an AdmobManager; any other implementation throws
        // ClassCastException here.
        launchAndObserve((adsManager() as AdmobManager).adResultFlow) { uiResource ->
            bindActionResource(uiResource, "back_from_service_guide") { _ -> pelriTixViewModel.onAction(ActionBack.INSTANCE) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the global current-screen marker when this fragment is destroyed.
        BaseApp.currentScreen = ScreenType.Main
    }

    /**
     * Does not leave the screen itself; ActionBack is sent only when the ad result arrives in
     * observeViewModel under the same key string.
     */
    override fun navigateBack() {
        (adsManager() as AdmobManager)
            .showAd(requireActivity(), "back_from_service_guide")
    }

    override fun setupViews() {
        updateToggleStates()
        binding.layoutToolbar.binding.ivLeft.setOnClick {
            navigateBack()
        }
        // This screen only sets the flags to true, so a selected item stays marked on later
        // visits.
        binding.layoutHowToUse.setOnClick {
            prefs.isSelectServiceHowToUse = true
            binding.layoutHowToUse.setIconSelected(true)
            pelriTixViewModel.sendEvent(ServiceHowToUse.INSTANCE)
        }
        binding.layoutHowWorkStably.setOnClick {
            prefs.isSelectServiceHowWorkStably = true
            binding.layoutHowWorkStably.setIconSelected(true)
            pelriTixViewModel.sendEvent(ServiceHowWorkStably.INSTANCE)
        }
        binding.layoutPreventAppClosed.setOnClick {
            prefs.isSelectServiceHowPreventClosed = true
            binding.layoutPreventAppClosed.setIconSelected(true)
            pelriTixViewModel.sendEvent(ServicePreventAppClosed.INSTANCE)
        }
        binding.layoutEnsureAppNotAccidentallyClosed.setOnClick {
            prefs.isSelectServiceHowEnsureNotClosed = true
            binding.layoutEnsureAppNotAccidentallyClosed.setIconSelected(true)
            pelriTixViewModel.sendEvent(ServiceEnsureAppNotAccidentally.INSTANCE)
        }
        binding.layoutWhatPermissionNeed.setOnClick {
            prefs.isSelectServiceWhatPermissionsNeed = true
            binding.layoutWhatPermissionNeed.setIconSelected(true)
            pelriTixViewModel.sendEvent(ServiceWhatPermissionNeeded.INSTANCE)
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemInsets = insets.getInsets(655)
        // The toolbar takes the top inset as content padding, so the root keeps its own top
        // padding and takes only the left, right and bottom insets.
        binding.layoutToolbar.setContentPadding(0, systemInsets.top, 0, 0)
        val root = binding.root
        root.setPaddingRelative(
            systemInsets.left,
            root.paddingTop,
            systemInsets.right,
            systemInsets.bottom
        )
        // Returning CONSUMED stops the insets from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }
}
