package scope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for blocking I/O work. */
object IoDispatcher {
    /**
     * Shared pool sized for blocking calls; keep them off the main thread.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
