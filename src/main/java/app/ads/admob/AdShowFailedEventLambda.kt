/*
 * Suspends until the manager's event channel accepts an AdShowFailedEvent for adName.
 */
package app.ads.admob

import app.ads.AdShowFailedEvent

internal suspend fun sendAdShowFailedEvent(manager: AppOpenAdManager, adName: String) {
    manager.eventChannel.send(AdShowFailedEvent(adName))
}
