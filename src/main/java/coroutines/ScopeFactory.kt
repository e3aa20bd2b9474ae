package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Makes a scope from a context, as kotlinx.coroutines' CoroutineScope(context) does. */
object ScopeFactory {
    /**
     * If the context holds no Job, CoroutineScope adds a new one.
     */
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
