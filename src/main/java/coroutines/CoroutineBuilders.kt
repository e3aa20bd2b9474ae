package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The coroutine builders in the form the app calls them; they hand on to kotlinx.coroutines. */
object CoroutineBuilders {
    /**
     * Null context or start means EmptyCoroutineContext and CoroutineStart.DEFAULT, the defaults
     * scope.launch uses itself.
     */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /**
     * A failing child of this job does not cancel its siblings.
     */
    fun newSupervisorJob(): CompletableJob = SupervisorJob()
}
