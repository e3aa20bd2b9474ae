/*
 * Updates the edit-profile form as text changes. Only onTextChanged acts, with t 0 for the name
 * field and any other value for the phone field.
 */
package app.profile

import android.text.Editable
import extensions.hideIf
import extensions.visibleIf
import android.text.TextWatcher
import app.uri.PhoneNumberFormatter

class ProfileTextWatcher(
    val fragment: EditProfileFragment, val t: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        when (t) {
            0 -> {}
            else -> {}
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (t) {
            0 -> {}

            else -> {}
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (t) {
            0 -> {
                // The condition is true for null or empty text, so the clear icon is hidden then
                // and shown otherwise.
                fragment.binding.layoutProfile.ivClearName.hideIf(s?.isNullOrEmpty() != false)
            }

            else -> {
                fragment.binding.layoutProfile.ivClearNumber.hideIf(s?.isNullOrEmpty() != false)
                val number = s.toString()
                // Validity is checked against the current countryInfo on every change, and the
                // label is shown only while the number is valid.
                val isValid = PhoneNumberFormatter.isValidNumber(number, fragment.countryInfo.countryCode)
                fragment.binding.layoutProfile.tvValidPhoneNumber.visibleIf(isValid)
            }
        }
    }
}
