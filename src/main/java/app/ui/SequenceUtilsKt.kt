/*
 * Builds the standard library's flattening and generator sequences directly from these helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import app.guide.DependencyProvider
import kotlin.sequences.ConstrainedOnceSequence
import kotlin.sequences.FlatteningSequence
import kotlin.sequences.Sequence
import kotlin.sequences.TransformingSequence

fun <T> Sequence<Sequence<T>>.flatten(): Sequence<T> {
    val iterator = PropertyKeyMapper(0) as (Any?) -> Iterator<T>
    // A TransformingSequence is unwrapped, so its transformer and the iterator step run inside one
    // FlatteningSequence instead of two nested layers.
    return if (this is TransformingSequence<*, *>) {
        FlatteningSequence(this.sequence as Sequence<Any?>, this.transformer as (Any?) -> Any?, iterator)
    } else {
        FlatteningSequence(this, PropertyKeyMapper(1), iterator)
    }
}

/**
 * The seed and every later value come from calling nextFunction, and the result can be iterated
 * only once.
 */
fun <T : Any> generateSequence(nextFunction: () -> T?): Sequence<T> =
    ConstrainedOnceSequence(GeneratorSequence(nextFunction, DispatchingFunction(nextFunction, 0) as (T) -> T?))

/**
 * A null state yields EmptySequence at once, so nextFunction is never called.
 */
fun <T : Any> generateSequence(state: T?, nextFunction: (T) -> T?): Sequence<T> =
    if (state == null) EmptySequence else GeneratorSequence(DependencyProvider(state, 1), nextFunction)
