// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served, and its
// server can't be reached here). It holds the values a fetch reads from a JSON file on this
// machine: the system property `elnetra.remoteconfig.file` names a file holding one JSON object,
// key -> value (a nested object or array is kept as its JSON text). fetchAndActivate() reads the
// file and makes its values the active ones; a key without a value reads as Firebase's static
// default ("", 0, false), on which the app's own defaults take over.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import org.json.JSONObject
import java.io.File

class FirebaseRemoteConfig private constructor() {

    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()

    /** Reads the values file; a missing property gives no values, an unreadable file fails the task. */
    private fun fetch(): Task<Void?> {
        val path = System.getProperty(VALUES_FILE_PROPERTY)
        return try {
            val values = HashMap<String, String>()
            if (!path.isNullOrBlank()) {
                val json = JSONObject(File(path).readText())
                json.keys().forEach { key -> values[key] = json.get(key).toString() }
            }
            synchronized(this) { fetched = values }
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(FirebaseRemoteConfigException("Fetch failed: ${e.message}", e))
        }
    }

    /** True when fetched values were made active, false when there was nothing new to activate. */
    private fun activate(): Task<Boolean> = synchronized(this) {
        val values = fetched ?: return Tasks.forResult(false)
        fetched = null
        val changed = values != active
        active = values
        Tasks.forResult(changed)
    }

    /**
     * Unlike Firebase, which fetches from its server and completes the task later, this reads the
     * file and returns an already completed task, and is never throttled.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val fetch = fetch()
        return if (fetch.isSuccessful) activate() else Tasks.forException(fetch.exception!!)
    }

    private fun value(key: String): String? = synchronized(this) { active[key] }

    fun getString(key: String): String = value(key) ?: DEFAULT_VALUE_FOR_STRING

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    fun getBoolean(key: String): Boolean =
        value(key)?.trim()?.lowercase()?.let { it in TRUE_VALUES } ?: DEFAULT_VALUE_FOR_BOOLEAN

    companion object {
        const val VALUES_FILE_PROPERTY = "elnetra.remoteconfig.file"
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

open class FirebaseRemoteConfigException : FirebaseException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}

class FirebaseRemoteConfigServerException(
    val httpStatusCode: Int,
    message: String,
    val code: Int
) : FirebaseRemoteConfigException(message)

class FirebaseRemoteConfigFetchThrottledException(val throttleEndTimeMillis: Long) :
    FirebaseRemoteConfigException("Fetch was throttled.")
