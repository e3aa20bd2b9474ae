/*
 * Groups three executors so callers can pick strict ordering, bounded parallel work or main-thread
 * delivery.
 */
package app.threading

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class ThreadExecutors @Inject constructor() {
    /**
     * Runs tasks one at a time, in the order they were submitted.
     */
    val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * At most three tasks run at once; further tasks wait in the queue.
     */
    val backgroundExecutor: ExecutorService = Executors.newFixedThreadPool(3)
    val mainExecutor = MainThreadExecutor()
}
