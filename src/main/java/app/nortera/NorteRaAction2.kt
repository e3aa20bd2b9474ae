/*
 * Turns an integer action code into a no-argument click handler for NorteRaFragment, choosing one
 * branch each time it is invoked. Codes 0 and 4, and any other unlisted value, switch tabs. Code 1
 * starts work on the view model, 2 asks for confirmation first, and 3 navigates back.
 */
package app.nortera

import kotlinx.coroutines.launch
import app.jobs.AccountViewModel
import app.jobs.countZonesLambda
import app.countrycode.ConfirmDeleteZoneDialog
import app.res.R.string as StringIds
import androidx.lifecycle.viewModelScope

class NorteRaAction2(
    private val norteRaFragment: NorteRaFragment,
    private val action: Int
):  () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                // Each tab branch returns early when its button is already selected. The pairs
                // are: 0 checks btnLeft and selects tab 2, 4 checks btnAll and selects tab 0, and
                // any other code checks btnEntered and selects tab 1.
                if (norteRaFragment.binding.btnLeft.isSelected) return
                norteRaFragment.selectTab(2)
            }
            1 -> {
                val alertsViewModel: AccountViewModel = norteRaFragment.viewModel
                // countZonesLambda runs inside viewModelScope, so it is tied to the view model's
                // lifetime rather than the fragment's.
                alertsViewModel.viewModelScope.launch { countZonesLambda(alertsViewModel) }
            }
            2 -> {
                val confirmDeleteZoneDialog: ConfirmDeleteZoneDialog = ConfirmDeleteZoneDialog.newWithName(
                    norteRaFragment.getString(StringIds.zone_alert_description_clear_all_zone)
                )
                // Confirming the dialog runs a new instance with code 1, so the view model work
                // only starts after the user agrees.
                confirmDeleteZoneDialog.onConfirmCallback = NorteRaAction2(norteRaFragment, 1)
                confirmDeleteZoneDialog.show(norteRaFragment.childFragmentManager, "")
            }
            3 -> {
                norteRaFragment.navigateBack()
            }
            4 -> {
                if (norteRaFragment.binding.btnAll.isSelected) return
                norteRaFragment.selectTab(0)
            }
            else -> {
                if (norteRaFragment.binding.btnEntered.isSelected) return
                norteRaFragment.selectTab(1)
            }
        }
    }

}
