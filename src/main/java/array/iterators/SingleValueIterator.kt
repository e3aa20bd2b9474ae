/*
 * Iterator over exactly one value, which may be null. The first next returns it, later calls throw
 * NoSuchElementException, and remove always throws.
 */
package array.iterators

import java.util.NoSuchElementException

class SingleValueIterator(
        val value: Any?
) : MutableIterator<Any?> {

    var unconsumed: Boolean = true

    override fun hasNext(): Boolean = unconsumed

    override fun next(): Any? {
        if (unconsumed) {
            unconsumed = false
            return value
        } else {
            throw NoSuchElementException()
        }
    }

    override fun remove() {
        throw UnsupportedOperationException()
    }
}
