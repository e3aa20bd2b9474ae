/*
 * Runs one of the create-zone screen's actions chosen by caseId: 0 goes back, 1 hides the keyboard
 * and geocodes the trimmed search text when the field is not empty, 2 shows the help dialog, 3
 * asks for confirmation before deleting the edited zone through the view model, and any other id
 * hides the keyboard and shows the ad for the zone_create_or_update placement.
 */
package app.zone.create

import app.ads.admob.AdmobManager
import extensions.hideKeyboard
import app.countrycode.ConfirmDeleteZoneDialog
import app.countrycode.HelpDialog
import app.res.R

class ZoneFragmentAction(private val fragment: CreateZoneFragment, val caseId: Int) : () -> Unit {
    override fun invoke() {
        val a = fragment
        when (caseId) {
            0 -> {
                a.navigateBack()
            }

            1 -> {
                a.requireActivity().hideKeyboard()
                if (a.binding.edtSearch.text.toString().isNotEmpty()) {
                    a.geocodeAddress(a.binding.edtSearch.text.toString().trim())
                }
            }

            2 -> {
                HelpDialog().show(a.childFragmentManager, "")
            }

            3 -> {
                val dialog = ConfirmDeleteZoneDialog.newWithName(
                    a.getString(R.string.zone_alert_delete_des)

                )
                dialog.onConfirmCallback = { a.viewModel.deleteZone(a.zone) }
                dialog.show(a.childFragmentManager, "")
            }

            else -> {
                a.requireActivity().hideKeyboard()
                (a.adsManager as AdmobManager).showAd(a.requireActivity(), "zone_create_or_update")
            }
        }
    }
}
