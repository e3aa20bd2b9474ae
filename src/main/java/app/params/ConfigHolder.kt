package app.params

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi

/**
 * The remote config store and the JSON mapper that turns its config_* values into models.
 */
class ConfigHolder(val jsonMapper: Moshi) {
    val preferenceStore: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
