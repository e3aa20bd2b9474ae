// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served and
// its server can't be reached here): one in-process JSON tree for the app. A reference names a
// path ("users/abc"); setValue/updateChildren write plain values (String, Long, Double, Boolean),
// maps (nested nodes), lists (nodes keyed "0", "1", ...) and objects (their getters, less
// @Exclude); null or an empty node removes the entry. Value listeners get the node's snapshot when
// added and after each write that changes it, on the main looper as the SDK calls them; a snapshot
// maps back to a class through its no-argument constructor and setters (DataSnapshot.getValue).
// Tasks complete at once. Nothing is kept across processes.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDatabase private constructor() {

    private var root: Any? = null
    private val registrations = ArrayList<Pair<DatabaseReference, ValueEventListener>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun getReference(): DatabaseReference = DatabaseReference(this, emptyList())

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, splitPath(path))

    internal fun valueAt(path: List<String>): Any? = synchronized(this) {
        var node = root
        for (segment in path) node = (node as? Map<*, *>)?.get(segment) ?: return null
        node
    }

    /** Writes each path -> value pair (already in stored form), then tells the listeners whose node changed. */
    internal fun write(writes: Map<List<String>, Any?>): Task<Void?> {
        val changed = synchronized(this) {
            val before = registrations.map { valueAt(it.first.segments) }
            // Writes apply in map order, so of two overlapping paths the later one wins, whereas
            // the SDK's updateChildren rejects an update where one path is an ancestor of another.
            writes.forEach { (path, value) -> root = setAt(root, path, 0, value) }
            registrations.filterIndexed { i, reg -> valueAt(reg.first.segments) != before[i] }
        }
        changed.forEach { (ref, listener) -> deliver(ref, listener) }
        return Tasks.forResult(null)
    }

    internal fun addListener(ref: DatabaseReference, listener: ValueEventListener) {
        synchronized(this) { registrations.add(ref to listener) }
        deliver(ref, listener)
    }

    internal fun removeListener(ref: DatabaseReference, listener: ValueEventListener) {
        synchronized(this) { registrations.removeAll { it.first == ref && it.second === listener } }
    }

    private fun deliver(ref: DatabaseReference, listener: ValueEventListener) {
        mainHandler.post {
            val stillListening = synchronized(this) {
                registrations.any { it.first == ref && it.second === listener }
            }
            if (stillListening) listener.onDataChange(DataSnapshot(ref, valueAt(ref.segments)))
        }
    }

    /** Copies the nodes along the path, so a value read before a write keeps its contents. */
    private fun setAt(node: Any?, path: List<String>, index: Int, value: Any?): Any? {
        if (index == path.size) return value
        val map = LinkedHashMap<String, Any>()
        (node as? Map<*, *>)?.forEach { (k, v) -> map[k as String] = v!! }
        val child = setAt(map[path[index]], path, index + 1, value)
        if (child == null) map.remove(path[index]) else map[path[index]] = child
        return map.ifEmpty { null }
    }

    companion object {
        private val shared by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared

        internal fun splitPath(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }
    }
}
