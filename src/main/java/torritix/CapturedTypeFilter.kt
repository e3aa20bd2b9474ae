/*
 * A predicate object, callable as a function, that is true only for types whose constructor is a
 * CapturedTypeConstructor.
 */
package torritix

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object CapturedTypeFilter : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        return type.constructor is CapturedTypeConstructor
    }
}
