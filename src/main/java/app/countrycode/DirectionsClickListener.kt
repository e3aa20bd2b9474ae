/*
 * Handles the two buttons of a friend info dialog. Index 0 opens a directions request through an
 * app chooser, from the device's last known position to the friend's stored location. Any other
 * index runs the dialog's dismiss callback and then closes the dialog.
 */
package app.countrycode

import android.content.Intent
import android.net.Uri
import android.view.View
import app.res.R.string as StringIds

class DirectionsClickListener(private val dialog: FriendInfoDialog, private val index: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (index) {
			0 -> getDirectionToTarget(dialog)
			else -> {
				// The callback runs before dismiss() is called, so the dialog is still showing
				// when it fires.
				dialog.onDismissCallback?.invoke()
				dialog.dismiss()
			}
		}
	}

	private fun getDirectionToTarget(dialog: FriendInfoDialog) {
		val locationManager = dialog.locationManager
		val currentLocation = locationManager.lastLatLng
		val currentLat = currentLocation?.latitude
		val currentLng = currentLocation?.longitude

		val targetLat = dialog.user.userLocation.lat
		val targetLng = dialog.user.userLocation.lng
		val uri =
			"http://maps.google.com/maps?f=d&hl=en&saddr=${currentLat},${currentLng}&daddr=${targetLat},${targetLng}"

		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
		val chooser = Intent.createChooser(intent, dialog.getString(StringIds.dialog_info_msg_select_an_application))
		dialog.requireContext().startActivity(chooser)
	}
}
