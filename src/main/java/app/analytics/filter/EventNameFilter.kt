/*
 * Reports whether an event name may pass, returning false whenever the guard disables this filter,
 * filtering is off, or an error is thrown.
 */
package app.analytics.filter

import app.analytics.FailureGuard

object EventNameFilter {
  var allowedEvents: HashSet<String> = HashSet()
  var enabled: Boolean = false

  @JvmStatic
  fun isAllowedEvent(eventName: String): Boolean {
    if (FailureGuard.isDisabled(EventNameFilter::class.java)) return false
    return try {
      if (!enabled) return false
      allowedEvents.contains(eventName)
    } catch (t: Throwable) {
      FailureGuard.handleError(EventNameFilter::class.java, t)
      false
    }
  }
}
