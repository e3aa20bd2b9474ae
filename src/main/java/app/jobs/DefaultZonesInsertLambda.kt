package app.jobs

import androidx.fragment.app.FragmentActivity
import com.elnetra.base.data.Zone

/** * Lambda: Tạo và insert các vùng mặc định (Home, School, Work). */
suspend fun defaultZonesInsertLambda(context: FragmentActivity, vm: AccountViewModel) {
    // Creates the default Home, School and Work zones and inserts each one in turn.
    val zones = Zone.createHomeSchoolWorkZoneDefault(context)
    zones.forEach { zone ->
        vm.zoneRepository.insertZone(zone)
    }
}
