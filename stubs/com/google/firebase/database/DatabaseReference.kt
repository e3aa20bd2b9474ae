// Stand-in for Firebase Realtime Database's DatabaseReference (see FirebaseDatabase.kt): a path in
// the in-process tree.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    internal val segments: List<String>,
) {
    val key: String? get() = segments.lastOrNull()

    val parent: DatabaseReference? get() = if (segments.isEmpty()) null else DatabaseReference(database, segments.dropLast(1))

    fun child(path: String): DatabaseReference = DatabaseReference(database, segments + FirebaseDatabase.splitPath(path))

    fun setValue(value: Any?): Task<Void?> = database.write(mapOf(segments to ValueMapper.toStored(value)))

    fun removeValue(): Task<Void?> = setValue(null)

    /** Each key may be a path below this node; the other children stay as they are. */
    fun updateChildren(update: Map<String, Any?>): Task<Void?> =
        database.write(update.entries.associate { (path, value) ->
            (segments + FirebaseDatabase.splitPath(path)) to ValueMapper.toStored(value)
        })

    /**
     * The task is already complete, read from the in-process tree; Firebase's get() completes
     * later, once the server or cache answers.
     */
    fun get(): Task<DataSnapshot> = Tasks.forResult(DataSnapshot(this, database.valueAt(segments)))

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.addListener(this, listener)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) = database.removeListener(this, listener)

    override fun equals(other: Any?): Boolean =
        other is DatabaseReference && other.database === database && other.segments == segments

    override fun hashCode(): Int = segments.hashCode()

    /**
     * This gives just the path, like /a/b; Firebase gives the node's full URL.
     */
    override fun toString(): String = "/" + segments.joinToString("/")
}
