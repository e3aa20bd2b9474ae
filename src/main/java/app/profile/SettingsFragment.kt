/*
 * Shows the settings screen: the profile summary, the availability switch, the menu actions and ad
 * placements. setupViews sets the switch, attaches every handler and requests ads, in that order.
 * observeViewModel sends the session's locationState to ProfileUiObserver case 0 and banner
 * results to case 1. That observer renders profile data and the banner into this fragment's
 * binding.
 */
package app.profile

import android.view.View
import app.ui.base.launchAndObserve
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.activityViewModels
import app.firebase.support.loadBanner
import app.firebase.support.loadInterstitial
import app.firebase.support.loadNative
import app.ads.admob.AdmobManager
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.location.LocationTracker
import app.resources2.UserSessionManager
import app.screen.BaseViewModel
import app.ui.base.ScreenType
import delegates.ViewBindingDelegate
import extensions.setOnClick
import com.google.common.util.concurrent.x_2
import com.elnetra.featuremain.R
import binding.ProfileSettingsBinding as FragmentSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : HiltFragmentBase(R.layout.fragment_setting, 8) {

    @Inject
    lateinit var locationTracker: LocationTracker

    @Inject lateinit var userSessionManager: UserSessionManager

    override val viewModel by activityViewModels<AccountViewModel>()

    override val binding: FragmentSettingBinding by ViewBindingDelegate(SettingsBindingFactory())

    override val screen: ScreenType = ScreenType.Setting

    override fun setupViews() {
        setupButtonTexts()
        bindListeners()
        showBanners()
    }

    fun setupButtonTexts() {
        // The switch is set from prefs before bindListeners attaches SettingCheckListener. This
        // initial value therefore does not call updateAvailability or write prefs back.
        binding.swAvailable.isChecked = prefs.trackingAvailable
    }

    override fun observeViewModel() {
        super.observeViewModel()
        x_2.m(this, userSessionManager.locationState, ProfileUiObserver(this, 0))
        launchAndObserve((adsManager as AdmobManager).bannerResultFlow, collector = ProfileUiObserver(this, 1))
    }

    fun bindListeners() {
        with(binding) {
            // The number given to each SettingsActionHandler selects its branch, so changing a
            // number changes which action the control runs.
            toolbarLayout.onIconLeftClicked = SettingsActionHandler(this@SettingsFragment, 0)

            btnEditInfo.setOnClick(SettingsActionHandler(this@SettingsFragment, 1))

            btnShareProfile.setOnClick(SettingsActionHandler(this@SettingsFragment, 2))

            with(menuGroup) {
                (navLanguage as LinearLayoutCompat).setOnClick(SettingsActionHandler(this@SettingsFragment, 3))

                (navRate as LinearLayoutCompat).setOnClick(SettingsActionHandler(this@SettingsFragment, 4))

                (navShare as LinearLayoutCompat).setOnClick(SettingsActionHandler(this@SettingsFragment, 5))

                (navPrivacy as LinearLayoutCompat).setOnClick(SettingsActionHandler(this@SettingsFragment, 6))
            }
        }
        // The listener is attached last so that setupButtonTexts' programmatic check does not
        // trigger it.
        binding.swAvailable.setOnCheckedChangeListener(SettingCheckListener(this, 0))
    }


    /**
     * Unlike the edit screen, the IME inset is left out, so the content does not move up for the
     * keyboard.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )

        binding.toolbarLayout.setContentPadding(0, navInsets.top, 0, 0)

        binding.root.updatePaddingRelative(
            start = navInsets.left,
            end = navInsets.right,
            bottom = navInsets.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    fun showBanners() {
        // "setting_bottom" is the same placement key that ProfileUiObserver case 1 uses when
        // rendering into layoutBannerNative.
        adsManager.loadBanner(requireActivity(), "setting_bottom")
        adsManager.loadNative(requireActivity(), "share_profile_inline")
    }

    fun showInterstitial() {
        adsManager.loadInterstitial(requireActivity(), "setting_bottom")
    }
}
