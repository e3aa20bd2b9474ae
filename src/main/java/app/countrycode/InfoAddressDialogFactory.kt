package app.countrycode

import com.elnetra.base.data.User

/**
 * Not instantiable; dialogs are created only through newInstance.
 */
internal class InfoAddressDialogFactory private constructor() {
	companion object {
		/**
		 * Create new instance of [FriendInfoDialog]
		 *
		 * @param user User that you want to show info
		 * @return FriendInfoDialog
		 */
		fun newInstance(
			user: User,
			isFromRealtime: Boolean
		): FriendInfoDialog {
			// The fields are set on the instance after construction, so they must be assigned
			// before the dialog is shown.
			val dialog = FriendInfoDialog()
			dialog.user = user
			dialog.isFromRealtime = isFromRealtime
			return dialog
		}
	}
}
