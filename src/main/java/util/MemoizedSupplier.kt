package util

/** Asks its supplier once, on the first get(), and keeps the answer. */
class MemoizedSupplier(private val supplier: () -> Any) {
    private var value: Any? = null

    /**
     * Synchronized, so concurrent first calls run the supplier only once.
     */
    @Synchronized
    fun get(): Any = value ?: supplier().also { value = it }
}
