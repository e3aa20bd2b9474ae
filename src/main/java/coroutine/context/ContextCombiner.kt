package coroutine.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Folds an element into an accumulated context, keeping the continuation interceptor as the last element.
 */
class ContextCombiner : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Removing the element's key first means an element with the same key is replaced, not
        // kept twice.
        val result = context.minusKey(element.key)

        // If the element's key was the only entry, the result is just the element.
        return if (result == EmptyCoroutineContext) {
            element
        } else {
            val interceptor = result[ContinuationInterceptor]
            // With no interceptor present, the element is simply appended.
            if (interceptor == null) {
                result + element
            } else {
                // The interceptor is taken out and re-added on top of the remaining elements plus
                // the new one.
                val removed = result.minusKey(ContinuationInterceptor)
                if (removed === EmptyCoroutineContext) {
                    // Nothing else is left besides the interceptor, so it just goes after the element.
                    interceptor + element
                } else {
                    interceptor + (removed + element)
                }
            }
        }
    }
}
