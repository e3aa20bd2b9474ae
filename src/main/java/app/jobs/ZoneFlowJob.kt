/*
 * Saves a zone on the IO dispatcher between a loading event and an update event on the view
 * model's zone events.
 */
package app.jobs

import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import com.elnetra.base.data.Zone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ZoneFlowJob(
    private val viewModel: AccountViewModel,
    private val zone: Zone
) {

    suspend fun run() {
        viewModel.zoneEvents.emit(LoadingEvent())
        withContext(Dispatchers.IO) {
            viewModel.zoneRepository.insertZone(zone)
        }
        // Reached only if the insert succeeds; otherwise the exception propagates and no further
        // event follows.
        viewModel.zoneEvents.emit(LayoutInfoUpdate(zone))
    }

}
