/*
 * Handles clicks on the friend info screen, one instance per button, with the constructor id
 * choosing the action: save the friend, confirm an edited phone number, pick a country code, or
 * pick a phone contact. Every branch works through the owning fragment's bindings, view models and
 * launchers, so the fragment must still be attached when a click arrives. The country dialog
 * reports back through ResultLambda with id 2, which reaches that class's CountryInfo branch.
 */
package friendinfo

import android.content.Intent
import extensions.hide
import extensions.hideKeyboard
import android.view.View
import app.countrycode.CountryCodeDialog
import app.permission.ContactsPermission
import app.uri.PhoneNumberFormatter
import app.res.R.string as StringIds
import conscrypt.AppUtils

// Click listeners of the friend info screen, selected by id.
class ClickLambda(
    val owner: FriendInfoFragment,
    val id: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // The user is saved with true before the number is checked, so saving does not
                // depend on whether a phone number was typed.
                owner.firebaseViewModel.saveUser(owner.viewModel.user, true)
                val phoneNumber = PhoneNumberFormatter.formatNumber(
                    owner.binding.edtPhoneNumber.text.toString().trim(),
                    owner.countryInfo.countryCode
                )
                // An empty formatted number leaves the secondary phone as it was, while id 1
                // passes the number on even when it is empty.
                if (phoneNumber.isNotEmpty()) {
                    owner.updateSecondaryPhone(phoneNumber)
                }
                owner.showToast(owner.getString(StringIds.add_friend_success))
                owner.dismissOverlayFragments()
            }

            1 -> {
                owner.binding.tvValidPhoneNumber.hide()
                owner.binding.edtPhoneNumber.clearFocus()
                owner.setEditMode(false)
                owner.requireActivity().hideKeyboard()
                val phoneNumber = PhoneNumberFormatter.formatNumber(
                    owner.binding.edtPhoneNumber.text.toString().trim(),
                    owner.countryInfo.countryCode
                )
                owner.updateSecondaryPhone(phoneNumber)
                owner.firebaseViewModel.addFriend(phoneNumber, owner.viewModel.user.userId)
            }

            2 -> {
                val dialog = CountryCodeDialog()
                dialog.dismissCallback = ResultLambda(owner, 2)
                dialog.show(owner.childFragmentManager, "")
            }

            else -> {
                val context = owner.requireContext()
                // Without contacts permission this click only sends the request, with true as its
                // second argument, and the picker is not opened. IconClickLambda id 0 sends the
                // same request with false.
                if (!AppUtils.hasContactsPermission(context)) {
                    owner.permissionHandler.requestPermission(ContactsPermission, true)
                } else {
                    // The phone_v2 directory type makes the picker list phone-number rows rather
                    // than whole contacts.
                    val intent = Intent("android.intent.action.PICK")
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    owner.pickContactLauncher.launch(intent)
                }
            }
        }
    }
}
