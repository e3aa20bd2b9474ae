/*
 * Predicate that is true only for a type parameter declared by a type alias, such as T in
 * typealias Box<T> = List<T>; a class's type parameter or a plain type gives false.
 */
package app.typeutils

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object TypeAliasParameterFilter : Function1<UnwrappedType, Boolean> {
    override fun invoke(type: UnwrappedType): Boolean {
        val classifier = type.constructor.declarationDescriptor
        return classifier != null && classifier is TypeParameterDescriptor && classifier.containingDeclaration is TypeAliasDescriptor
    }
}
