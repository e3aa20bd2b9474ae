/*
 * Reads the native UI default entry from the preference store and parses it as JSON into
 * ConfigNativeUiDefaultModel. The model is then mapped with a NativeUiMapper built on the
 * repository's applicationContext. A blank value, a parse exception or a wrongly typed result
 * returns NativeUiConfigDefaults() instead. The CoroutineScope argument is ignored.
 */
package app.config.remote

import nativemapper.NativeUiMapper
import nativeui.NativeUiConfigDefaults
import app.params.ConfigNativeUiDefaultParam
import com.elnetra.base.config.remote.model.confignativeuidefault.ConfigNativeUiDefaultModel
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

internal class NativeUiConfigLoader(val host: RemoteConfigRepository) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service = host.remoteConfigService
        val remoteConfig = service.preferenceStore
        val jsonMapper = service.jsonMapper
        // The stored value is read by the target type; any other type is parsed from JSON.
        val kClass: KClass<*> = ConfigNativeUiDefaultModel::class
        // Because kClass is always the model class, only the JSON branch below is reached.
        val raw: Any? = when (kClass) {
            String::class -> remoteConfig.getString(ConfigNativeUiDefaultParam.KEY)
            Int::class -> remoteConfig.getLong(ConfigNativeUiDefaultParam.KEY).toInt()
            Boolean::class -> remoteConfig.getBoolean(ConfigNativeUiDefaultParam.KEY)
            Float::class -> remoteConfig.getDouble(ConfigNativeUiDefaultParam.KEY).toFloat()
            Double::class -> remoteConfig.getDouble(ConfigNativeUiDefaultParam.KEY)
            Long::class -> remoteConfig.getLong(ConfigNativeUiDefaultParam.KEY)
            else -> try {
                remoteConfig.getString(ConfigNativeUiDefaultParam.KEY)
                    .takeIf { !it.isBlank() }
                    ?.let { jsonMapper.adapter(ConfigNativeUiDefaultModel::class.java).fromJson(it) }
            } catch (e: Exception) {
                // Parse failures are swallowed here, so a malformed value behaves the same as a
                // missing one.
                null
            }
        }
        val modelNativeUiDefault = raw as? ConfigNativeUiDefaultModel
        return if (modelNativeUiDefault == null) {
            NativeUiConfigDefaults()
        } else {
            // A new mapper is created on each call and given applicationContext, not the
            // repository's context.
            NativeUiMapper(host.applicationContext).map(modelNativeUiDefault)
        }
    }
}
