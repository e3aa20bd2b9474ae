package app.ads.admob

/**
 * Suspends until the channel accepts the clicked event.
 */
internal suspend fun sendAdClickedEvent(manager: AppOpenAdManager, adName: String) {
    manager.eventChannel.send(AdClickedEvent(adName))
}
