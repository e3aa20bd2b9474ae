/*
 * Drives the main screen. It wires six feature cards and three header icons to click handlers,
 * preloads ads by placement key and shows the bottom banner. On each new view it decides whether
 * to open profile setup, request notification permission or go to the location permission screen.
 * Zone state and app events from the shared AccountViewModel, along with ad results from
 * adsManager, are routed to MainUiObserver instances. Back presses open an exit sheet.
 */
package app.jobs

import android.Manifest
import app.ui.base.launchAndObserve
import app.ui.base.launchAndObserveWithState
import androidx.lifecycle.Lifecycle
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import app.ads.admob.AdmobManager
import delegates.ViewBindingDelegate
import app.countrycode.ExitAppDialog
import app.firebase.support.isNetworkAvailable
import app.firebase.support.loadBanner
import app.firebase.support.loadInterstitial
import app.firebase.support.loadNative
import app.firebase.support.showBanner
import app.guide.ui.HiltFragmentBase
import app.location.LocationTracker
import app.permission.NotificationPermission
import app.permission.PermissionRequester
import conscrypt.AppUtils
import app.profile.PermissionResultHandler
import app.resources2.UserSessionManager
import com.takusemba.spotlight.Spotlight as ThemeEditor
import app.ui.base.ScreenType
import app.nortera.ZoneActionRunner
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.common.util.concurrent.w_2
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.R
import app.databinding.FragmentMainBinding
import androidx.core.content.ContextCompat
import app.screen.BackPressCallback
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.press.PressScaleController

@AndroidEntryPoint
class MainFragment :
    HiltFragmentBase(R.layout.fragment_main, 12) {

    override val screen = ScreenType.Main

    override val binding: FragmentMainBinding by ViewBindingDelegate(FragmentBinder())
    /**
     * Scoped to the activity by activityViewModels, so other fragments of the same activity share
     * this instance and its flows.
     */
    override val viewModel: AccountViewModel by activityViewModels()

    @Inject
    lateinit var userSessionManager: UserSessionManager

    @Inject
    lateinit var locationTracker: LocationTracker

    /**
     * Started in onCreate; checkPermissionsAndPrompt later uses it to ask for notification
     * permission.
     */
    val resultLauncher = PermissionRequester()

    var themeEditor: ThemeEditor? = null


    /**
     * Never set in this class; while it is false, showMainGuide passes true as the banner flag.
     */
    var firstRunDone = false

    /**
     * Zone state and app events are collected only while the view is at least STARTED, and the two
     * adsManager flows use launchAndObserve with no state given. Each flow gets its own
     * MainUiObserver, told apart only by the integer argument.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        launchAndObserveWithState(viewModel.zoneStateFlow, Lifecycle.State.STARTED, MainUiObserver(this, 2))
        launchAndObserve(adsManager.bannerResultFlow, collector = MainUiObserver(this, 1))
        launchAndObserveWithState(viewModel.appEventFlow, Lifecycle.State.STARTED, MainUiObserver(this, 0))
        launchAndObserve(adsManager.adResultFlow, collector = MainUiObserver(this, 3))
    }

    var eventOpenFeature: OpenFeatureEvent? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started here, before any view exists, so the requester is ready when onViewReady calls
        // checkPermissionsAndPrompt.
        resultLauncher.start2(this, prefs, PermissionResultHandler(this, 2))
    }

    /**
     * Runs on every view creation and takes at most one action: profile setup, a notification
     * permission request, or the location permission screen.
     */
    fun checkPermissionsAndPrompt() {
        when {
            // The flag is set before navigating, so profile setup opens only once and every later
            // run takes the else branch.
            !prefs.keyShowFirstSetupYourProfile -> {
                prefs.keyShowFirstSetupYourProfile = true
                navigate(OpenSetupProfileEvent)
            }

            else -> {
                viewModel.run {
                    // Notification permission is asked on the second app open
                    if (prefs.userOpenAppCount == 2) {
                        val context = requireContext()
                        // Asks only on API 33 and above, only when permission is not yet granted
                        // and only while countNotificationPermission is below 2; returning skips
                        // the navigation below for this run.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
                            prefs.countNotificationPermission < 2) {
                            resultLauncher.requestPermission(NotificationPermission, true)
                            return
                        }
                    }

                    when {
                        // Example: userOpenAppCount 4, with crash reporting off and isUserRated
                        // false, passes; 3 fails the parity test; 2 gets here only when the
                        // notification request above was skipped.
                        prefs.userOpenAppCount % 2 == 0 && !BaseApp.isCrashReportingEnabled && !prefs.isUserRated -> {
                            when {
                                // Also needs the required permissions and a network connection; if
                                // either is missing, nothing happens.
                                AppUtils.hasRequiredPermissions(requireContext()) && requireContext().isNetworkAvailable() -> {
                                    navigate(LocationPermissionEvent(false))
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    override fun initViews() {
        with(binding) {

            // Only the realtime card is marked primary; each string is the event name handed to
            // the click listener along with the card's event.
            setupCardClick(layoutRealtimeTracker, OpenRealtimeEvent, true, "open_realtime")
            setupCardClick(layoutPhoneLocator, OpenPhoneLocatorEvent, false, "open_phone_locator")
            setupCardClick(layoutMyFriends, OpenMyFriendsEvent, false, "open_my_friends")
            setupCardClick(layoutMyZone, OpenMyZonesEvent, false, "open_my_zones")
            setupCardClick(layoutNorteRa, OpenNorteRaEvent, false, "open_zone_alerts")
            setupCardClick(layoutNearbyLocations, OpenNearbyEvent, false, "open_nearby_locations")

            // All three header icons share one action class and are told apart by index 0 to 2.
            PressScaleController.attach(binding.ivAvatar).setClickListener(MainHeaderClickAction(this@MainFragment, 0))
            PressScaleController.attach(binding.ivAddFriend).setClickListener(MainHeaderClickAction(this@MainFragment, 1))
            PressScaleController.attach(binding.ivGuide).setClickListener(MainHeaderClickAction(this@MainFragment, 2))

            val userNameSaved = prefs.saveUserName
            val avatarUrl = prefs.saveAvatarUrl
            // An empty saved avatar URL falls back to loadAvatar with the saved user name, tied to
            // viewLifecycleOwner; otherwise Glide loads the URL, with ic_avt_empty as both
            // placeholder and error image.
            when {
                avatarUrl.isEmpty() -> w_2.D(viewLifecycleOwner) { loadAvatar(userNameSaved, this@MainFragment) }
                else -> Glide.with(this@MainFragment).load(avatarUrl).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_avt_empty).error(R.drawable.ic_avt_empty).into(binding.ivAvatar)
            }
        }
    }

    /** Back on the main screen asks whether to leave the app. */
    override fun isBackPressEnabled(): Boolean = false

    override fun onViewReady() {
        // Tied to viewLifecycleOwner, so the callback is removed along with the view; returning
        // true marks the press as handled once the exit sheet is open.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback { showBottomSheet(); true })
        // Ads are requested first, so the main_bottom banner is already loading when showMainGuide
        // shows it.
        showGuides()
        showMainGuide()
        checkPermissionsAndPrompt()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(655)
        // Pads the root by the system insets and returns CONSUMED, so child views do not apply
        // them a second time.
        binding.root.setPaddingRelative(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    fun setupCardClick(view: MaterialCardView, event: OpenFeatureEvent, isPrimary: Boolean, eventName: String) {
        PressScaleController.attach(view).setClickListener(OpenItemClickListener(this, eventName, isPrimary, event))
    }

    /**
     * Preloads one banner, eight natives and two interstitials by placement key.
     */
    fun showGuides() {
        val getValueConfigGuide = adsManager
        getValueConfigGuide.loadBanner(requireActivity(), "main_bottom")
        getValueConfigGuide.loadNative(requireActivity(), "service_guide_bottom")
        getValueConfigGuide.loadNative(requireActivity(), "service_guide_inline")
        getValueConfigGuide.loadNative(requireActivity(), "realtime_bottom")
        getValueConfigGuide.loadNative(requireActivity(), "setting_bottom")
        getValueConfigGuide.loadNative(requireActivity(), "my_friends_bottom")
        getValueConfigGuide.loadNative(requireActivity(), "my_zones_bottom")
        getValueConfigGuide.loadNative(requireActivity(), "zone_alerts_bottom")
        getValueConfigGuide.loadNative(requireActivity(), "nearby_locations_inline")

        getValueConfigGuide.loadInterstitial(requireActivity(), "back_from_service_guide")
        getValueConfigGuide.loadInterstitial(requireActivity(), "open_item_in_main")

        when {
            // The permission popup native is loaded only while the required permissions are
            // missing.
            !AppUtils.hasRequiredPermissions(requireContext()) -> {
                getValueConfigGuide.loadNative(requireActivity(), "request_permission_popup")
            }
        }
    }

    fun showMainGuide() {
        adsManager.showBanner(requireActivity(), "main_bottom", !firstRunDone)
    }

    fun showBottomSheet() {
        val dialog = ExitAppDialog()
        // Back again on the sheet leaves the app.
        dialog.listener = ZoneActionRunner { dialog.dismiss(); requireActivity().finish() }
        // Shown through childFragmentManager with an empty tag.
        dialog.show(childFragmentManager, "")
    }
}
