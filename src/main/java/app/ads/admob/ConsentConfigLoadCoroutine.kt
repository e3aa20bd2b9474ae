/*
 * Builds the debug consent settings from the EU consent model stored in the remote config
 * preferences. If no model can be read, it falls back to debugging off with no test devices. It
 * first stores the UMP consent information on the manager, then reads the value under
 * ConfigEuConsentParam.KEY. Because modelClass is fixed to ConfigEuConsentModel, only the JSON
 * branch of the type dispatch can run.
 */
package app.ads.admob

import app.config.remote.RemoteConfigRepository
import app.params.ConfigEuConsentParam
import com.google.android.ump.UserMessagingPlatform
import com.elnetra.base.config.remote.model.euconsent.ConfigEuConsentModel
import debugconfig.DebugAdConfig
import kotlin.reflect.KClass

suspend fun AdmobManager.consentConfigLoadCoroutine(
): DebugAdConfig {
    consentInformation = UserMessagingPlatform.getConsentInformation(context)
    val configHolder = (remoteConfigRepository as RemoteConfigRepository).remoteConfigService
    val preferenceStore = configHolder.preferenceStore
    val jsonMapper = configHolder.jsonMapper
    val key = ConfigEuConsentParam.KEY
    // The stored value is read by the model's type; any other class is parsed from JSON
    val modelClass: KClass<*> = ConfigEuConsentModel::class
    val value: Any? = when (modelClass) {
        String::class -> preferenceStore.getString(key)
        Int::class -> preferenceStore.getLong(key).toInt()
        Boolean::class -> preferenceStore.getBoolean(key)
        Float::class -> preferenceStore.getDouble(key).toFloat()
        Double::class -> preferenceStore.getDouble(key)
        Long::class -> preferenceStore.getLong(key)
        else -> try {
            val json = preferenceStore.getString(key)
            // A blank string gives null, and so does any parse exception. Both lead to the default
            // config.
            if (!json.isBlank()) {
                jsonMapper.adapter(ConfigEuConsentModel::class.java).fromJson(json)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
    // A missing debugIsEEA counts as false, and null hashes are dropped, so ["a", null] becomes
    // ["a"].
    return (value as? ConfigEuConsentModel)?.let { config ->
        DebugAdConfig(
            debugEnabled = config.debugIsEEA ?: false,
            debugListTestDeviceHashedId = config.debugListTestDeviceHashedId?.filterNotNull().orEmpty()
        )
    } ?: DebugAdConfig(false, emptyList())
}
