/*
 * Dialog showing location, camera and notification rows with switches. Taps go through
 * DialogRequestAction into a single PermissionRequester, which onCreate starts with a
 * PermissionResultHandler. initialRequest picks the mode: true hides the camera row, false hides
 * the location and notification rows. Each onResume reads w_2.l for all three permissions to set
 * the switches and, when the mode's condition holds, dismisses and runs onDismissCallback.
 * observeData starts collecting banner results and loads both ad kinds.
 */
package app.permission.ui

import android.os.Build
import app.ui.base.launchAndObserve
import extensions.hide
import extensions.setOnClick
import extensions.visibleIf
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.firebase.support.loadBanner
import app.firebase.support.loadInterstitial
import app.ads.admob.AdmobManager
import app.jobs.AccountViewModel
import app.jobs.AppEvent
import app.permission.CameraPermission
import app.permission.LocationPermission
import app.permission.NotificationPermission
import app.permission.Permission
import app.permission.PermissionRequester
import app.profile.PermissionResultHandler
import app.res.LayoutIds
import app.res.R.string as StringIds
import app.ui.base.ScreenType
import app.nortera.ZoneActionRunner
import app.permission.l
import com.google.common.util.concurrent.w_2
import com.elnetra.featuremain.databinding.DialogRequestPermissionBinding
import delegates.ViewBindingDelegate
import ui.dialog.BaseBindingDialog

class RequestPermissionDialog :
    BaseBindingDialog<DialogRequestPermissionBinding>(LayoutIds.dialog_request_permission) {

    /**
     * Invoked when onResume closes the dialog; when null, nothing outside the dialog is told.
     */
    var onDismissCallback: ZoneActionRunner? = null
    var locationRequested = false
    /**
     * Set by DialogRequestAction before a notification request; read by onResume on API 33 and up.
     */
    var notificationRequested = false

    /**
     * Started in onCreate; requestPermission forwards every request to it.
     */
    private val permissionRequester = PermissionRequester()

    /**
     * DialogViewModelStoreLambda indices 0, 2 and 1 supply the activity's store, factory and
     * extras, in ViewModelLazy's parameter order. The casts are needed because the lambda returns
     * Any.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: AccountViewModel by ViewModelLazy(
        AccountViewModel::class,
        DialogViewModelStoreLambda(this, 0) as () -> ViewModelStore,
        DialogViewModelStoreLambda(this, 2) as () -> ViewModelProvider.Factory,
        DialogViewModelStoreLambda(this, 1) as () -> CreationExtras
    )

    override val binding: DialogRequestPermissionBinding by ViewBindingDelegate(DialogBinder())

    /**
     * Must be set before setupViews runs to affect which rows are hidden. onResume reads it on
     * every call to choose its close condition.
     */
    var initialRequest = true

    init {
        @Suppress("UNUSED_VARIABLE")
        val screenType = ScreenType.None
    }

    override fun setupViews() {

        binding.tvDes.text =
            getString(StringIds.require_permission_des, getString(StringIds.app_name))

        // Example: with initialRequest true, only the location and notification rows remain; with
        // false, only camera remains before the notification check below.
        if (initialRequest) {
            binding.rlCamera.hide()
            binding.lineCamera.hide()
        } else {
            binding.rlLocation.hide()
            binding.lineDeviceLocation.hide()
            binding.rlNotification.hide()
        }

        // Notifications need a runtime grant only from Android 13 (TIRAMISU, API 33). This call
        // runs after the mode branch, so whatever visibleIf sets here applies to the notification
        // row in both modes.
        val isShowNoti = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            false
        }
        binding.rlNotification.visibleIf(isShowNoti)
    }

    override fun observeData() {
        super.observeData()

        // adsManager is cast to AdmobManager to reach bannerResultFlow, and the cast throws if it
        // is another type. Each emitted result is drawn into layoutBannerNative.
        launchAndObserve((adsManager as AdmobManager).bannerResultFlow) { showBanner(binding.layoutBannerNative, it, "request_permission_popup") }
        loadInterstitialAd()
        loadBannerAd()
    }

    /**
     * Switch listeners use indices 0-2. Row clicks use DialogRequestAction 0-2 and switch clicks
     * 3-5, which request the same permissions, so a row and its switch behave the same.
     */
    override fun setupListeners() {
        binding.swLocation.setOnCheckedChangeListener(DialogSwitchListener(this, index = 0))
        binding.swCamera.setOnCheckedChangeListener(DialogSwitchListener(this, index = 1))
        binding.swNotification.setOnCheckedChangeListener(DialogSwitchListener(this, index = 2))

        binding.rlLocation.setOnClick(DialogRequestAction(this, 0))
        binding.rlCamera.setOnClick(DialogRequestAction(this, 1))
        binding.rlNotification.setOnClick(DialogRequestAction(this, 2))

        binding.swLocation.setOnClick(DialogRequestAction(this, 3))
        binding.swCamera.setOnClick(DialogRequestAction(this, 4))
        binding.swNotification.setOnClick(DialogRequestAction(this, 5))
    }

    fun loadInterstitialAd() {
        adsManager.loadInterstitial(
            requireActivity(),
            "request_permission_popup"
        )
    }

    fun loadBannerAd() {
        adsManager.loadBanner(
            requireActivity(),
            "request_permission_popup",
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the requester once per created dialog, giving it this dialog, appPreferences and
        // a PermissionResultHandler to receive results.
        permissionRequester.start2(this, appPreferences, PermissionResultHandler(this, 7))
    }

    override fun onResume() {
        super.onResume()

        // A permission for which w_2.l returns true gets a disabled, checked switch. The others
        // stay enabled and unchecked.
        binding.swLocation.isEnabled =
            !w_2.l(requireActivity(), LocationPermission)
        binding.swCamera.isEnabled =
            !w_2.l(requireActivity(), CameraPermission)
        binding.swNotification.isEnabled =
            !w_2.l(requireActivity(), NotificationPermission)

        binding.swLocation.isChecked =
            w_2.l(requireActivity(), LocationPermission)
        binding.swCamera.isChecked = w_2.l(requireActivity(), CameraPermission)
        binding.swNotification.isChecked =
            w_2.l(requireActivity(), NotificationPermission)

        // In initial mode the dialog closes once w_2.l returns true for location, on any API
        // level. The order is dismiss, then the SPOTLIGHT event, then the callback.
        if (initialRequest) {
            if (w_2.l(requireActivity(), LocationPermission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Both outcomes of this check run the same three steps, so
                    // countNotificationPermission and notificationRequested do not change what
                    // happens.
                    if (appPreferences.countNotificationPermission <= 2 && !notificationRequested) {
                        dismiss()
                        viewModel.sendAppEvent(AppEvent.SPOTLIGHT)
                        onDismissCallback?.invoke()
                    } else {
                        dismiss()
                        viewModel.sendAppEvent(AppEvent.SPOTLIGHT)
                        onDismissCallback?.invoke()
                    }
                } else {
                    dismiss()
                    viewModel.sendAppEvent(AppEvent.SPOTLIGHT)
                    onDismissCallback?.invoke()
                }
            }
        } else {
            // In camera mode the callback runs before dismiss, and no SPOTLIGHT event is sent.
            if (w_2.l(requireActivity(), CameraPermission)) {
                onDismissCallback?.invoke()
                dismiss()
            }
        }
    }

    fun requestPermission(
        permission: Permission,
        needToCheckRequestStatus: Boolean
    ) {
        // needToCheckRequestStatus is passed through unchanged; DialogRequestAction always passes
        // true.
        permissionRequester.requestPermission(permission, needToCheckRequestStatus)
    }
}
