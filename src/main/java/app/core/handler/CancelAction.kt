/*
 * Runs one of three cancellation clean-ups, picked by mode; the Throwable passed to invoke is
 * ignored. Mode 0 removes a callback from the main handler, mode 1 clears the task's state field
 * and releases it, and any other mode marks a callback failed while holding the lock object.
 */
package app.core.handler

import connectivity.FirebaseCallback
import store.SyncLock
import sync.AtomicTask

class CancelAction(
    private val mode: Int,
    private val target: Any,
    private val extra: Any
) : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?) {
        when (mode) {
            0 -> (target as MainHandler).handler.removeCallbacks(extra as ChoreographerCallback)
            1 -> {
                val task = target as AtomicTask
                AtomicTask.stateUpdater.set(task, null)
                task.release(null)
            }
            else -> synchronized(target as SyncLock) {
                (extra as FirebaseCallback).markFailed()
            }
        }
    }
}
