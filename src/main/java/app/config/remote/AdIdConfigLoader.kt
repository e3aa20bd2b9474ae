/*
 * Reads the ad id entry from the service's preference store and parses it as JSON into
 * ConfigFormatAdIdModel. It then passes each present field through AdIdConverter into the matching
 * slot of an AdPlacementMap. The CoroutineScope argument is not used.
 */
package app.config.remote

import ads.placement.AdPlacementMap
import adid.AdIdConverter
import app.params.ConfigFormatAdIdParam
import com.elnetra.base.config.remote.model.formatadid.ConfigFormatAdIdModel
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

/**
 * Builds an AdPlacementMap from the JSON stored under ConfigFormatAdIdParam.KEY, or an empty map
 * when nothing can be read.
 */
internal class AdIdConfigLoader(val host: RemoteConfigRepository) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service = host.remoteConfigService
        val remoteConfig = service.preferenceStore
        val jsonMapper = service.jsonMapper
        // The stored value is read by the target type; any other type is parsed from JSON.
        val kClass: KClass<*> = ConfigFormatAdIdModel::class
        // kClass is fixed to the model class, so only the else branch runs and the primitive
        // branches never match.
        val raw: Any? = when (kClass) {
            String::class -> remoteConfig.getString(ConfigFormatAdIdParam.KEY)
            Int::class -> remoteConfig.getLong(ConfigFormatAdIdParam.KEY).toInt()
            Boolean::class -> remoteConfig.getBoolean(ConfigFormatAdIdParam.KEY)
            Float::class -> remoteConfig.getDouble(ConfigFormatAdIdParam.KEY).toFloat()
            Double::class -> remoteConfig.getDouble(ConfigFormatAdIdParam.KEY)
            Long::class -> remoteConfig.getLong(ConfigFormatAdIdParam.KEY)
            else -> try {
                // A blank string gives null without parsing, and any exception from the mapper is
                // caught and also gives null.
                remoteConfig.getString(ConfigFormatAdIdParam.KEY)
                    .takeIf { !it.isBlank() }
                    ?.let { jsonMapper.adapter(ConfigFormatAdIdModel::class.java).fromJson(it) }
            } catch (e: Exception) {
                null
            }
        }
        // The safe cast turns a null or a wrongly typed result into null, which selects the empty
        // map.
        val modelAdId = raw as? ConfigFormatAdIdModel
        return if (modelAdId == null) {
            AdPlacementMap()
        } else {
            val adIdConverter = AdIdConverter()
            // Arguments are positional, so their order must match AdPlacementMap's constructor; a
            // null field leaves its slot null.
            AdPlacementMap(
                modelAdId.b?.let { adIdConverter.convert(it) },
                modelAdId.ns?.let { adIdConverter.convert(it) },
                modelAdId.nmf?.let { adIdConverter.convert(it) },
                modelAdId.o?.let { adIdConverter.convert(it) },
                modelAdId.i?.let { adIdConverter.convert(it) },
                modelAdId.r?.let { adIdConverter.convert(it) },
                modelAdId.ri?.let { adIdConverter.convert(it) }
            )
        }
    }
}
