package app.zones

import app.friends.ZoneDao
import com.elnetra.base.data.Zone
import com.elnetra.base.data.ZoneStatus
import com.elnetra.base.data.ZoneType
import entity.Zone2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The zones stored in the Room table "Zone", as the app's Zone.
 */
class ZoneRepository(private val zoneDao: ZoneDao) {

    /** Every stored zone; a blocking database read, so callers run it on the IO dispatcher. */
    fun getZone(): List<Zone> = zoneDao.getAllZones().map { (it as Zone2).toZone() }

    /** Every stored zone, again after each change of the table. */
    @Suppress("UNCHECKED_CAST")
    fun flow(): Flow<List<Zone>> = (zoneDao.observeAllZones() as Flow<List<Zone2>>).map { zones -> zones.map { it.toZone() } }

    /**
     * Stores [zone] (the table's insert replaces a row of the same id): id 0 (or Zone.ID_NONE), as
     * the create screen hands a new zone over, gets a new row; the default zones keep their ids.
     * Returns the zone with its id.
     */
    suspend fun insertZone(zone: Zone): Zone = withContext(Dispatchers.IO) {
        // Zone.ID_NONE becomes 0 before storing, so a zone without an id always gets a new row and
        // is never keyed by ID_NONE.
        val id = zoneDao.insertZone(zone.toZone2(if (zone.id == Zone.ID_NONE) 0 else zone.id))
        // The insert returns the row id as a Long. It is narrowed to Int to match Zone's id.
        zone.copy(id = id.toInt())
    }

    /** Removes the stored zone with [zoneId]. */
    suspend fun deleteZone(zoneId: Int) = withContext(Dispatchers.IO) { zoneDao.deleteById(zoneId) }

    /**
     * Type and status are stored as their codes and turned back into enums with getZoneTypeBy and
     * getZoneStatusBy.
     */
    private fun Zone2.toZone() = Zone(
        id, name, address, latitude, longitude, ZoneType.getZoneTypeBy(type), radius, onEnter, onLeave,
        ZoneStatus.getZoneStatusBy(status),
    )

    /**
     * rowId replaces zone.id, so a new zone is stored under 0.
     */
    private fun Zone.toZone2(rowId: Int) =
        Zone2(rowId, zoneName, address, latitude, longitude, type.type, radius, onEnter, onLeave, status.type)
}
