/*
 * Click action for RequestPermissionFragment that, by index, either requests one permission or
 * navigates back. A permission branch calls the fragment's requestPermission with
 * needToCheckRequestStatus true, and only when w_2.l returns false for the activity and that
 * permission. None of the branches set request flags on the fragment.
 */
package app.permission.ui

import app.permission.CameraPermission
import app.permission.LocationPermission
import app.permission.NotificationPermission
import app.permission.l
import com.google.common.util.concurrent.w_2

class FragmentRequestAction(
    private val fragment: RequestPermissionFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            // Indices pair up by target: 0 and 5 are camera, 1 and 6 notification, 2 and 3 back.
            // Index 4 and any unlisted index take the location branch.
            when (index) {
                0 -> {
                    if (!w_2.l(requireActivity(), CameraPermission)) {
                        requestPermission(CameraPermission, true)
                    }
                }

                1 -> {
                    if (!w_2.l(requireActivity(), NotificationPermission)) {
                        requestPermission(NotificationPermission, true)
                    }
                }

                2 -> {
                    // Back navigation runs with no w_2.l check, so it does not depend on any
                    // permission state.
                    this.navigateBack()
                }

                3 -> {
                    this.navigateBack()
                }

                4 -> {
                    if (!w_2.l(requireActivity(), LocationPermission)) {
                        requestPermission(LocationPermission, true)
                    }
                }

                5 -> {
                    if (!w_2.l(requireActivity(), CameraPermission)) {
                        requestPermission(CameraPermission, true)
                    }
                }

                6 -> {
                    if (!w_2.l(requireActivity(), NotificationPermission)) {
                        requestPermission(NotificationPermission, true)
                    }
                }

                else -> {
                    if (!w_2.l(requireActivity(), LocationPermission)) {
                        requestPermission(LocationPermission, true)
                    }
                }
            }
        }
    }
}
