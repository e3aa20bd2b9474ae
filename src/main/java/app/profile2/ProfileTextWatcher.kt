/*
 * Updates the profile form as the user types: fieldId 0 watches the name field and any other value
 * watches the phone field; only onTextChanged does any work.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher
import extensions.goneIf
import extensions.hideIf
import app.uri.PhoneNumberFormatter

class ProfileTextWatcher(private val fragment: SetupProfileFragment, private val fieldId: Int) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        when (fieldId) {
            0 -> {
                fragment.binding.layoutProfile.ivClearName.hideIf(text.isNullOrEmpty())
            }

            else -> {
                fragment.binding.layoutProfile.ivClearNumber.hideIf(text.isNullOrEmpty())
                // This runs on every keystroke against the currently selected country; a null text
                // becomes the string "null" here.
                val isVisibleIcon = PhoneNumberFormatter.isValidNumber(text.toString(), fragment.selectedCountry.countryCode)
                fragment.binding.layoutProfile.tvValidPhoneNumber.goneIf(isVisibleIcon)
            }
        }
    }
}
