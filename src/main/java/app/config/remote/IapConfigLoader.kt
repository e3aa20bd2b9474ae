/*
 * Reads the IAP entry from the preference store, parses it into ConfigIapModel and builds a
 * ConfigIap from it. Top-level fields form the base, with hard-coded defaults used wherever a
 * field is null. One override model is then chosen: the "vn" property, the property named by
 * countryCode, or the tier1/2/3 block that matches the resolver's tier. Each non-null field of
 * that override replaces the base value. If nothing parses, IapResolver.defaultConfig is returned
 * and no resolver is built.
 */
package app.config.remote

import app.billing.config.ConfigIap
import app.params.ConfigIapParam
import com.elnetra.base.config.remote.model.iap.ConfigIapModel
import tier.CountryTier
import tier.CountryTier1
import tier.CountryTier2
import tier.CountryTier3
import iap.IapResolver
import conscrypt.AppUtils
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineScope

internal class IapConfigLoader(
    val host: RemoteConfigRepository,
    val tier: CountryTier?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service = host.remoteConfigService
        val remoteConfig = service.preferenceStore
        val jsonMapper = service.jsonMapper
        // The stored value is read by the target type; any other type is parsed from JSON.
        val kClass: KClass<*> = ConfigIapModel::class
        val raw: Any? = when (kClass) {
            String::class -> remoteConfig.getString(ConfigIapParam.key)
            Int::class -> remoteConfig.getLong(ConfigIapParam.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(ConfigIapParam.key)
            Float::class -> remoteConfig.getDouble(ConfigIapParam.key).toFloat()
            Double::class -> remoteConfig.getDouble(ConfigIapParam.key)
            Long::class -> remoteConfig.getLong(ConfigIapParam.key)
            else -> try {
                remoteConfig.getString(ConfigIapParam.key)
                    .takeIf { !it.isBlank() }
                    ?.let { jsonMapper.adapter(ConfigIapModel::class.java).fromJson(it) }
            } catch (e: Exception) {
                null
            }
        }
        val model = raw as? ConfigIapModel
        if (model == null) {
            return IapResolver.defaultConfig
        }
        // The resolver supplies the context used for countryCode and the tier that is read back
        // when choosing a tier block.
        val resolver = IapResolver(
            context = host.context,
            tier = tier
        )
        // countryCode holds the lowercased AppUtils.getPackageName result, and it is compared
        // against the lowercased disabled list.
        val countryCode = AppUtils.getPackageName(
            context = resolver.context
        ).lowercase()
        // Null flags default to true, a null close delay defaults to 3000, and null SKUs default
        // to the listed weekly subscriptions.
        var enableIapByCountry = model.isEnable ?: true
        var showInHome = model.isShowInHome ?: true
        var showWhenScan = model.isShowWhenScan ?: true
        var showWhenRecover = model.isShowWhenRecover ?: true
        var showWhenRecoverSuccess = model.isShowWhenRecoverSuccess ?: true
        var showWhenReOpenApp = model.isShowWhenReOpenApp ?: true
        var disabledCountries = model.disableByCountries?.map { it.lowercase() } ?: emptyList()
        var timeShowClose = model.timeDelayToShowIconClose?.toLong() ?: 3000L
        var mainSku = model.sku ?: "filesrecovery.subscriptions.weekly"
        var skuList = model.skuList ?: listOf(
            "filesrecovery.subscriptions.weekly",
            "filesrecovery.subscriptions.weekly15",
            "filesrecovery.subscriptions.weekly20",
            "filesrecovery.subscriptions.weekly25",
            "filesrecovery.subscriptions.weekly30"
        )
        val tier1 = model.tier1
        val tier2 = model.tier2
        val tier3 = model.tier3

        // The property is found by name through reflection; a missing property, a failing getter
        // or a failed cast all give null.
        var tierOverride: ConfigIapModel? = try {
            ConfigIapModel::class.memberProperties
                .find { it.name == "vn" }
                ?.getter?.call(model) as ConfigIapModel?
        } catch (e: Exception) {
            null
        }

        // The "vn" entry applies only while "vi" is in the list; otherwise the entry named by the country code.
        if (tierOverride == null || !AppUtils.getCountryList().contains("vi")) {
            // This replaces any "vn" result, so when "vi" is absent the "vn" entry is discarded
            // even if it was found.
            tierOverride = try {
                ConfigIapModel::class.memberProperties
                    .find { it.name == countryCode }
                    ?.getter?.call(model) as ConfigIapModel?
            } catch (e: Exception) {
                null
            }
        }

        val resolvedTier = resolver.tier
        // The tier blocks are used only when no named override was found. For example, a
        // CountryTier2 resolver with tier2 null gives no override at all.
        val tierOverrideRef = tierOverride ?: when {
            resolvedTier is CountryTier1 && tier1 != null -> tier1
            resolvedTier is CountryTier2 && tier2 != null -> tier2
            resolvedTier is CountryTier3 && tier3 != null -> tier3
            else -> null
        }

        // Only non-null override fields replace base values, so an override that sets only sku
        // changes mainSku and keeps every flag.
        if (tierOverrideRef != null) {
            tierOverrideRef.isEnable?.let { enableIapByCountry = it }
            tierOverrideRef.isShowInHome?.let { showInHome = it }
            tierOverrideRef.isShowWhenScan?.let { showWhenScan = it }
            tierOverrideRef.isShowWhenRecover?.let { showWhenRecover = it }
            tierOverrideRef.isShowWhenRecoverSuccess?.let { showWhenRecoverSuccess = it }
            tierOverrideRef.isShowWhenReOpenApp?.let { showWhenReOpenApp = it }
            // The replacement list is lowercased, like the base list, so the contains check below
            // stays case-insensitive.
            tierOverrideRef.disableByCountries?.let { countries ->
                disabledCountries = countries.map { it.lowercase() }
            }
            tierOverrideRef.timeDelayToShowIconClose?.let { timeShowClose = it.toLong() }
            tierOverrideRef.sku?.let { mainSku = it }
            tierOverrideRef.skuList?.let { skuList = it }
        }

        // Both conditions must hold for enable. For example, with the flag true, disabledCountries
        // ["xx"] and countryCode "xx", enable is false.
        return ConfigIap(
            enable = enableIapByCountry && !disabledCountries.contains(countryCode),
            showInHome = showInHome,
            showWhenScan = showWhenScan,
            showWhenRecover = showWhenRecover,
            showWhenRecoverSuccess = showWhenRecoverSuccess,
            showWhenReOpenApp = showWhenReOpenApp,
            timeDelayToShowIconClose = timeShowClose,
            sku = mainSku,
            skuList = skuList
        )
    }
}
