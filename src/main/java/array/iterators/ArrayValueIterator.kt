/*
 * Read-only iterator over an array: hasNext and next defer to the array's own iterator, and remove
 * always throws UnsupportedOperationException.
 */
package array.iterators

/**
 * @see Array.iterator
 */
class ArrayValueIterator(array: Array<Any?>) : MutableIterator<Any?> {
    val delegate: Iterator<Any?> = array.iterator()

    override fun hasNext(): Boolean = delegate.hasNext()

    override fun next(): Any? = delegate.next()

    override fun remove() {
        throw UnsupportedOperationException()
    }
}
