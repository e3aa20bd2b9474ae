package scheduling

import android.os.Handler
import android.os.Looper

/** Makes a task that runs the given one on the main thread after the delay. */
object Scheduler {
    /**
     * Nothing is posted until the returned function runs; each call posts again.
     */
    fun create(delayMillis: Int, task: Runnable): () -> Unit = {
        Handler(Looper.getMainLooper()).postDelayed(task, delayMillis.toLong())
    }
}
