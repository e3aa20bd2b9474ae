// Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase.kt): a node's value
// as it was when read.
package com.google.firebase.database

class DataSnapshot internal constructor(
    val ref: DatabaseReference,
    private val stored: Any?,
) {
    val key: String? get() = ref.key

    val value: Any? get() = ValueMapper.toPlain(stored)

    /**
     * Children keep insertion order here, whereas the SDK sorts them by key.
     */
    val children: Iterable<DataSnapshot>
        get() = (stored as? Map<*, *>)?.map { (k, v) -> DataSnapshot(ref.child(k as String), v) } ?: emptyList()

    val childrenCount: Long get() = (stored as? Map<*, *>)?.size?.toLong() ?: 0L

    fun exists(): Boolean = stored != null

    fun hasChildren(): Boolean = stored is Map<*, *>

    fun hasChild(path: String): Boolean = child(path).exists()

    fun child(path: String): DataSnapshot {
        var node = stored
        for (segment in FirebaseDatabase.splitPath(path)) node = (node as? Map<*, *>)?.get(segment)
        return DataSnapshot(ref.child(path), node)
    }

    /** The value as [valueType] (a boxed or primitive value class, String, Map, List or a class with setters). */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(valueType: Class<T>): T? = ValueMapper.fromStored(stored, valueType) as T?

    override fun toString(): String = "DataSnapshot { key = $key, value = $value }"
}
