/*
 * Suspends the coroutine for whole seconds, converted to milliseconds.
 */
package app.ads.admob

import kotlinx.coroutines.delay

internal suspend fun waitSeconds(seconds: Long) {
    delay(seconds * 1000L)
}
