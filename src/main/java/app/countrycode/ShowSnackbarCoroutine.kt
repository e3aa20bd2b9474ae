/*
 * Shows a snackbar with 48dp side padding on the primary colour, passing a lambda that dismisses
 * this dialog.
 */
package app.countrycode

import app.res.R.color as ColorIds
import app.res.Dimen

suspend fun FriendInfoDialog.showSnackbar(
	text: String,
) {
	showSnackBar(
		text,
		paddingStart = resources.getDimensionPixelSize(Dimen._48dp),
		paddingEnd = resources.getDimensionPixelSize(Dimen._48dp),
		background = ColorIds.colorPrimary,
	) {
		dismiss()
	}
}
