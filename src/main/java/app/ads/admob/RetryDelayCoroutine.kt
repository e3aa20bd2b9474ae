package app.ads.admob

import kotlinx.coroutines.delay

/**
 * Delay cho retry load
 */
suspend fun retryDelayCoroutine(duration: Long) {
    // duration is in seconds; a value of 5 waits 5000 ms.
    val delayMillis = duration * 1000L
    delay(delayMillis)
}
