package friendinfo

import android.content.Intent
import extensions.hide
import extensions.hideKeyboard
import android.view.View
import app.countrycode.CountryCodeDialog
import app.permission.ContactsPermission
import app.uri.PhoneNumberFormatter
import app.res.StringIds
import app.text.StringUtils
import conscrypt.AppUtils

// Click listeners of the friend info screen, selected by id.
class ClickLambda(
    val owner: FriendInfoFragment,
    val id: Int,
) : View.OnClickListener {

    /**
     * Ids: 0 saves and closes, 1 adds a friend, 2 opens the country picker, and any other id opens
     * the contact picker.
     */
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                owner.friendViewModel.updateFriend(owner.friendState.currentFriend(), true)
                val phoneNumber = PhoneNumberFormatter.withCountryCode(
                    StringUtils.trim(owner.binding.edtPhoneNumber.text.toString()).toString(),
                    owner.selectedCountry.countryCode
                )
                // The number is saved only when non-empty, but the success message and the close
                // always follow.
                if (phoneNumber.isNotEmpty()) {
                    owner.updatePhoneNumber(phoneNumber)
                }
                owner.showMessage(owner.getString(StringIds.add_friend_success))
                owner.closeScreen()
            }

            1 -> {
                owner.binding.tvPhoneError.hide()
                owner.binding.edtPhoneNumber.clearFocus()
                owner.setEditMode(false)
                owner.requireActivity().hideKeyboard()
                val phoneNumber = PhoneNumberFormatter.withCountryCode(
                    StringUtils.trim(owner.binding.edtPhoneNumber.text.toString()).toString(),
                    owner.selectedCountry.countryCode
                )
                // Unlike id 0, the number is stored and passed on even when empty.
                owner.updatePhoneNumber(phoneNumber)
                owner.friendViewModel.addFriend(phoneNumber, owner.friendState.currentFriend().userId)
            }

            2 -> {
                val dialog = CountryCodeDialog()
                // Id 2 reaches the else branch of ResultLambda, which applies the chosen
                // CountryInfo.
                dialog.onCountrySelected = ResultLambda(owner, 2)
                dialog.show(owner.childFragmentManager, "")
            }

            else -> {
                val context = owner.requireContext()
                if (!AppUtils.hasContactsPermission(context)) {
                    owner.requestPermission(ContactsPermission, true)
                } else {
                    val intent = Intent("android.intent.action.PICK")
                    intent.type = "vnd.android.cursor.dir/phone_v2"
                    owner.pickContactLauncher.launch(intent)
                }
            }
        }
    }
}
