package app.ads.admob

/**
 * Suspends until the channel accepts the shown event.
 */
internal suspend fun sendAdShowedEvent(manager: AppOpenAdManager, adName: String) {
    manager.eventChannel.send(AdShowedEvent(adName))
}
