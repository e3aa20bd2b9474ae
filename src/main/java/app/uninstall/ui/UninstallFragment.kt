/*
 * Runs the uninstall screen. It binds the layout, wires the buttons to UninstallClickAction codes,
 * shows banner, native and interstitial ads in showDialogs, hides only the banner in
 * dismissBottomSheet, and observes two AdmobManager flows. The back press, the back icon, edit and
 * the keep button all lead to launchUninstall, which starts the main screen. The view model uses
 * the hosting activity's store, factory and extras, so it is shared with anything else that
 * requests it from the same activity.
 */
package app.uninstall.ui

import extensions.setOnClick as setOnClickAction
import app.ui.base.launchAndObserve
import delegates.ViewBindingDelegate
import res.R.layout as LayoutIds
import res.R.string as StringIds
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.base.ScreenType
import databinding.FragmentUninstallBinding
import intro.BaseLayoutFragment
import launcher.MainLauncher
import android.view.View
import app.ads.admob.AdmobManager
import app.firebase.support.ActivityUtils
import ui.press.PressFeedback

class UninstallFragment :
    BaseLayoutFragment(LayoutIds.fragment_uninstall, 9) {
    // Store, factory and extras all come from the hosting activity.
    @Suppress("UNCHECKED_CAST")
    override val viewModel: UninstallViewModel by ViewModelLazy(
        UninstallViewModel::class,
        ActivityViewModelSource2(this, 0) as () -> ViewModelStore,
        ActivityViewModelSource2(this, 2) as () -> ViewModelProvider.Factory,
        ActivityViewModelSource2(this, 1) as () -> CreationExtras
    )
    /**
     * UninstallBindingFactory2 reads requireView, so the binding can only be built after the view
     * exists.
     */
    override val binding: FragmentUninstallBinding by ViewBindingDelegate(
        UninstallBindingFactory2()
    )
    override fun getStateMode(): ScreenType {
        return ScreenType.None
    }

    fun launchUninstall() {
        MainLauncher.startMainScreen(requireActivity(), "")
    }

    override fun handleBackPressed() {
        launchUninstall()
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Returns CONSUMED instead of the insets it receives, so this screen leaves no insets to
        // be applied further.
        return WindowInsetsCompat.CONSUMED
    }

    override fun setupViews() {
        // The tools text is a format string that takes the app name as its argument.
        binding.tvExploreTools.text = getString(StringIds.uninstall_content_open_tool, getString(StringIds.app_name))
        // Selecting these text views lets a marquee scroll, if the layout sets one.
        binding.tvEdit.isSelected = true
        binding.tvExplore.isSelected = true
        binding.ivBack.setOnClickAction(UninstallClickAction(this, 0))
        binding.tvEdit.setOnClickAction(UninstallClickAction(this, 1))
        binding.tvNotUninstall.setOnClickAction(UninstallClickAction(this, 2))
        binding.tvStillUninstall.setOnClickAction(UninstallClickAction(this, 3))
        val notUninstallButton = binding.tvNotUninstall
        // The keep button gets press feedback plus a second listener on top of its code-2 click
        // action.
        // ActionClickListener's case 6 (launchUninstall); that listener stays out of the build
        // with the screens of its other cases.
        PressFeedback.attach(notUninstallButton).setClickListener { launchUninstall() }
        // Codes 3 and 4 do the same thing in UninstallClickAction, so this button shows the
        // "uninstall" ad whichever of its two listeners ends up active.
        binding.tvStillUninstall.setOnClickAction(UninstallClickAction(this, 4))
    }

    override fun showDialogs() {
        ActivityUtils.showBannerAd(
            adsManager(),
            requireActivity(),
            "uninstall_bottom",
            0
        )
        ActivityUtils.showNativeAd(
            adsManager(),
            requireActivity(),
            "uninstall_reason_bottom",
            0
        )
        ActivityUtils.showInterstitialAd(
            adsManager(),
            requireActivity(),
            "uninstall"
        )
    }

    /**
     * Only the banner is hidden; the native and interstitial ads requested in showDialogs are left
     * alone.
     */
    override fun dismissBottomSheet() {
        ActivityUtils.hideBannerAd(
            adsManager(),
            requireActivity(),
            "uninstall_bottom",
            false
        )
    }

    override fun observeFlows() {
        // Base flows are observed first. The interstitial flow then goes to
        // UninstallFragmentCallback code 0, and ad results go to code 1.
        super.observeFlows()
        // Each cast throws if adsManager does not return an AdmobManager.
        val adMobManager = adsManager() as AdmobManager
        launchAndObserve(adMobManager.interstitialFlow, collector = UninstallFragmentCallback(this, 0))
        val adMobManager2 = adsManager() as AdmobManager
        launchAndObserve(adMobManager2.adResultFlow, collector = UninstallFragmentCallback(this, 1))
    }
}
