/*
 * Clears the recently-ad-clicked flag in the manager's app prefs.
 */
package app.ads.admob

internal fun resetFlag(manager: AppOpenAdManager) {
    manager.appPrefs.isRecentlyAdClicked = false
}
