package app.jobs

/** * Lambda: Lấy số lượng từ alertRepository. */
suspend fun loadZonesLambda(vm: AccountViewModel): Any? =
    vm.alertRepository.countAlerts()
