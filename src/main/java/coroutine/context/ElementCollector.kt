/*
 * Fold step that writes each element into the array at the shared index and then advances it; the
 * array needs a slot for every element.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ElementCollector(
        val elements: Array<CoroutineContext>,
        val index: Ref.IntRef,
) : Function2<Unit, CoroutineContext.Element, Unit> {
    override fun invoke(unit: Unit, element: CoroutineContext.Element) {
        elements[index.element++] = element
    }
}
