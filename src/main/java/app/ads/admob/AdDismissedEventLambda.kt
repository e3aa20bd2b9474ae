/*
 * Suspends until the manager's event channel accepts an AdDismissedEvent with the name and flag.
 */
package app.ads.admob

import app.ads.AdDismissedEvent

internal suspend fun sendAdDismissedEvent(manager: AppOpenAdManager, adName: String, value: Boolean) {
    manager.eventChannel.send(AdDismissedEvent(adName, value))
}
