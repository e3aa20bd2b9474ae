/*
 * Click action for RequestPermissionDialog that picks one of three permissions by the index it was
 * built with. Each branch asks w_2.l about the dialog's activity and that permission. Only when
 * w_2.l returns false does it call the dialog's requestPermission, with needToCheckRequestStatus
 * true. The location and notification branches first set the dialog's matching requested flag; the
 * dialog's onResume reads notificationRequested.
 */
package app.permission.ui

import app.permission.CameraPermission
import app.permission.LocationPermission
import app.permission.NotificationPermission
import app.permission.l
import com.google.common.util.concurrent.w_2

class DialogRequestAction(
    private val fragment: RequestPermissionDialog,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            // setupListeners wires indices 0-2 to the rows and 3-5 to the switches. The pairs 0/3,
            // 1/4 and 2/5 run identical branches, so a row and its switch make the same request.
            // Any index not matched, 5 included, takes the notification branch.
            when (index) {
                0 -> {
                    if (!w_2.l(
                            requireActivity(),
                            LocationPermission
                        )
                    ) {
                        locationRequested = true
                        requestPermission(LocationPermission, true)
                    }
                }
                1 -> {
                    if (!w_2.l(
                            requireActivity(),
                            CameraPermission
                        )
                    ) {
                        // The camera branches set no flag, because onResume decides the camera
                        // case from w_2.l alone.
                        requestPermission(CameraPermission, true)
                    }
                }
                2 -> {
                    if (!w_2.l(
                            requireActivity(),
                            NotificationPermission
                        )
                    ) {
                        // Set before the request is made; onResume later checks it together with
                        // countNotificationPermission on API 33 and up.
                        notificationRequested = true
                        requestPermission(NotificationPermission, true)
                    }
                }
                3 -> {
                    if (!w_2.l(
                            requireActivity(),
                            LocationPermission
                        )
                    ) {
                        locationRequested = true
                        requestPermission(LocationPermission, true)
                    }
                }
                4 -> {
                    if (!w_2.l(
                            requireActivity(),
                            CameraPermission
                        )
                    ) {
                        requestPermission(CameraPermission, true)
                    }
                }
                else -> {
                    if (!w_2.l(
                            requireActivity(),
                            NotificationPermission
                        )
                    ) {
                        notificationRequested = true
                        requestPermission(NotificationPermission, true)
                    }
                }
            }
        }
    }
}
