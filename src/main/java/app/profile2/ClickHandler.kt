/*
 * Routes each click on the profile setup screen to one action, chosen by the actionId fixed at
 * construction. Action 0 validates and saves, 1 opens the image picker, 2 opens the country
 * dialog, 3 clears the name, and any other value clears the phone number. Saving reaches
 * SetupProfileFragment.saveProfile either directly or by way of an ad. The country dialog reports
 * its choice back through UiStateHandler case 1.
 */
package app.profile2

import android.view.View
import android.widget.Toast
import app.ads.admob.AdmobManager
import app.countrycode.CountryCodeDialog
import app.res.R
import extensions.hideKeyboard
import extensions.hide
import app.uri.PhoneNumberFormatter
import conscrypt.AppUtils

class ClickHandler(private val fragment: SetupProfileFragment, private val actionId: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (actionId) {
            0 -> {
                fragment.requireActivity().hideKeyboard()
                val name = fragment.binding.layoutProfile.edtName.text.toString().trim()
                val phone = fragment.binding.layoutProfile.edtPhoneNumber.text.toString().trim()
                // The name is required; because it is trimmed first, input like "   " counts as
                // blank and only shows a toast.
                if (name.isBlank()) {
                    Toast.makeText(
                        fragment.requireContext(), fragment.getString(R.string.edit_profile_required), Toast.LENGTH_SHORT
                    ).show()

                } else {
                    val isValidFormat =
                        PhoneNumberFormatter.isValidNumber(phone, fragment.selectedCountry.countryCode)
                    when {
                        // The phone number is optional: "" skips validation entirely, while a
                        // value such as "123" that fails isValidNumber for the selected country's
                        // code blocks saving.
                        phone.isNotEmpty() && !isValidFormat -> {
                            AppUtils.showToast(fragment.requireContext(), R.string.profile_first_msg_valid_input)
                        }

                        else -> {
                            val isNoAdsUser = fragment.prefs.isUserPaidToRemoveAds
                            // Users who paid to remove ads save at once. Others get an ad whose
                            // key "save_setup_profile" matches the key UiStateHandler case 5 gives
                            // handleUiResource, and that path reaches saveProfile through case 2.
                            if (isNoAdsUser) {
                                fragment.saveProfile()
                            } else {
                                (fragment.adsManager as AdmobManager).showAd(
                                    fragment.requireActivity(),
                                    "save_setup_profile"
                                )
                            }
                        }
                    }
                }
            }

            1 -> {
                fragment.imagePickerLauncher.value.pick()
            }

            2 -> {
                CountryCodeDialog().apply {
                    // The chosen CountryInfo comes back to UiStateHandler case 1, which also
                    // empties the phone field and hides its validity label.
                    dismissCallback = UiStateHandler(fragment, 1)
                }.show(fragment.childFragmentManager, "")
            }

            3 -> {
                fragment.requireActivity().hideKeyboard()
                fragment.binding.layoutProfile.edtName.text?.clear()

            }

            else -> {
                fragment.requireActivity().hideKeyboard()
                fragment.binding.layoutProfile.edtPhoneNumber.text?.clear()
                fragment.binding.layoutProfile.tvValidPhoneNumber.hide()
            }
        }
    }
}
