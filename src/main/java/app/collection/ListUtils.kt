package app.collection

/** List helpers the screens call on lists they get untyped (UI state values, geocoder results). */
object ListUtils {
    /**
     * Always a fresh copy; changes to it leave items untouched.
     */
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    fun <T> toList(items: Collection<T>): List<T> = items.toList()

    /**
     * Null both for a null list and for an empty one.
     */
    fun <T> firstOrNull(items: List<T>?): T? = items?.firstOrNull()

    /** The item at [index], or null when [items] is null or shorter. */
    fun <T> getOrNull(index: Int, items: List<T>?): T? = items?.getOrNull(index)

    /** A sorted copy of [items]. */
    fun <T> sort(comparator: Comparator<in T>, items: Iterable<T>): List<T> = items.sortedWith(comparator)

    fun concat(first: String, second: String): String = first + second

    /** Appends [value] and [suffix] to [builder] (a data class's toString tail). */
    @JvmStatic
    fun appendAndBuild(value: Int, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

    /**
     * Appends to the caller's builder and returns its whole content, not just the added part.
     */
    @JvmStatic
    fun appendToString(builder: StringBuilder, value: Boolean, suffix: String): String = builder.append(value).append(suffix).toString()
}
