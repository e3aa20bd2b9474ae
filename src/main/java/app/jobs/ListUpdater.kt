/*
 * Forwards each emitted zone-details list to the delegate collector, wrapped in a
 * LayoutInfoUpdate, suspending until the delegate returns.
 */
package app.jobs

import app.screen.LayoutInfoUpdate
import kotlinx.coroutines.flow.FlowCollector

internal class ListUpdater(
    private val delegate: FlowCollector<LayoutInfoUpdate<List<ZoneDetails>>>,
    private val kind: Int
) : FlowCollector<List<ZoneDetails>> {

    override suspend fun emit(value: List<ZoneDetails>) {
        delegate.emit(LayoutInfoUpdate(value))
    }

}
