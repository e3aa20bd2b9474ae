/*
 * Serves as one TextWatcher for several screens. The type value decides both the behaviour and the
 * class that fragment is cast to, so pairing a type with the wrong fragment throws
 * ClassCastException. Type 0 searches countries in CountryCodeDialog, 1 enables
 * FriendCodeFragment's add button, 2 validates a phone number in FriendInfoFragment, 3 toggles the
 * zone-name clear icon in CreateZoneFragment, and any other value validates a phone number in
 * PhoneNumberLocatorFragment. Only type 1 acts in afterTextChanged; the rest act in onTextChanged.
 */
package app.countrycode

import android.text.Editable
import extensions.hide
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.fragment.FriendCodeFragment
import friendinfo.FriendInfoFragment
import app.phonelocator.PhoneNumberLocatorFragment
import app.uri.PhoneNumberFormatter
import com.google.common.util.concurrent.w_2
import utils.ViewUtils
import app.zone.create.CreateZoneFragment

class InputTextWatcher(
    private val fragment: Fragment,
    // Selects which screen's input this watcher handles
    private val type: Int,
) : TextWatcher {

    private fun checkDialCode(s: Editable) {}

    private fun checkInputEmpty(s: Editable) {}

    private fun checkName(s: Editable) {}

    private fun checkPhone(s: Editable) {}

    private fun filterCountries(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun updateCountry(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun updateDialCode(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun updatePhone(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun updateSearch(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun updateVisibility(
        text: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {}

            1 -> {
                // Trimmed input decides the state, so whitespace-only text such as "  " disables
                // the button and dims it to half opacity.
                val enable = s.toString()
                    .trim()
                    .isNotEmpty()
                fragment as FriendCodeFragment
                fragment.binding.btAddFriend.isEnabled = enable
                fragment.binding.btAddFriend.alpha = if (enable) 1f else 0.5f
            }

            else -> {}
        }
    }

    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        when (type) {
            0 -> {
                val query = text.toString()
                fragment as CountryCodeDialog
                val original = fragment.firebaseViewModel.countries
                // Blank input resets at once, without the search delay, by submitting a fresh copy
                // of the full list.
                if (query.isBlank()) {
                    fragment.searchQuery = query
                    fragment.binding.ivClearText.hide()
                    fragment.countryInfoAdapter.submitList(original.toMutableList())
                } else {
                    // Repeated text starts no new search. Storing the query before launching makes
                    // any earlier pending job mismatch: typing "in" then "ind" leaves searchQuery
                    // at "ind", so the "in" job returns after its delay.
                    if (query != fragment.searchQuery) {
                        fragment.searchQuery = query
                        // run is a suspend function, so the block passed here must be a suspending
                        // lambda.
                        w_2.E(fragment) {
                            CountrySearchJob(query, fragment, original).run()
                        }
                    }
                }
            }

            1 -> {}

            2 -> {
                fragment as FriendInfoFragment
                // isValidNumber checks the text against the friend's country code, and the warning
                // is shown only when that check fails.
                val countryCode = PhoneNumberFormatter
                    .isValidNumber(text.toString(), fragment.countryInfo.countryCode)
                fragment.binding.apply {
                    ViewUtils.showIf(tvValidPhoneNumber, !countryCode)
                }
                val validNameLength = text
                    .toString()
                    .trim()
                    .isNotEmpty()
                // Submit needs trimmed text that is non-blank and also validates.
                fragment.setSubmitEnabled(validNameLength && countryCode)

                // The save button is updated only while the user's stored phone is empty;
                // otherwise its state is left as it was.
                if (fragment.viewModel
                        .user.phone.isEmpty()
                ) {
                    val phoneValid = text
                        .toString()
                        .trim()
                        .isNotEmpty() && countryCode
                    fragment.binding.btnSave.isEnabled = phoneValid
                    fragment.binding.btnSave.alpha = if (phoneValid) 1f else 0.5f
                }
                return
            }

            3 -> {
                fragment as CreateZoneFragment
                // Fixed zone types always hide the clear icon, whatever the text.
                if (fragment.zone.isFixedZoneType()) {
                    fragment.binding.ivZoneNameClear.hide()
                    return
                }
                // INVISIBLE rather than GONE keeps the icon's space in the layout when the field
                // is empty.
                fragment.binding.ivZoneNameClear.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                return
            }

            else -> {
                fragment as PhoneNumberLocatorFragment
                val country = fragment.locatorViewModel.selectedCountry
                // With no selected country, nothing is updated, so the check icon and confirm
                // button keep their current state.
                if (country != null) {
                    val countryCode = PhoneNumberFormatter
                        .isValidNumber(text.toString(), country.countryCode)
                    fragment.binding.apply {
                        ViewUtils.showIf(ivPhoneValid, countryCode)
                    }

                    val isValid = text
                        .toString()
                        .trim()
                        .isNotEmpty() && countryCode
                    fragment.binding.btnConfirm.isEnabled = isValid
                    fragment.binding.btnConfirm.alpha = if (isValid) 1f else 0.5f
                }
                return
            }
        }
    }
}
