/*
 * Routes the (first, second) pair from a permission, picker or map-setting callback to one of nine
 * reactions chosen by caseIndex, which is fixed at construction together with the fragment. Cases
 * 0, 3, 4 and 5 react to one permission: a grant starts the follow-up action (saving the QR image,
 * the camera, the contact picker), and a denial either re-requests or shows
 * PermissionDeniedDialog. Case 1 forwards a picked country, case 6 applies map layer toggles, and
 * case 2, case 7 and the fallback start the location service or drive the onboarding permission
 * chain. The fragment must match the type its case casts to, or a ClassCastException is thrown.
 */
package app.profile

import android.content.Intent
import android.provider.ContactsContract
import androidx.fragment.app.Fragment
import app.countrycode.CountryCodeDialog
import app.countrycode.PermissionDeniedDialog
import app.jobs.AccountViewModel
import app.jobs.AppEvent
import app.jobs.MainFragment
import app.map.PhoneLocatorResultFragment
import app.permission.CameraPermission
import app.permission.ContactsPermission
import app.permission.LocationPermission
import app.permission.NotificationPermission
import app.permission.Permission
import app.permission.PermissionRequest
import app.permission.ui.RequestPermissionDialog
import app.permission.ui.RequestPermissionFragment
import app.phonelocator.PhoneNumberLocatorFragment
import app.qrcode.QrCodeAction
import app.qrcode.QrCodeFragment
import app.qrcode.PermissionLayoutJob
import app.res.R.string as StringIds
import app.utils.createQrBitmap
import app.permission.l
import com.google.common.util.concurrent.w_2
import com.elnetra.base.data.CountryInfo
import app.location.tasks.ServiceStarter
import com.elnetra.featuremain.ui.MainActivity
import friendinfo.FriendInfoFragment
import friendinfo.IconClickLambda

/**
 * Any caseIndex above 7, or a negative one, falls into the else branch and casts the fragment to
 * RequestPermissionFragment.
 */
class PermissionResultHandler(
    private val fragment: Fragment,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (caseIndex) {
            0 -> {
                val permission = first as Permission
                val granted = second as Boolean
                // Results for any other permission are ignored in this case.
                if (permission == PermissionRequest) {
                    val f = fragment as FriendsFragment
                    if (granted) {
                        w_2.D(f) {
                            // A grant builds the QR bitmap and passes it to QrImageSaver case 3,
                            // which writes it to the shared Pictures collection.
                            f.requireContext().createQrBitmap(QrImageSaver(f, 3))
                        }
                    } else {
                        val permissionHelper = f.appPreferences
                        // When the storage state is anything but 1, this asks for storage
                        // again; only state 1 shows the denied dialog.
                        if (!permissionHelper.countStoragePermission.equals(1)) {
                            f.requestPermission(PermissionRequest, false)
                        } else {
                            val dialog = PermissionDeniedDialog.newWithIndex(StringIds.dialog_request_permission_storage_title)
                            // Dismissing the dialog runs ShareActionCallback case 4, which checks
                            // storage access again and either re-requests it or saves the QR
                            // image.
                            dialog.onDismiss = ShareActionCallback(f, 4)
                            dialog.show(f.childFragmentManager, PermissionDeniedDialog::class.java.name)
                        }
                    }
                }
            }
            1 -> {
                // A country was picked from the list
                val info = first as CountryInfo
                val f = fragment as CountryCodeDialog
                // The dialog is dismissed before the callback runs, and a null dismissCallback
                // drops the selection.
                f.dismiss()
                f.dismissCallback?.invoke(info)
            }
            2 -> {
                val permission = first as Permission
                if (permission == NotificationPermission) {
                    val f = fragment as MainFragment
                    // Only the permission identity is checked here, since second is never read, so
                    // the service starts whether notifications were granted or not.
                    ServiceStarter.startLocationService(f.requireContext())
                }
            }
            3 -> {
                val permission = first as Permission
                val granted = second as Boolean
                if (permission == CameraPermission) {
                    val f = fragment as QrCodeFragment
                    if (granted) {
                        f.startCamera()
                    } else {
                        val permissionHelper = f.appPreferences
                        if (permissionHelper.countCameraPermission.equals(1)) {
                            val dialog = PermissionDeniedDialog.newWithIndex(StringIds.dialog_request_permission_camera_title)
                            // Dismissing the dialog hands control to QrCodeAction case 3.
                            dialog.onDismiss = QrCodeAction(f, 3)
                            dialog.show(f.childFragmentManager, PermissionDeniedDialog::class.java.name)
                        } else {
                            val cameraDeniedLayout = f.binding.layoutNonPermission
                            // The binding view is read before the coroutine starts, and
                            // the denied layout is set up on the main thread.
                            w_2.E(f, PermissionLayoutJob(cameraDeniedLayout, f))
                        }
                    }
                }
            }
            4 -> {
                val permission = first as Permission
                val granted = second as Boolean
                // This branch checks ContactsPermission; on grant it opens the contact picker
                // and on denial it works with contact state.
                if (permission == ContactsPermission) {
                    val f = fragment as FriendInfoFragment
                    if (granted) {
                        val intent = Intent(Intent.ACTION_PICK).apply {
                            setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
                        }
                        // ACTION_PICK with the phone content type limits the picker to
                        // phone-number entries, and the result comes back through
                        // pickContactLauncher.
                        f.pickContactLauncher.launch(intent)
                    } else {
                        val permissionHelper = f.appPreferences
                        if (!permissionHelper.countContactPermission.equals(1)) {
                            // Any stored value other than 1 passes the denial to updatePermission
                            // with false instead of showing the dialog.
                            f.updatePermission(ContactsPermission, false)
                        } else {
                            val dialog = PermissionDeniedDialog.newWithIndex(StringIds.dialog_request_permission_contact_title)
                            // Dismissing the dialog runs IconClickLambda case 0.
                            dialog.onDismiss = IconClickLambda(f, 0)
                            dialog.show(f.childFragmentManager, PermissionDeniedDialog::class.java.name)
                        }
                    }
                }
            }
            5 -> {
                val permission = first as Permission
                val granted = second as Boolean
                // A denial does nothing here: there is no re-request and no dialog.
                if (permission == ContactsPermission && granted) {
                    val f = fragment as PhoneNumberLocatorFragment
                    val intent = Intent(Intent.ACTION_PICK).apply {
                        setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
                    }
                    f.contactPickerLauncher.launch(intent)
                }
            }
            6 -> {
                // Map layer toggles: traffic and buildings
                val traffic = first as Boolean
                val buildings = second as Boolean
                val f = fragment as PhoneLocatorResultFragment
                // googleMap is null-checked on each call, so toggles that arrive before the map
                // exists are not applied here.
                f.googleMap?.setTrafficEnabled(traffic)
                f.googleMap?.setBuildingsEnabled(buildings)
            }
            7 -> {
                val permission = first as Permission
                if (permission == NotificationPermission) {
                    val f = fragment as RequestPermissionDialog
                    // Nothing happens unless locationRequested is set; then the service starts,
                    // the GPS switch receiver is unregistered, the dialog closes and CacheCleared
                    // is sent, in that order.
                    if (f.locationRequested) {
                        ServiceStarter.startLocationService(f.requireContext())
                        val activity = f.getActivity()
                        // The receiver is only reachable through MainActivity, so any other host
                        // activity skips the unregister step.
                        val mainActivity = if (activity is MainActivity) activity else null
                        if (mainActivity != null) {
                            val receiver = mainActivity.gpsSwitchStateReceiver
                            if (receiver != null) {
                                f.requireActivity().unregisterReceiver(receiver)
                            }
                        }
                        f.dismiss()
                        f.viewModel.sendAppEvent(AppEvent.CacheCleared)
                    }
                }
            }
            else -> {
                // The fallback drives a chain: the location result leads to the camera request,
                // the camera result leads to the notification request, and the notification result
                // starts the location service.
                val permission = first as Permission
                val granted = second as Boolean
                val f = fragment as RequestPermissionFragment
                if (permission == LocationPermission) {
                    if (granted) {
                        // The switch is disabled only on a grant; after a denial it stays enabled.
                        f.binding.swLocation.setEnabled(false)
                    }
                    // Location updates start whether or not location was granted.
                    f.locationTracker.startLocationUpdates()
                    f.binding.swLocation.setChecked(granted)
                    f.binding.iconView.setSelected(granted)
                    val activity = f.requireActivity()
                    // Example: with location granted, if w_2.l returns true for camera and false
                    // for notification, notification is requested next; if it returns false for
                    // camera, camera is requested and notification waits for the camera result.
                    if (w_2.l(activity, CameraPermission)) {
                        val activity2 = f.requireActivity()
                        if (!w_2.l(activity2, NotificationPermission)) {
                            f.requestPermission(NotificationPermission, true)
                        }
                    } else {
                        f.requestPermission(CameraPermission, true)
                    }
                } else if (permission == CameraPermission) {
                    if (granted) {
                        f.binding.swCamera.setEnabled(false)
                    }
                    f.binding.swCamera.setChecked(granted)
                    f.binding.iconView.setSelected(granted)
                    val activity = f.requireActivity()
                    if (!w_2.l(activity, NotificationPermission)) {
                        f.requestPermission(NotificationPermission, true)
                    }
                } else if (permission == NotificationPermission) {
                    // The location service starts on any notification result, before the switch is
                    // updated.
                    ServiceStarter.startLocationService(f.requireContext())
                    if (granted) {
                        f.binding.swNotification.setEnabled(false)
                    }
                    f.binding.swNotification.setChecked(granted)
                }
            }
        }
    }
}
