/*
 * Handles clicks for several controls of `RealtimeTrackerFragment`, choosing the action by the
 * index given at construction rather than by the clicked view. Index 0 opens the map type dialog,
 * and 1 centres on the last known position. Indexes 2 and 3 send navigation events, 4 calls
 * `onPermissionResult` for `BackgroundLocationPermission` with true, and any other index sends
 * `ZoneAction`.
 */
package app.map2

import android.view.View
import app.countrycode.MapTypeDialog
import app.jobs.OpenMyZonesEvent
import app.jobs.OpenNorteRaEvent
import app.jobs.ZoneAction
import app.permission.BackgroundLocationPermission

class ClickListener(
    val fragment: RealtimeTrackerFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // The dialog's callbacks reuse the fragment's indexed handlers; for example,
                // `FlowObserver` index 3 applies the chosen map type to the `GoogleMap`.
                MapTypeDialog().apply {
                    onDismissCallback = { ProviderLambda(fragment, 1).invoke() }
                    onTypeSelected = FlowObserver(fragment, 3)
                    onOptionsChanged = MapStateHandler(fragment, 2)
                }.show(fragment.childFragmentManager, MapTypeDialog::class.java.name)
                // Clears peek mode and asks the fragment to refresh the bottom sheet to match, so
                // the sheet state follows the opened dialog.
                if (fragment.realtimeViewModel.isPeekMode) {
                    fragment.realtimeViewModel.isPeekMode = false
                    fragment.updateBottomSheetState()
                }
            }

            1 -> {
                val target = fragment.locationTracker.lastLatLng
                // With no position fix yet, this asks for location settings instead of moving the
                // camera.
                if (target == null) {
                    fragment.locationTracker.requestLocationSettings(fragment.requireActivity())
                } else {
                    fragment.animateToLocation(target)
                }
            }

            2 -> {
                fragment.sendAction(OpenMyZonesEvent)
            }

            3 -> {
                fragment.sendAction(OpenNorteRaEvent)
            }

            4 -> {
                fragment.onPermissionResult(
                    BackgroundLocationPermission, true
                )
            }

            else -> {
                fragment.sendAction(ZoneAction)
            }
        }
    }
}
