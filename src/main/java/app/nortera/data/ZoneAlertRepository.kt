package app.nortera.data

import app.friends.ZoneAlertDao
import com.elnetra.base.data.HistoryAlert
import com.elnetra.base.data.ZoneAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The zone alerts (a friend entering or leaving a zone) kept in the Room table "ZoneAlert".
 */
class ZoneAlertRepository(private val zoneAlertDao: ZoneAlertDao) {

    /** Every stored alert, newest first, again after each change of the table. */
    @Suppress("UNCHECKED_CAST")
    fun flow(): Flow<List<HistoryAlert>> =
        (zoneAlertDao.observeNorteRa() as Flow<List<ZoneAlert>>).map { alerts -> alerts.map { it.toHistoryAlert() } }

    /** How many alerts are stored. */
    suspend fun countAlerts(): Int = withContext(Dispatchers.IO) { zoneAlertDao.countNorteRa() }

    /** The newest alert of [userId] at zone [zoneId], or null when there is none; a blocking read. */
    fun insertAlert(userId: String, zoneId: Int): HistoryAlert? =
        zoneAlertDao.getLatestZoneAlert(zoneId, userId)?.toHistoryAlert()

    /** Stores the alert (a new row when its id is 0), on the IO dispatcher. */
    suspend fun insertHistoryAlert(alert: HistoryAlert): Long = withContext(Dispatchers.IO) {
        zoneAlertDao.insertZoneAlert(alert.toZoneAlert())
    }

    /** Removes the stored alert with [alert]'s id. */
    suspend fun deleteAlert(alert: HistoryAlert) = withContext(Dispatchers.IO) {
        zoneAlertDao.deleteZoneAlert(alert.toZoneAlert())
    }

    /** Removes every stored alert. */
    suspend fun deleteAll() = withContext(Dispatchers.IO) { zoneAlertDao.deleteAllZoneAlerts() }

    private fun HistoryAlert.toZoneAlert() = ZoneAlert(
        id, userId, userName, avatar, batteryPercent, zoneId, zoneName, zoneRadius, zoneLatitude.toString(),
        zoneLongitude.toString(), friendLatitude.toString(), friendLongitude.toString(), isEnter, status, time,
    )

    private fun ZoneAlert.toHistoryAlert() = HistoryAlert(
        id, userId.orEmpty(), userName.orEmpty(), avatar.orEmpty(), batteryPercent ?: 0, zoneId, zoneName.orEmpty(),
        zoneRadius ?: 0, zoneLatitude?.toDoubleOrNull() ?: 0.0, zoneLongitude?.toDoubleOrNull() ?: 0.0,
        friendLatitude?.toDoubleOrNull() ?: 0.0, friendLongitude?.toDoubleOrNull() ?: 0.0, isEnter ?: false,
        status ?: 0, time ?: 0L,
    )
}
