package app.params

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The remote config store and the JSON mapper that turns its config_* values into models.
 */
class ConfigHolder(val jsonMapper: Moshi) {
    val preferenceStore: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * The JSON array stored under [key] as a list of [T]; a missing, blank or unreadable value
     * gives an empty list, and null entries are left out.
     */
    inline fun <reified T> safeReadJsonArray(key: String): List<T> = try {
        preferenceStore.getString(key).takeIf { it.isNotBlank() }
            ?.let { jsonMapper.adapter<List<T?>>(Types.newParameterizedType(List::class.java, T::class.java)).fromJson(it) }
            ?.filterNotNull() ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
