/*
 * Handles clicks on the edit-profile screen, with t choosing the action. 0 opens the image picker,
 * 1 shows a country dialog whose choice goes to ProfileStateHandler case 0, 2 and 3 clear the name
 * or phone field, and any other value validates and saves the profile.
 */
package app.profile

import android.view.View
import extensions.hide
import extensions.hideKeyboard
import app.countrycode.CountryCodeDialog
import app.res.R.string as StringIds
import app.uri.ImagePickerLauncher
import app.uri.PhoneNumberFormatter
import conscrypt.AppUtils

class ProfileClickListener(val fragment: EditProfileFragment, val t: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (t) {
            0 -> {
                fragment.imageController.pick()
            }

            1 -> {
                CountryCodeDialog().apply {
                    dismissCallback = ProfileStateHandler(fragment,0)
                }.show(fragment.childFragmentManager, "")
            }

            2 -> {
                fragment.requireActivity().hideKeyboard()
                fragment.binding.layoutProfile.edtName.text?.clear()
            }

            3 -> {
                fragment.requireActivity().hideKeyboard()
                fragment.binding.layoutProfile.edtPhoneNumber.text?.clear()
                fragment.binding.layoutProfile.tvValidPhoneNumber.hide()
            }

            else -> {
                fragment.requireActivity().hideKeyboard()
                val name = fragment.binding.layoutProfile.edtName.text.toString().trim()
                val phone = fragment.binding.layoutProfile.edtPhoneNumber.text.toString().trim()
                // The name is trimmed first, so whitespace alone counts as blank and stops the
                // save with a toast.
                if (name.isBlank()) {
                    AppUtils.showToast(fragment.requireContext(), StringIds.edit_profile_required)
                    return
                }
                val isValidPhone = PhoneNumberFormatter.isValidNumber(phone,fragment.countryInfo.countryCode)
                // An empty phone is allowed; a non-empty one must be valid for the current
                // countryInfo's country code, or the save stops.
                val shouldCheckPhone = phone.isNotEmpty()
                if (shouldCheckPhone && !isValidPhone) {
                    AppUtils.showToast(fragment.requireContext(), StringIds.profile_first_msg_valid_input)
                    return
                }
                // The phone, possibly empty, is formatted for the chosen country and passed on
                // together with countryInfo and avatarUri, which ProfileStateHandler keeps up to
                // date.
                val editedPhone = PhoneNumberFormatter.formatNumber(phone, fragment.countryInfo.countryCode)
                fragment.userSessionManager.registerUser(name, editedPhone, fragment.countryInfo, fragment.avatarUri)
            }
        }
    }
}
