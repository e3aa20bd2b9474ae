package app.resources2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the background dispatcher with an empty block.
 */
internal class DispatchLauncher : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The block is empty, so this only suspends across a dispatcher switch and returns.
        withContext(Dispatchers.Default) { }
    }
}
