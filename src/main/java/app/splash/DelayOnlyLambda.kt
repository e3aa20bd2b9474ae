/*
 * Suspends for a fixed 1.7 seconds without blocking the calling thread.
 */
package app.splash

import kotlinx.coroutines.delay

internal suspend fun delayOnlyLambda() {
        delay(1700L)
    }
