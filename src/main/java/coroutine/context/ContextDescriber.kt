/*
 * Fold step that joins context elements into a comma-separated string, with no separator before
 * the first element.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext

class ContextDescriber : Function2<String, CoroutineContext.Element, String> {
    override fun invoke(acc: String, element: CoroutineContext.Element): String =
            if (acc.isEmpty()) element.toString() else "$acc, $element"
}
