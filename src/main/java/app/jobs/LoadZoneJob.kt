/*
 * Returns the view model's channel-source flow of zone details for one zone, without collecting
 * it.
 */
package app.jobs

import com.elnetra.base.data.Zone
import kotlinx.coroutines.flow.Flow

internal class LoadZoneJob(
    private val viewModel: AccountViewModel,
    private val zone: Zone
) {

    suspend fun run(): Flow<List<ZoneDetails>> {
        return viewModel.channelSource.loadZone(zone)
    }


}
