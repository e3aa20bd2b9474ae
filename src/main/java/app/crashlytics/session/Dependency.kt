/*
 * Holds a coroutine Mutex and a Crashlytics sessions subscriber, null until assigned later.
 */
package app.crashlytics.session

import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import kotlinx.coroutines.sync.Mutex

data class Dependency(
  val mutex: Mutex,
  var subscriber: CrashlyticsAppQualitySessionsSubscriber? = null,
)
