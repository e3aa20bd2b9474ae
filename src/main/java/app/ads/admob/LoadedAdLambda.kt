/*
 * Suspends until the manager's event channel accepts an AdLoadedEvent for adName.
 */
package app.ads.admob

import app.ads.AdLoadedEvent

internal suspend fun loadedAd(manager: AppOpenAdManager, adName: String) {
    manager.eventChannel.send(AdLoadedEvent(adName))
}
