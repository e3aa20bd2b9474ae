/*
 * Two-argument predicate that is true only for the exact pair (a, b).
 */
package ma

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class OverridesMatcher(
    private val a: CallableDescriptor,
    private val b: CallableDescriptor
) : Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> {
    override fun invoke(found: DeclarationDescriptor, superDescriptor: DeclarationDescriptor): Boolean {
        // Uses equals on each side, so a swapped pair (b, a) gives false.
        return found == a && superDescriptor == b
    }
}
