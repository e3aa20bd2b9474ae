/*
 * Runs a user action on ZoneAlertDetailFragment, picked by mode. Mode 1 asks for confirmation and
 * wires a mode-2 instance as the confirm callback. Only mode 2 actually launches ShowAlertJob for
 * the fragment's current alert.
 */
package app.nortera

import androidx.lifecycle.viewModelScope
import app.countrycode.ConfirmDeleteZoneDialog
import app.jobs.ShowAlertJob
import app.res.R.string as StringIds
import kotlinx.coroutines.launch

class NorteRaAction(
    private val fragment: ZoneAlertDetailFragment,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.navigateBack()
            }
            1 -> {
                val dialog = ConfirmDeleteZoneDialog.newWithName(fragment.getString(StringIds.zone_alert_delete_des))
                // Confirmation is routed back through this class, so the job in the else branch
                // runs only after the user confirms.
                dialog.onConfirmCallback = NorteRaAction(fragment, 2)
                dialog.show(fragment.childFragmentManager, "")
            }
            else -> {
                val viewModel = fragment.viewModelDelegate.value
                val alert = fragment.itemHistory2
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the fragment view goes away.
                viewModel.viewModelScope.launch(block = ShowAlertJob(viewModel, alert))
            }
        }
    }
}
