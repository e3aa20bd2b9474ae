/*
 * Builds a SequenceIterator whose next step is the block's continuation. The continuation is
 * created with the iterator as both its receiver and the completion it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.jvm.functions.Function2

class SequenceBuilder {

    companion object {
        fun createContinuation(block: Function2<*, *, *>): SequenceIterator {
            val sequenceIterator = SequenceIterator()
            sequenceIterator.nextStep = (block as BaseContinuationImpl).create(sequenceIterator, sequenceIterator)
            return sequenceIterator
        }
    }
}
