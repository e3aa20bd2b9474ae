/*
 * Saves one history alert and reports each stage on the view model's alert events. A loading event
 * comes first, then either an update carrying the alert or an error event carrying the alert and
 * the exception message. The scope passed to invoke is ignored.
 */
package app.jobs

import app.screen.ErrorResource
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import com.elnetra.base.data.HistoryAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowAlertJob(
    private val viewModel: AccountViewModel,
    private val alert: HistoryAlert
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.alertEvents.emit(LoadingEvent())
        // A failure while saving or while emitting the result is reported as an error event
        try {
            // The insert runs on the IO dispatcher, and the result is emitted back on the caller's
            // context.
            withContext(Dispatchers.IO) {
                viewModel.alertRepository.insertHistoryAlert(
                    alert
                )
            }
            viewModel.alertEvents.emit(LayoutInfoUpdate(alert))
        } catch (e: Exception) {
            viewModel.alertEvents.emit(ErrorResource(alert, e.message.toString()))
        }
    }

}
