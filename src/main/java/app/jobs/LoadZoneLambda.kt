/*
 * Fetches layout info for one zone and reports on the view model's actionSource: first a loading
 * value, then either the result or an error.
 */
package app.jobs

import com.elnetra.base.data.Zone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.screen.ErrorResource
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent

class LoadZoneLambda(
    private val viewModel: AccountViewModel,
    private val zone: Zone,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.actionSource.emit(LoadingEvent(0))
        try {
            val infoZone = withContext(Fa.V_2.b) {
                viewModel.zoneRepository.getLayoutInfo(zone)
            }
            viewModel.actionSource.emit(LayoutInfoUpdate(infoZone))
        } catch (ex: Exception) {
            // The error carries the requested zone, so collectors know which load failed.
            viewModel.actionSource.emit(ErrorResource(zone, ex.message.toString()))
        }
    }
}
