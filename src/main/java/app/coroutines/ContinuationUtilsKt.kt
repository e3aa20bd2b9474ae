/*
 * Returns the intercepted continuation when the receiver is a ContinuationImpl, and otherwise
 * returns the receiver itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

fun Continuation<*>.intercepted(): Continuation<*> {
    var continuation = this
    return (continuation as? ContinuationImpl)?.intercepted() ?: continuation
}
