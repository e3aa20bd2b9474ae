package app.zones

import app.friends.ZoneDao
import com.elnetra.base.data.Zone
import com.elnetra.base.data.ZoneStatus
import com.elnetra.base.data.ZoneType
import entity.Zone2

/**
 * The zones stored in the Room table "Zone", as the app's Zone.
 */
class ZoneRepository(private val zoneDao: ZoneDao) {

    /** Every stored zone; a blocking database read, so callers run it on the IO dispatcher. */
    fun getZone(): List<Zone> = zoneDao.getAllZones().map { (it as Zone2).toZone() }

    private fun Zone2.toZone() = Zone(
        id, name, address, latitude, longitude, ZoneType.getZoneTypeBy(type), radius, onEnter, onLeave,
        ZoneStatus.getZoneStatusBy(status),
    )
}
