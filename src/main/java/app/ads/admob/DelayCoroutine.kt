/*
 * Suspends the calling coroutine for delaySeconds seconds, in milliseconds.
 */
package app.ads.admob

import kotlinx.coroutines.delay

/**
 * Coroutine for delayed action.
 */
class DelayCoroutine(
    private val delaySeconds: Long,
) {
    suspend fun run() {
        delay(delaySeconds * 1000)
    }
}
