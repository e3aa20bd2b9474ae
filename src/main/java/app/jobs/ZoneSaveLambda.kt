package app.jobs

import com.elnetra.base.data.Zone

/** * Lambda: Lưu một vùng qua zoneRepository. */
suspend fun zoneSaveLambda(vm: AccountViewModel, zone: Zone): Any? =
    vm.zoneRepository.insertZone(zone)
