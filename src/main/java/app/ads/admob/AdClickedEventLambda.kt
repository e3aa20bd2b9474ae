/*
 * Suspends until the manager's event channel accepts an AdClickedEvent for adName.
 */
package app.ads.admob

import app.ads.AdClickedEvent

internal suspend fun sendAdClickedEvent(manager: AppOpenAdManager, adName: String) {
    manager.eventChannel.send(AdClickedEvent(adName))
}
