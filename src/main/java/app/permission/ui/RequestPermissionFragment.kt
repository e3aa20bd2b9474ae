package app.permission.ui

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.admob.AdmobManager
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.location.LocationTracker
import app.permission.CameraPermission
import app.permission.LocationPermission
import app.permission.NotificationPermission
import app.permission.Permission
import app.permission.PermissionRequester
import app.profile.PermissionResultHandler
import app.res.LayoutIds
import app.res.R.string as StringIds
import app.resources2.UserSessionManager
import app.ui.base.ScreenType
import app.ui.base.launchAndObserve
import com.elnetra.featuremain.databinding.FragmentRequestPermissionBinding
import app.permission.l
import com.google.common.util.concurrent.w_2
import delegates.ViewBindingDelegate
import extensions.setOnClick
import extensions.visibleIf
import app.firebase.support.ActivityUtils
import javax.inject.Inject

/**
 * The permissions walk-through as a screen: a switch each for location, camera and notifications
 * (Android 13+), asked for in turn (PermissionResultHandler's last case chains them). Back shows
 * the "back_from_permission" ad; when its request ends the screen reports back to the host
 * (FragmentCallback), which returns to the main screen.
 */
class RequestPermissionFragment : HiltFragmentBase(LayoutIds.fragment_request_permission, 25) {

    @Inject
    lateinit var userSessionManager: UserSessionManager

    @Inject
    lateinit var locationTracker: LocationTracker

    private val permissionRequester = PermissionRequester()

    override val binding: FragmentRequestPermissionBinding by ViewBindingDelegate { fragment: Fragment ->
        FragmentRequestPermissionBinding.bind(fragment.requireView())
    }

    /** Shared with the activity, as the dialog's is (FragmentViewModelStoreLambda). */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: AccountViewModel by ViewModelLazy(
        AccountViewModel::class,
        FragmentViewModelStoreLambda(this, 0) as () -> ViewModelStore,
        FragmentViewModelStoreLambda(this, 2) as () -> ViewModelProvider.Factory,
        FragmentViewModelStoreLambda(this, 1) as () -> CreationExtras
    )

    override val screen: ScreenType = ScreenType.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers have to be registered before the fragment is started.
        permissionRequester.start2(this, appPreferences, PermissionResultHandler(this, 8))
    }

    override fun setupViews() {
        binding.tvDes.text = getString(StringIds.require_permission_des, getString(StringIds.app_name))
        // Notification permission exists only from Android 13.
        binding.rlNotification.visibleIf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)

        binding.swLocation.setOnCheckedChangeListener(FragmentSwitchListener(this, 0))
        binding.swCamera.setOnCheckedChangeListener(FragmentSwitchListener(this, 1))
        binding.swNotification.setOnCheckedChangeListener(FragmentSwitchListener(this, 2))

        binding.rlCamera.setOnClick(FragmentRequestAction(this, 0))
        binding.rlNotification.setOnClick(FragmentRequestAction(this, 1))
        binding.ivBack.setOnClick(FragmentRequestAction(this, 2))
        binding.btnContinue.setOnClick(FragmentRequestAction(this, 3))
        binding.rlLocation.setOnClick(FragmentRequestAction(this, 4))
        binding.swCamera.setOnClick(FragmentRequestAction(this, 5))
        binding.swNotification.setOnClick(FragmentRequestAction(this, 6))
        binding.swLocation.setOnClick(FragmentRequestAction(this, 7))
    }

    override fun observeViewModel() {
        val admob = adsManager as AdmobManager
        launchAndObserve(admob.adResultFlow, collector = FragmentCallback(this, 0))
        launchAndObserve(admob.bannerResultFlow, collector = FragmentCallback(this, 1))
        ActivityUtils.showBannerAd(adsManager, requireActivity(), "request_permission_bottom")
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume: a grant may have changed in the system settings meanwhile. A
        // granted switch is disabled so it cannot be turned off from here.
        binding.swLocation.isChecked = w_2.l(requireActivity(), LocationPermission)
        binding.swCamera.isChecked = w_2.l(requireActivity(), CameraPermission)
        binding.swNotification.isChecked = w_2.l(requireActivity(), NotificationPermission)
        binding.swLocation.isEnabled = !binding.swLocation.isChecked
        binding.swCamera.isEnabled = !binding.swCamera.isChecked
        binding.swNotification.isEnabled = !binding.swNotification.isChecked
    }

    /** Back goes through the "back_from_permission" ad; FragmentCallback closes when it ends. */
    override fun navigateBack() {
        (adsManager as AdmobManager).showAd(requireActivity(), "back_from_permission")
    }

    fun requestPermission(permission: Permission, shouldShowRationale: Boolean) {
        permissionRequester.requestPermission(permission, shouldShowRationale)
    }
}
