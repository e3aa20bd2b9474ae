package app.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.countrycode.BackgroundLocationDialog
import app.countrycode.BackgroundLocationDirectlyDialog
import app.countrycode.PermissionRequestDialog
import app.prefs.AppPreferences
import app.res.R.string as StringIds
import com.google.common.util.concurrent.w_2
import com.elnetra.base.BaseApp

/**
 * Handles permission requests, Rationale, and "Cooldown" logic.
 */
class PermissionRequester : DefaultLifecycleObserver {

    /**
     * fragment, appPreferences and permissionGranted are lateinit and only start2 sets them, so
     * start2 must run before onCreate forces the launchers and before requestPermission is called;
     * reading any of them earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var fragment: Fragment
    internal lateinit var appPreferences: AppPreferences
    /**
     * requestPermission calls this with true when w_2.l already answers true, while the settings
     * result and the cooldown's onFinish pass whatever w_2.l answers at that moment.
     */
    internal lateinit var permissionGranted: (Permission, Boolean) -> Unit

    /**
     * Set at the start of every requestPermission, granted or not, and cleared only by the
     * settings result, so a return from settings reports the most recent request; if it is null
     * then, nothing is reported.
     */
    internal var pendingPermission: Permission? = null
    /**
     * At most one timer is kept: startCooldown cancels any running one before making a new one,
     * and the settings result, onFinish and onDestroy set it back to null.
     */
    internal var cooldownTimer: android.os.CountDownTimer? = null

    /**
     * Fragments only allow registerForActivityResult up to the CREATED state, so start2 has to be
     * called while the fragment has not moved past onCreate, or the registration forced in
     * onCreate throws IllegalStateException.
     */
    fun start2(
        fragment: Fragment,
        appPreferences: AppPreferences,
        permissionGranted: (Permission, Boolean) -> Unit
    ) {
        this.fragment = fragment
        this.appPreferences = appPreferences
        this.permissionGranted = permissionGranted
        // If the fragment's lifecycle is already at CREATED or later, adding the observer delivers
        // onCreate right away, which forces the launchers.
        fragment.lifecycle.addObserver(this)
    }

    // region Launcher Definitions

    private val settingsLauncher = lazy {
        // On return from settings the timer is cancelled before reporting, so onFinish cannot
        // report the same request a second time; the report carries w_2.l's answer for the pending
        // permission.
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pendingPermission?.let { cooldownTimer?.cancel(); cooldownTimer = null; permissionGranted(it, w_2.l(fragment.requireContext(), it)) }
            // Clearing it means a later result with no new request behind it reports nothing.
            pendingPermission = null
        }
    }

    private val locationLauncher = lazy {
        // Each result goes to PermissionResultCallback, which counts a refusal (or resets the count on
        // a grant) before reporting, so the settings dialogs below take over after two refusals.
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 0))
    }

    /**
     * Unlike the other launchers this one is internal, so code outside this class in the same
     * module can launch the background-location request.
     */
    internal val backgroundLocationLauncher = lazy {
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 2))
    }

    private val cameraLauncher = lazy {
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 4))
    }

    private val contactsLauncher = lazy {
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 6))
    }

    /**
     * Forced, launched and unregistered only on API 33 and above, the same check used in onCreate,
     * requestPermission and onDestroy.
     */
    private val notificationLauncher = lazy {
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 1))
    }

    private val storageLauncher = lazy {
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 3))
    }


    // endregion

    override fun onCreate(owner: LifecycleOwner) {
        // Reading value runs each lazy block, so every registerForActivityResult call happens here
        // in onCreate, while registration is still allowed; a launcher first touched later in
        // requestPermission would be registered too late.
        settingsLauncher.value; locationLauncher.value; backgroundLocationLauncher.value;
        cameraLauncher.value; contactsLauncher.value; storageLauncher.value
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationLauncher.value
        }
    }

    /**
     * Determines if we should show the Rationale dialog or go directly to system request.
     */
    fun requestPermission(permission: Permission, shouldShowRationale: Boolean) {
        // The settings launcher callback reads this back to know which permission to report.
        pendingPermission = permission
        when (permission) {
            is LocationPermission -> {
                // Each branch follows the same order: report true when w_2.l answers true, else
                // compare the stored refusal count with 2. For example, countCameraPermission of 0
                // or 1 launches the system request, while 2 or more goes to the rationale or
                // settings.
                if (w_2.l(fragment.requireContext(), LocationPermission)) {
                    w_2.D(fragment) { cooldownTimer?.cancel() }
                    permissionGranted(LocationPermission, true)
                } else {
                    // Location escalation ignores shouldShowRationale and always goes through
                    // BackgroundLocationDialog, whose action opens app settings.
                    if (appPreferences.countLocationPermission >= 2) showSettingsDialog(LocationPermission)
                    else locationLauncher.value.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                }
            }

            is BackgroundLocationPermission -> {
                if (w_2.l(fragment.requireContext(), BackgroundLocationPermission)) {
                    w_2.D(fragment) { cooldownTimer?.cancel() }
                    permissionGranted(BackgroundLocationPermission, true)
                } else {
                    // Below API 29 this branch does nothing and no callback follows.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Under two refusals the system request is not launched directly;
                        // BackgroundLocationDirectlyDialog is shown and its presenter launches it.
                        if (appPreferences.countBackgroundLocationPermission >= 2) showSettingsDialog(BackgroundLocationPermission)
                        else BackgroundLocationDirectlyDialog().apply { presenter = { backgroundLocationLauncher.value.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION) } }.show(fragment.childFragmentManager, BackgroundLocationDirectlyDialog::class.java.name)
                    }
                }
            }

            is CameraPermission -> {
                if (w_2.l(fragment.requireContext(), CameraPermission)) {
                    w_2.D(fragment) { cooldownTimer?.cancel() }
                    permissionGranted(CameraPermission, true)
                } else {
                    if (appPreferences.countCameraPermission >= 2) {
                        // shouldShowRationale comes from the caller. True shows
                        // PermissionRequestDialog, whose action opens settings; false opens
                        // settings at once. Both paths reach openAppSettings and so start the
                        // cooldown.
                        if (shouldShowRationale) {
                            showRationale(permission)
                        } else {
                            openAppSettings(permission)
                        }
                    } else {
                        cameraLauncher.value.launch(Manifest.permission.CAMERA)
                    }
                }
            }

            is ContactsPermission -> {
                if (w_2.l(fragment.requireContext(), ContactsPermission)) {
                    w_2.D(fragment) { cooldownTimer?.cancel() }
                    permissionGranted(ContactsPermission, true)
                } else {
                    if (appPreferences.countContactPermission >= 2) {
                        if (shouldShowRationale) {
                            showRationale(permission)
                        } else {
                            openAppSettings(permission)
                        }
                    } else {
                        contactsLauncher.value.launch(Manifest.permission.READ_CONTACTS)
                    }
                }
            }

            is NotificationPermission -> {
                if (w_2.l(fragment.requireContext(), NotificationPermission)) {
                    w_2.D(fragment) { cooldownTimer?.cancel() }
                    permissionGranted(NotificationPermission, true)
                } else {
                    // Below API 33 the branch does nothing and no callback follows.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (appPreferences.countNotificationPermission >= 2) {
                            // Notification settings are opened with startActivity, not
                            // settingsLauncher, so no activity result cancels this timer; the only
                            // report comes from onFinish 30 seconds later, unless onDestroy
                            // cancels it first.
                            startCooldown(NotificationPermission)
                            openNotificationSettingsDirectly()
                        } else {
                            notificationLauncher.value.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                }
            }

            is PermissionRequest -> {
                if (w_2.l(fragment.requireContext(), PermissionRequest)) {
                    w_2.D(fragment) { cooldownTimer?.cancel() }
                    permissionGranted(PermissionRequest, true)
                } else {
                    if (appPreferences.countStoragePermission >= 2) {
                        if (shouldShowRationale) {
                            showRationale(permission)
                        } else {
                            openAppSettings(permission)
                        }
                    } else {
                        // Both storage permissions are requested together through the
                        // multiple-permissions contract.
                        storageLauncher.value.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    }
                }
            }
        }
    }

    /**
     * Only the camera, contacts and storage branches call this, so the empty-string fallbacks in
     * the when blocks are not reached from this class.
     */
    private fun showRationale(permission: Permission) {
        val isCamera = permission is CameraPermission
        val isContact = permission is ContactsPermission
        val isStorage = permission is PermissionRequest

        val titleTxt = when {
            isCamera -> fragment.requireContext().getString(StringIds.dialog_request_permission_camera_title)
            isContact -> fragment.requireContext().getString(StringIds.dialog_request_permission_contact_title)
            isStorage -> fragment.requireContext().getString(StringIds.dialog_request_permission_storage_title)
            else -> ""
        }
        val contentStep2 = when {
            isCamera -> fragment.requireContext().getString(StringIds.permission_background_location_step_2)
            isContact -> fragment.requireContext().getString(StringIds.permission_background_location_step_2)
            isStorage -> fragment.requireContext().getString(StringIds.permission_background_location_step_2)
            else -> ""
        }
        val contentStep3 = when {
            isCamera -> fragment.requireContext().getString(StringIds.permission_camera_step_3)
            isContact -> fragment.requireContext().getString(StringIds.dialog_request_permission_contact_step_2)
            isStorage -> fragment.requireContext().getString(StringIds.dialog_request_permission_storage_step_2)
            else -> ""
        }
        // All three permissions share the same fourth-step text.
        val contentStep4 = if (isCamera || isContact || isStorage) fragment.requireContext().getString(StringIds.permission_camera_step_4) else ""

        PermissionRequestDialog().apply {
            this.titleMessage = titleTxt
            this.detailStep2 = contentStep2
            this.detailStep3 = contentStep3
            this.detailStep4 = contentStep4
            // The dialog's action sends the user to app settings for this same permission, which
            // also starts the cooldown.
            viewModel = { openAppSettings(permission) }
        }.show(fragment.childFragmentManager, PermissionRequestDialog::class.java.name)
    }


    /**
     * Used by both location branches once their refusal count reaches 2.
     */
    private fun showSettingsDialog(permission: Permission) {
        BackgroundLocationDialog().apply { presenter = { openAppSettings(permission) } }.show(fragment.childFragmentManager, BackgroundLocationDialog::class.java.name)
    }


    private fun openNotificationSettingsDirectly() {
        val context = fragment.requireContext()
        // The only caller runs on API 33 and above, so from this class only the API 26+ path with
        // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE is reached.
        val intent = Intent().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                putExtra("app_package", context.packageName)
                putExtra("app_uid", context.applicationInfo.uid)
            }
            // This settings screen is started as a plain activity rather than through a launcher,
            // so no result comes back here.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        fragment.startActivity(intent)
    }

    private fun openAppSettings(permission: Permission) {
        // The cooldown runs alongside the settings result and is cancelled when the user
        // returns, so the permission is reported once: on return, or when the timer ends if
        // the user has not come back by then.
        startCooldown(permission)
        // The package URI opens the details screen for this app, where the user can change its
        // permissions.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        }
        settingsLauncher.value.launch(intent)
    }

    internal fun startCooldown(permission: Permission) {
        BaseApp.isLowMemory = true
        // Cancelling the old timer first keeps two timers from both reporting; for example, a
        // second openAppSettings within 30 seconds restarts the wait and drops the first report.
        cooldownTimer?.cancel()
        cooldownTimer = null
        // 30000 ms total with 1000 ms ticks; onTick is empty, so the only effect is onFinish 30
        // seconds after start.
        cooldownTimer = object : android.os.CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                cooldownTimer = null
                // requireContext throws if the fragment is detached by the time the 30 seconds are
                // up, so onDestroy cancels the timer.
                permissionGranted(permission, w_2.l(fragment.requireContext(), permission))
            }
        }.start()
    }

    /**
     * Runs when the fragment is destroyed; cancelling the timer here keeps a late onFinish from
     * reaching requireContext on a detached fragment.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cooldownTimer?.cancel()
        cooldownTimer = null
        // Each launcher is read through value, which at this point returns the one already created
        // in onCreate.
        settingsLauncher.value.unregister()
        locationLauncher.value.unregister()
        backgroundLocationLauncher.value.unregister()
        cameraLauncher.value.unregister()
        contactsLauncher.value.unregister()
        storageLauncher.value.unregister()
        // The same version check as in onCreate matters here: below API 33 the notification lazy
        // was never run, and reading value now would call registerForActivityResult for the first
        // time during destroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationLauncher.value.unregister()
        }
    }

    companion object
}
