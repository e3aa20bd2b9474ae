/*
 * Compares each user's position with every stored zone and records boundary crossings. For each
 * user and zone pair, the notification repository returns an alert whose isEnter flag is compared
 * with the current side; MyService.saveHistoryAlert records a change, and a notification appears
 * only when an existing alert's side flips.
 */
package app.location.tasks

import android.location.Location
import com.elnetra.base.data.User
import com.elnetra.base.service.MyService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.text.TextUtils as StringUtils

class ZoneAlertCheck constructor(
    private val service: MyService,
    private val users: List<User>
) {

    suspend operator fun invoke() {
        val repository = service.locationRepository
        val zones = withContext(Dispatchers.IO) {
            repository.getZone()
        }
        // Zones are fetched even when users is empty, and an empty list on either side ends the
        // check without saving anything.
        if (users.isEmpty() || zones.isEmpty()) return
        users.forEach { user ->
            if (!user.userLocation.isLatLngValid) return@forEach
            val userLocation = Location("").apply {

                latitude = user.userLocation.lat
                longitude = user.userLocation.lng
            }
            // Zones with an empty address or a latitude or longitude of exactly 0.0 are skipped.
            zones.forEach { zone ->
                if (StringUtils.isEmpty(zone.address) || zone.latitude == 0.0 || zone.longitude == 0.0) return@forEach
                val zoneLocation = Location("").apply {
                    latitude = zone.latitude
                    longitude = zone.longitude
                }

                // distanceTo yields meters, and a distance exactly equal to zone.radius matches
                // neither branch below.
                val distance = zoneLocation.distanceTo(userLocation)
                // Runs for every valid pair, whatever the distance.
                val alert = withContext(Dispatchers.IO) {
                    service.notificationRepository.insertAlert(
                        user.userId,
                        zone.id
                    )
                }
                // Example: radius 100, distance 150, onLeave true and alert.isEnter true give a
                // saved leave record and a leave notification; a null alert saves only the record.
                if (distance > zone.radius && zone.onLeave) {
                    if (alert == null) {
                        MyService.saveHistoryAlert(service, zone, user, false)
                    } else if (alert.isEnter) {
                        MyService.saveHistoryAlert(service, zone, user, false)
                        with(service.notificationBuilder.value) {
                            showZoneAlertNotification(user.name, zone.zoneName, false)
                        }
                    }
                } else if (distance < zone.radius && zone.onEnter) {
                    if (alert == null) {
                        MyService.saveHistoryAlert(service, zone, user, true)
                    } else if (!alert.isEnter) {
                        MyService.saveHistoryAlert(service, zone, user, true)
                        with(service.notificationBuilder.value) {
                            showZoneAlertNotification(user.name, zone.zoneName, true)
                        }
                    }
                }
            }

        }
    }

}
