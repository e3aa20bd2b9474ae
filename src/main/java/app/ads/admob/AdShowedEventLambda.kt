/*
 * Suspends until the manager's event channel accepts an AdShowedEvent for adName.
 */
package app.ads.admob

import app.ads.AdShowedEvent

internal suspend fun sendAdShowedEvent(manager: AppOpenAdManager, adName: String) {
    manager.eventChannel.send(AdShowedEvent(adName))
}
