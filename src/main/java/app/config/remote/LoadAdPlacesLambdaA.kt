/*
 * Reads the JSON array stored under the app-open ad places key from the repository's remote config
 * service and turns each element into an ad config. The tier, native UI defaults and placement map
 * given at construction are handed to every mapper.
 */
package app.config.remote

import ads.placement.AdPlacementMap
import app.ads.config.AdPlaceConfigMapper
import ads.model.AdConfig as AdPlaceConfig
import nativeui.NativeUiConfigDefaults
import app.params.AdPlacesAppOpenParam
import tier.CountryTier
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel

internal class LoadAdPlacesLambdaA(
    private val repository: RemoteConfigRepository,
    private val source: CountryTier,
    private val mapper: NativeUiConfigDefaults,
    private val listener: AdPlacementMap,
) {

    /**
     * One mapper is built per element, so the list keeps the array's order and size; an empty
     * array yields an empty list.
     */
    suspend operator fun invoke(): List<AdPlaceConfig> =
        repository.remoteConfigService.safeReadJsonArray<AdPlaceModel>(AdPlacesAppOpenParam.KEY)
            .map { adPlaceModel ->
                AdPlaceConfigMapper(
                    applicationContext = repository.applicationContext,
                    countryTier = source,
                    configNativeUiDefault = mapper,
                    configFormatAdId = listener,
                ).resolveAdConfig(adPlaceModel)
            }
}
