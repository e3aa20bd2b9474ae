/*
 * Predicate that is true when a type's classifier is a type alias or a type parameter; a type with
 * no classifier descriptor gives false.
 */
package app.typeutils

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object TypeAliasOrParameterFilter : Function1<UnwrappedType, Boolean> {
    override fun invoke(type: UnwrappedType): Boolean {
        val classifier = type.constructor.declarationDescriptor
        return classifier != null && (classifier is TypeAliasDescriptor || classifier is TypeParameterDescriptor)
    }
}
