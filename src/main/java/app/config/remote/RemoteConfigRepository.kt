/*
 * Turns remote-config entries held in remoteConfigService.preferenceStore into typed settings for
 * each ad format, the app, the daily schedule and the splash, language and introduction screens.
 * Each parse method reads one key and decodes its JSON with remoteConfigService.jsonMapper. When
 * the entry is blank or cannot be decoded, it returns the matching DEFAULT object. Otherwise it
 * picks one nested override: the "vn" model when the device languages include "vi", else a
 * property named after the lowercased country code, else tier1, tier2 or tier3 by CountryTier.
 * Each output field takes the override's value, then the top-level value, then a literal. The
 * getConfig methods return an assigned field when set and otherwise parse on every call, using
 * getUserTier to map the country to a tier from comma-separated lists.
 */
package app.config.remote

import ads.model.AdConfig
import ads.model.AdFormat
import ads.model.DefaultAdConfig
import ads.model.DefaultAdType
import adconfig.AdConfigSet
import adconfig.BannerAdsConfig
import app.params.ConfigCountriesDisableAdsParam
import app.params.ConfigPreventAdClickParam
import com.elnetra.base.config.remote.model.configads.ConfigPreventAdClickModel
import adconfig.InterstitialAdsConfig
import adconfig.NativeAdsConfig
import adconfig.RewardedAdsConfig
import adconfig.RewardedInterstitialAdsConfig
import android.content.Context
import android.graphics.Color
import android.util.Log
import app.analytics.AnalyticsManager
import app.config.country.CountryAwareFeatures
import app.config.country.CountryAwareRetry
import app.config.country.CountryAwareSettings
import app.intro.config.AdPagePositionConfig
import app.intro.config.AdTimingConfig
import app.intro.config.CtaStyle
import app.intro.config.IntroLayoutConfig
import app.intro.config.ItemBackgroundStyle
import app.location2.LocationConfig
import app.params.ConfigAdsAppOpenParam
import app.params.ConfigAdsBannerParam
import app.params.ConfigAdsInterstitialParam
import app.params.ConfigAdsNativeParam
import app.params.ConfigAdsRewardedInterstitialParam
import app.params.ConfigAdsRewardedParam
import app.params.ConfigAppParam
import app.params.ConfigHolder
import app.params.ConfigScheduleDailyParam
import app.params.ConfigScreenIntroductionParam
import app.params.ConfigScreenLanguageParam
import app.params.ConfigScreenSplashParam
import appconfig.AppConfig
import appdefaults.AppConfigDefault
import com.elnetra.base.config.remote.model.configads.ConfigAdsModel
import com.elnetra.base.config.remote.model.configapp.ConfigAppModel
import com.elnetra.base.config.remote.model.configscheduledaily.ConfigScheduleDailyModel
import com.elnetra.base.config.remote.model.configscreen.ConfigScreenIntroductionModel
import com.elnetra.base.config.remote.model.configscreen.ConfigScreenLanguageModel
import com.elnetra.base.config.remote.model.configscreen.ConfigScreenSplashModel
import contract.RemoteConfigSource
import app.tiers.AppOpenAdsDefault
import app.tiers.BannerAdsDefault
import app.tiers.InterstitialAdsDefault
import app.tiers.NativeAdsDefault
import app.tiers.RewardedAdsDefault
import app.tiers.RewardedInterstitialAdsDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import schedule.LocationSettings
import tier.CountryTier
import tier.CountryTier1
import tier.CountryTier2
import tier.CountryTier3
import tier.UnknownUserTier
import conscrypt.AppUtils
import java.util.Locale
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties

/**
 * Remote config repository
 *
 * Reads remote config values and resolves them for the user's country tier
 */
class RemoteConfigRepository @Inject constructor(
    val applicationContext: Context,
    val analyticsManager: AnalyticsManager,
    val remoteConfigService: ConfigHolder
) : RemoteConfigSource {

    /**
     * Coroutine scope on the main dispatcher. The SupervisorJob keeps one failing child coroutine
     * from cancelling its siblings or the scope itself.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Created with no replay and no extra buffer. Emit therefore suspends until every current
     * collector has taken the Unit, and an emit with no collectors is dropped rather than kept for
     * later ones.
     */
    val dataStore = MutableSharedFlow<Unit>()
    /**
     * Read-only view of dataStore for collectors; only code that holds dataStore itself can emit.
     */
    val cacheWrapper = dataStore.asSharedFlow()

    var initialized = false

    var adPlaces: List<AdConfig>? = null
    /**
     * findAdPlace reads this list before the banner, native and fullscreen lists, so an app-open
     * entry wins when two lists hold the same label. A null list adds nothing to the search.
     */
    var adPlacesAppOpenCache: List<AdConfig>? = null
    /**
     * Second in findAdPlace's search order, after the app-open list and before native and
     * fullscreen.
     */
    var adPlacesBannerCache: List<AdConfig>? = null
    /**
     * Third in findAdPlace's search order, so its entries lose to an app-open or banner entry with
     * the same label.
     */
    var adPlacesNativeCache: List<AdConfig>? = null
    /**
     * Searched last by findAdPlace; an entry here is returned only when no earlier list has the
     * same label.
     */
    var adPlacesFullscreenCache: List<AdConfig>? = null

    // Country tiers list
    private val tier1Countries: List<String> by lazy {
        // Computed on first access and kept for the life of this instance, so later changes to the
        // stored tier-1 string are not seen. Each comma-separated part is trimmed and upper-cased
        // with Locale.ROOT, and blank parts are dropped: " us, gb ,,Fr" gives [US, GB, FR].
        remoteConfigService.preferenceStore.getString(CountryTiersParam.KEY_TIER_1)
            .split(',').map { it.trim().uppercase(Locale.ROOT) }.filterNot { it.isBlank() }
    }

    /**
     * Parsed once with the same rules as tier1Countries. getUserTier checks this list only after
     * tier1Countries misses, so a code listed in both resolves to CountryTier1.
     */
    private val tier2Countries: List<String> by lazy {
        remoteConfigService.preferenceStore.getString(CountryTiersParam.KEY_TIER_2)
            .split(',').map { it.trim().uppercase(Locale.ROOT) }.filterNot { it.isBlank() }
    }

    /** Upper-cased codes of the countries where ads are off (config_countries_disable_ads, comma-separated). */
    val countriesDisableAds: List<String>
        get() = remoteConfigService.preferenceStore.getString(ConfigCountriesDisableAdsParam.KEY)
            .split(',').map { it.trim().uppercase(Locale.ROOT) }.filterNot { it.isBlank() }

    /** config_prevent_ad_click as stored; null when it is blank or not valid JSON. */
    fun getConfigPreventAdClick(): ConfigPreventAdClickModel? = try {
        // Reads the raw string on every call. Nothing here keeps the decoded model, so each call
        // requests an adapter and decodes again.
        val json = remoteConfigService.preferenceStore.getString(ConfigPreventAdClickParam.KEY)
        // The blank check returns null directly, so the decoder never runs on blank text.
        if (json.isBlank()) null
        else remoteConfigService.jsonMapper.adapter(ConfigPreventAdClickModel::class.java).fromJson(json)
    } catch (e: Exception) {
        // Any exception from the store, the adapter or the decoder, including malformed JSON, ends
        // here as null rather than reaching the caller.
        null
    }

    // Cached configs; when a cache is empty, the getters below parse a fresh config without storing it
    var appOpenAdsConfig: AdConfigSet? = null

    /**
     * Calls getUserTier only on the fallback path. If appOpenAdsConfig has been assigned, the
     * stored value is returned whatever the current country, so a changed country shows up only
     * while the field is null.
     */
    fun getConfigAppOpenAds(): AdConfigSet {
        // Copying the mutable property into a local lets the null check smart-cast it, which
        // Kotlin does not allow on a var property. It also means a single read decides both the
        // check and the returned value.
        var config = appOpenAdsConfig
        if (config == null) {
            // The tier is worked out afresh here, so each fallback call reads the country code
            // again before parsing.
            config = parseAppOpenAdsConfig(getUserTier())
            Log.e("ALO","getConfigAppOpenAds" )

        }
        return config
    }

    var bannerAdsConfig: BannerAdsConfig? = null

    /**
     * Falls back to parseBannerAdsConfig, the only parser that resolves
     * bannerCollapsibleTimeInterval; that value is 45 when no level of the JSON sets it.
     */
    fun getConfigBannerAds(): BannerAdsConfig {
        var config = bannerAdsConfig
        if (config == null) {
            config = parseBannerAdsConfig(getUserTier())
            Log.e("ALO","getConfigBannerAds" )

        }
        return config
    }

    var interstitialAdsConfig: InterstitialAdsConfig? = null

    /**
     * Falls back to parseInterstitialAdsConfig, which carries the per-session limits. With no
     * values at any level, the result has maxShowPerSession 10, timePerSession 600 and
     * timeInterval 37.
     */
    fun getConfigInterstitialAds(): InterstitialAdsConfig {
        var config = interstitialAdsConfig
        if (config == null) {
            config = parseInterstitialAdsConfig(getUserTier())
            Log.e("ALO","getConfigInterstitialAds" )

        }
        return config
    }

    var nativeAdsConfig: NativeAdsConfig? = null

    /** Same rule as getConfigBannerAds, for the native key. */
    fun getConfigNativeAds(): NativeAdsConfig {
        var config = nativeAdsConfig
        if (config == null) {
            // Falls back to parseNativeAdsConfig, whose result carries only the retry count, the
            // two delay lists and the two disable times.
            config = parseNativeAdsConfig(getUserTier())
        }
        return config
    }

    var rewardedAdsConfig: RewardedAdsConfig? = null

    /**
     * The fallback parse returns a RewardedAdsConfig whose isWaitLoadToShow is false unless the
     * override or the top-level JSON sets it.
     */
    fun getConfigRewardedAds(): RewardedAdsConfig {
        var config = rewardedAdsConfig
        if (config == null) {
            config = parseRewardedAdsConfig(getUserTier())
            Log.e("ALO","getConfigRewardedAds" )

        }
        return config
    }

    var rewardedInterstitialAdsConfig: RewardedInterstitialAdsConfig? = null

    /**
     * Reads ConfigAdsRewardedInterstitialParam.KEY on the fallback path. It follows the same
     * override order as the rewarded getter, but from an independent JSON entry, so the two can
     * differ.
     */
    fun getConfigRewardedInterstitialAds(): RewardedInterstitialAdsConfig {
        var config = rewardedInterstitialAdsConfig
        if (config == null) {
            config = parseRewardedInterstitialAdsConfig(getUserTier())
            Log.e("ALO","getConfigRewardedInterstitialAds" )

        }
        return config
    }

    var appConfigRaw: AppConfig? = null

    /**
     * The fallback builds an AppConfig from ConfigAppParam.KEY. With an empty decoded object, the
     * navigation bar is hidden and the splash timer is 300.
     */
    fun getConfigAppRaw(): AppConfig {
        var config = appConfigRaw
        if (config == null) {
            config = parseAppConfigRaw(getUserTier())
            Log.e("ALO","getConfigAppRaw" )

        }
        return config
    }

    var scheduleDailyConfig: LocationSettings? = null

    var splashScreenConfig: AdTimingConfig? = null

    /**
     * The fallback parses the splash key. With no progress values at any level, progressTime is 30
     * and progressPerCycle is 10.
     */
    fun getConfigSplashScreen(): AdTimingConfig {
        var config = splashScreenConfig
        if (config == null) {
            config = parseSplashScreenConfig(getUserTier())
            Log.e("ALO","getConfigSplashScreen" )

        }
        return config
    }

    var languageScreenConfig: IntroLayoutConfig? = null

    /**
     * The fallback parses the language-screen key, including CTA colours decoded with
     * Color.parseColor. An unreadable colour becomes null rather than failing the call.
     */
    fun getConfigLanguageScreen(): IntroLayoutConfig {
        var config = languageScreenConfig
        if (config == null) {
            config = parseLanguageScreenConfig(getUserTier())
            Log.e("ALO","getConfigLanguageScreen" )

        }
        return config
    }

    var introductionScreenConfig: AdPagePositionConfig? = null

    /**
     * The fallback parses the introduction-screen key. Every ad page position list defaults to
     * empty when no level supplies one.
     */
    fun getConfigIntroductionScreen(): AdPagePositionConfig {
        var config = introductionScreenConfig
        if (config == null) {
            config = parseIntroductionScreenConfig(getUserTier())
            Log.e("ALO","getConfigIntroductionScreen" )

        }
        return config
    }

    /**
     * Get user tier based on country
     */
    fun getUserTier(): CountryTier {
        // Upper-casing with Locale.ROOT matches how the tier lists were normalised. It also keeps
        // locale-specific case rules, such as the Turkish dotless i, from changing a code.
        val countryCode = AppUtils.getCountryCode(applicationContext).uppercase(Locale.ROOT)

        // A blank code returns before the lazy tier lists are touched, so those lists are not read
        // on this path.
        if (countryCode.isBlank()) return UnknownUserTier

        // Only three results come from here: CountryTier1, CountryTier2 or UnknownUserTier. With
        // tier-1 list [US, GB] and tier-2 list [DE], code "de" becomes "DE" and gives
        // CountryTier2, while "fr" gives UnknownUserTier. The parse methods' CountryTier3 branch
        // is reached only when a caller passes CountryTier3 directly.
        return when {
            tier1Countries.contains(countryCode) -> {
                CountryTier1
            }

            tier2Countries.contains(countryCode) -> {
                CountryTier2
            }

            else -> {
                UnknownUserTier
            }
        }
    }

    /**
     * Builds a fresh combined list on each call from whichever caches are non-null. It returns the
     * first entry whose label equals adPlaceName exactly, case included. With no match, or all
     * four caches null, it returns a new DefaultAdConfig, so the result is never null.
     */
    fun findAdPlace(adPlaceName: String): AdConfig {
        // A new local list on each call; the cache lists are only read here, never changed.
        val adPlaces = mutableListOf<AdConfig>()
        if (adPlacesAppOpenCache == null) {
            Log.e("ALO", "adPlacesAppOpenCache is null")
        }
        if (adPlacesBannerCache == null) {
            Log.e("ALO", "adPlacesBannerCache is null")
        }
        if (adPlacesNativeCache == null) {
            Log.e("ALO", "adPlacesNativeCache is null")
        }
        if (adPlacesFullscreenCache == null) {
            Log.e("ALO", "adPlacesFullscreenCache is null")
        }
        // The append order sets the priority: app open, then banner, then native, then fullscreen.
        adPlacesAppOpenCache?.let { adPlaces.addAll(it) }
        adPlacesBannerCache?.let { adPlaces.addAll(it) }
        adPlacesNativeCache?.let { adPlaces.addAll(it) }
        adPlacesFullscreenCache?.let { adPlaces.addAll(it) }
        // Plain string equality, so "Home_Banner" and "home_banner" count as different labels.
        return adPlaces.firstOrNull { it.label == adPlaceName }
            ?: DefaultAdConfig()
    }
    /**
     * Resolves app-open ad timing. Every parse method below repeats this flow with its own key and
     * model. It decodes the top-level JSON and returns the shared DEFAULT if that fails. Otherwise
     * it picks one nested override and fills each field from the override, then the top level,
     * then a literal. countryTier reaches the choice only through the default holder built below.
     */
    fun parseAppOpenAdsConfig(countryTier: CountryTier): AdConfigSet {
        // The store and mapper are fetched once and captured by the getParam lambda.
        val preferenceStore = remoteConfigService.preferenceStore
        val jsonMapper = remoteConfigService.jsonMapper
        // The try covers only reading and decoding. Any exception there, such as malformed JSON,
        // becomes a null model and so leads to the DEFAULT return.
        val model = try {
            // Generic reader keyed by the requested class. Scalar classes return the stored value
            // directly, but the trailing as? ConfigAdsModel turns any non-model result into null,
            // so only the JSON branch can produce a usable value. The call below always requests
            // ConfigAdsModel::class, which lands in that branch.
            val getParam = { key: String, kClazz: KClass<*> ->
                when (kClazz) {
                    String::class -> preferenceStore.getString(key)
                    // Stored as a long and narrowed with toInt, which keeps the low 32 bits:
                    // 4294967297 would read as 1.
                    Int::class -> preferenceStore.getLong(key).toInt()
                    Boolean::class -> preferenceStore.getBoolean(key)
                    // Stored as a double and narrowed to float, so precision beyond float is lost.
                    Float::class -> preferenceStore.getDouble(key).toFloat()
                    Double::class -> preferenceStore.getDouble(key)
                    Long::class -> preferenceStore.getLong(key)
                    else -> {
                        // Blank text becomes null here, so the decoder never runs on a blank entry
                        // and the model ends up null.
                        preferenceStore.getString(key).let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            // A new adapter is requested on every call. The decoder may itself
                            // return null, and the as? cast passes that null through.
                            jsonMapper.adapter(
                                ConfigAdsModel::class.java
                            ).fromJson(
                                it
                            )
                        }
                    }
                } as? ConfigAdsModel
            }
            // Reads the app-open key as JSON; the result is either a decoded model or null.
            getParam(
                ConfigAdsAppOpenParam.KEY,
                ConfigAdsModel::class
            )
        } catch (e: Exception) {
            null
        }
        // Returns before the country or tier is looked at, so a missing or broken entry gives the
        // same object for every country.
        if (model == null) {
            return AppOpenAdsDefault.DEFAULT
        }
        // Built only on the decoded path. Its context supplies the country code, and its
        // countryTier picks the tier override below.
        val defaultValue = AppOpenAdsDefault(applicationContext, countryTier)
        val isWaitLoadToShow = model.isWaitLoadToShow
        // Top-level fallbacks: a JSON without timeInterval gives 1, and a missing maxRetryCount
        // gives 0.
        val timeInterval = model.timeInterval ?: 1L
        val maxRetryCount = model.maxRetryCount ?: 0
        // Null elements are dropped and a missing list becomes empty: [5, null, 10] gives [5, 10].
        val delayTimesD = model.delayTimesD?.filterNotNull() ?: emptyList()
        val delayTimesS = model.delayTimesS?.filterNotNull() ?: emptyList()
        // The literals 60 and 30 apply only when the top-level JSON omits these fields; an
        // override can still replace them.
        val timeDisableV3 = model.timeDisableV3 ?: 60L
        val timeDisableV2 = model.timeDisableV2 ?: 30L

        // The same decoded object as model. It is the receiver for the reflective reads and the
        // source of tier1, tier2 and tier3.
        val globalConfig = model
        // Finds a member property named exactly "vn" on the model class by reflection and reads it
        // from the decoded model. The as? cast gives null if that property is absent, holds
        // another type or is unset. Any reflection error is caught and also gives null.
        val vnConfig = try {
            val vnProp =
                ConfigAdsModel::class.memberProperties.firstOrNull { it.name == "vn" }
            if (vnProp != null) {
                // getter.call invokes the property getter with globalConfig as receiver; an error
                // thrown there is caught just below.
                vnProp.getter.call(globalConfig) as? ConfigAdsModel
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        val config = when {
            // The vn override needs both a non-null vn model and "vi" among the device language
            // codes. If the language check fails, the country lookup still runs, and a country
            // code of "VN" lowercases to "vn" and reaches the same property.
            vnConfig != null && AppUtils.getLanguageCodes().contains("vi") -> {
                vnConfig
            }

            else -> {
                // Try country config
                val countryCode = AppUtils.getCountryCode(defaultValue.context).lowercase()
                // The same reflective read, using the lowercased country code as the property
                // name: country "US" looks for a property named "us". A code with no matching
                // property gives null and moves on to the tier.
                val countryConfig = try {
                    val countryProp =
                        ConfigAdsModel::class.memberProperties.firstOrNull { it.name == countryCode }
                    if (countryProp != null) {
                        countryProp.getter.call(globalConfig) as? ConfigAdsModel
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                // A country model takes precedence over any tier model. UnknownUserTier matches no
                // tier branch and leaves config null, so the top-level values are used.
                if (countryConfig != null) {
                    countryConfig
                } else {
                    // Fallback to tier-based config
                    when (defaultValue.countryTier) {
                        is CountryTier1 -> globalConfig.tier1
                        is CountryTier2 -> globalConfig.tier2
                        is CountryTier3 -> globalConfig.tier3
                        else -> null
                    }
                }
            }
        }
        // With an override, each field uses the override value when set and the top-level value
        // otherwise. Example: the top level omits timeDisableV3, giving 60, and tier1 sets 90, so
        // the result has 90. If tier1 omits maxRetryCount and the top level has 2, retries are 2.
        val result = config?.let {
            val waitLoadToShow = it.isWaitLoadToShow
            val retryCount = it.maxRetryCount ?: maxRetryCount
            // An override list that is present but holds only nulls, such as [null], becomes
            // empty. It does not fall back to the top-level list, because only a missing list
            // triggers the elvis.
            val dTimes = it.delayTimesD?.filterNotNull() ?: delayTimesD
            val sTimes = it.delayTimesS?.filterNotNull() ?: delayTimesS
            val v3Time = it.timeDisableV3 ?: timeDisableV3
            val v2Time = it.timeDisableV2 ?: timeDisableV2
            AdConfigSet(
                maxRetryCount = retryCount,
                timeInterval = it.timeInterval ?: timeInterval,
                timeDisableV3 = v3Time,
                timeDisableV2 = v2Time,
                delayTimesD = dTimes,
                delayTimesS = sTimes
            )
        } ?: AdConfigSet(
            maxRetryCount = maxRetryCount,
            timeInterval = timeInterval,
            timeDisableV3 = timeDisableV3,
            timeDisableV2 = timeDisableV2,
            delayTimesD = delayTimesD,
            delayTimesS = delayTimesS
        )
        return result
    }

    /**
     * The same pipeline for the banner key. It differs from app open in having no timeInterval and
     * in resolving bannerCollapsibleTimeInterval, which falls back from the override to the top
     * level to 45.
     */
    fun parseBannerAdsConfig(countryTier: CountryTier): BannerAdsConfig {
        val preferenceStore = remoteConfigService.preferenceStore
        val jsonMapper = remoteConfigService.jsonMapper
        val model = try {
            val getParam = { key: String, kClazz: KClass<*> ->
                when (kClazz) {
                    String::class -> preferenceStore.getString(key)
                    Int::class -> preferenceStore.getLong(key).toInt()
                    Boolean::class -> preferenceStore.getBoolean(key)
                    Float::class -> preferenceStore.getDouble(key).toFloat()
                    Double::class -> preferenceStore.getDouble(key)
                    Long::class -> preferenceStore.getLong(key)
                    else -> {
                        preferenceStore.getString(key).let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            jsonMapper.adapter(
                                ConfigAdsModel::class.java
                            ).fromJson(
                                it
                            )
                        }
                    }
                } as? ConfigAdsModel
            }
            // Reads the banner key; only a decoded ConfigAdsModel survives the cast.
            getParam(
                ConfigAdsBannerParam.KEY,
                ConfigAdsModel::class
            )
        } catch (e: Exception) {
            null
        }
        if (model == null) {
            // Returns BannerAdsDefault.DEFAULT for a blank, missing or undecodable banner entry,
            // regardless of country.
            return BannerAdsDefault.DEFAULT
        }
        // Gives the lookups below their context and countryTier; the banner literals are set
        // directly in the lines that follow.
        val defaultValue = BannerAdsDefault(applicationContext, countryTier)
        val maxRetryCount = model.maxRetryCount ?: 0
        val delayTimesD = model.delayTimesD?.filterNotNull() ?: emptyList()
        val delayTimesS = model.delayTimesS?.filterNotNull() ?: emptyList()
        val timeDisableV3 = model.timeDisableV3 ?: 60L
        val timeDisableV2 = model.timeDisableV2 ?: 30L
        // 45 applies only when the top-level JSON omits the collapsible interval.
        val bannerCollapsibleTimeInterval = model.bannerCollapsibleTimeInterval ?: 45L

        val globalConfig = model
        val vnConfig = try {
            val vnProp =
                ConfigAdsModel::class.memberProperties.firstOrNull { it.name == "vn" }
            if (vnProp != null) {
                vnProp.getter.call(globalConfig) as? ConfigAdsModel
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        val config = when {
            // A vn model with every field null still wins over a country or tier model. In that
            // case each field falls back to its top-level value.
            vnConfig != null && AppUtils.getLanguageCodes().contains("vi") -> {
                vnConfig
            }

            else -> {
                // Try country config
                val countryCode = AppUtils.getCountryCode(defaultValue.context).lowercase()
                val countryConfig = try {
                    val countryProp =
                        ConfigAdsModel::class.memberProperties.firstOrNull { it.name == countryCode }
                    if (countryProp != null) {
                        countryProp.getter.call(globalConfig) as? ConfigAdsModel
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                if (countryConfig != null) {
                    countryConfig
                } else {
                    // The tier choice reads defaultValue.countryTier. UnknownUserTier lands in
                    // else, and the fallback constructor below is used.
                    when (defaultValue.countryTier) {
                        is CountryTier1 -> globalConfig.tier1
                        is CountryTier2 -> globalConfig.tier2
                        is CountryTier3 -> globalConfig.tier3
                        else -> null
                    }
                }
            }
        }
        val result = config?.let {
            val retryCount = it.maxRetryCount ?: maxRetryCount
            val dTimes = it.delayTimesD?.filterNotNull() ?: delayTimesD
            val sTimes = it.delayTimesS?.filterNotNull() ?: delayTimesS
            val v3Time = it.timeDisableV3 ?: timeDisableV3
            val v2Time = it.timeDisableV2 ?: timeDisableV2
            // Example: tier2 sets 20 and the top level sets 30, so 20 wins; with neither set, the
            // value is 45.
            val collapsibleTime =
                it.bannerCollapsibleTimeInterval ?: bannerCollapsibleTimeInterval

            // Named arguments, so the different argument order in this call and in the fallback
            // below has no effect.
            BannerAdsConfig(
                maxRetryCount = retryCount,
                bannerCollapsibleTimeInterval = collapsibleTime,
                timeDisableV3 = v3Time,
                timeDisableV2 = v2Time,
                delayTimesD = dTimes,
                delayTimesS = sTimes
            )
        } ?: BannerAdsConfig(
            maxRetryCount = maxRetryCount,
            timeDisableV3 = timeDisableV3,
            timeDisableV2 = timeDisableV2,
            delayTimesD = delayTimesD,
            delayTimesS = delayTimesS,
            bannerCollapsibleTimeInterval = bannerCollapsibleTimeInterval
        )
        return result
    }

    /**
     * The same pipeline for the interstitial key. It resolves the largest field set of the ad
     * parsers: session caps and intervals as well as retries and disable times.
     */
    fun parseInterstitialAdsConfig(countryTier: CountryTier): InterstitialAdsConfig {
        val preferenceStore = remoteConfigService.preferenceStore
        val jsonMapper = remoteConfigService.jsonMapper
        val model = try {
            val getParam = { key: String, kClazz: KClass<*> ->
                when (kClazz) {
                    String::class -> preferenceStore.getString(key)
                    Int::class -> preferenceStore.getLong(key).toInt()
                    Boolean::class -> preferenceStore.getBoolean(key)
                    Float::class -> preferenceStore.getDouble(key).toFloat()
                    Double::class -> preferenceStore.getDouble(key)
                    Long::class -> preferenceStore.getLong(key)
                    else -> {
                        preferenceStore.getString(key).let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            jsonMapper.adapter(
                                ConfigAdsModel::class.java
                            ).fromJson(
                                it
                            )
                        }
                    }
                } as? ConfigAdsModel
            }
            getParam(
                ConfigAdsInterstitialParam.KEY,
                ConfigAdsModel::class
            )
        } catch (e: Exception) {
            null
        }
        if (model == null) {
            // InterstitialAdsDefault.DEFAULT is returned for any read or decode failure, before
            // the country or tier is consulted.
            return InterstitialAdsDefault.DEFAULT
        }
        val defaultValue = InterstitialAdsDefault(applicationContext, countryTier)
        // Top-level fallbacks: wait-to-show false, at most 10 shows per session, a session time of
        // 600, an interval of 37 and an interval after an app-open ad of 10.
        val isWaitLoadToShow = model.isWaitLoadToShow ?: false
        val maxShowPerSession = model.maxShowPerSession ?: 10
        val timePerSession = model.timePerSession ?: 600L
        val timeInterval = model.timeInterval ?: 37L
        val timeIntervalAfterShowOpenAd =
            model.timeIntervalAfterShowOpenAd ?: 10L
        val maxRetryCount = model.maxRetryCount ?: 0
        // As with the other ad parsers, both delay lists drop null elements and become empty when
        // missing.
        val delayTimesD = model.delayTimesD?.filterNotNull() ?: emptyList()
        val delayTimesS = model.delayTimesS?.filterNotNull() ?: emptyList()
        val timeDisableV3 = model.timeDisableV3 ?: 60L
        val timeDisableV2 = model.timeDisableV2 ?: 30L

        val globalConfig = model
        val vnConfig = try {
            val vnProp =
                ConfigAdsModel::class.memberProperties.firstOrNull { it.name == "vn" }
            if (vnProp != null) {
                vnProp.getter.call(globalConfig) as? ConfigAdsModel
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        val config = when {
            // The vn check comes first, so on a device whose languages include "vi" a vn model
            // replaces any interstitial country or tier model.
            vnConfig != null && AppUtils.getLanguageCodes().contains("vi") -> {
                vnConfig
            }

            else -> {
                // Try country config
                val countryCode = AppUtils.getCountryCode(defaultValue.context).lowercase()
                val countryConfig = try {
                    val countryProp =
                        ConfigAdsModel::class.memberProperties.firstOrNull { it.name == countryCode }
                    if (countryProp != null) {
                        countryProp.getter.call(globalConfig) as? ConfigAdsModel
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                if (countryConfig != null) {
                    countryConfig
                } else {
                    // Example: with country "JP" and no "jp" property, a CountryTier1 holder
                    // selects tier1; an UnknownUserTier holder selects nothing.
                    when (defaultValue.countryTier) {
                        is CountryTier1 -> globalConfig.tier1
                        is CountryTier2 -> globalConfig.tier2
                        is CountryTier3 -> globalConfig.tier3
                        else -> null
                    }
                }
            }
        }
        // The inner vals reuse the outer names. In each initializer, the right side of the elvis
        // still reads the outer top-level value, because a local is not in scope inside its own
        // initializer.
        val result = config?.let {
            val waitLoadToShow = it.isWaitLoadToShow ?: isWaitLoadToShow
            // Example: tier1 sets maxShowPerSession 3 while the top level omits it, so the result
            // is 3. If tier1 also omits it, the result is 10.
            val maxShowPerSession = it.maxShowPerSession ?: maxShowPerSession
            val timePerSession = it.timePerSession ?: timePerSession
            val timeInterval = it.timeInterval ?: timeInterval
            val timeIntervalAfterShowOpenAd =
                it.timeIntervalAfterShowOpenAd ?: timeIntervalAfterShowOpenAd
            val maxRetryCount = it.maxRetryCount ?: maxRetryCount
            val delayTimesD = it.delayTimesD?.filterNotNull() ?: delayTimesD
            val delayTimesS = it.delayTimesS?.filterNotNull() ?: delayTimesS
            val timeDisableV3 = it.timeDisableV3 ?: timeDisableV3
            val timeDisableV2 = it.timeDisableV2 ?: timeDisableV2

            InterstitialAdsConfig(
                isWaitLoadToShow = waitLoadToShow,
                maxShowPerSession = maxShowPerSession,
                timePerSession = timePerSession,
                timeInterval = timeInterval,
                timeIntervalAfterShowOpenAd = timeIntervalAfterShowOpenAd,
                maxRetryCount = maxRetryCount,
                delayTimesD = delayTimesD,
                delayTimesS = delayTimesS,
                timeDisableV3 = timeDisableV3,
                timeDisableV2 = timeDisableV2
            )
        } ?: InterstitialAdsConfig(
            isWaitLoadToShow = isWaitLoadToShow,
            maxShowPerSession = maxShowPerSession,
            timePerSession = timePerSession,
            timeInterval = timeInterval,
            timeIntervalAfterShowOpenAd = timeIntervalAfterShowOpenAd,
            maxRetryCount = maxRetryCount,
            delayTimesD = delayTimesD,
            delayTimesS = delayTimesS,
            timeDisableV3 = timeDisableV3,
            timeDisableV2 = timeDisableV2
        )
        return result
    }

    /**
     * The same pipeline for the native key, with the smallest field set: the retry count, the D
     * and S delay lists and the two disable times.
     */
    fun parseNativeAdsConfig(countryTier: CountryTier): NativeAdsConfig {
        val preferenceStore = remoteConfigService.preferenceStore
        val jsonMapper = remoteConfigService.jsonMapper
        val model = try {
            val getParam = { key: String, kClazz: KClass<*> ->
                when (kClazz) {
                    String::class -> preferenceStore.getString(key)
                    Int::class -> preferenceStore.getLong(key).toInt()
                    Boolean::class -> preferenceStore.getBoolean(key)
                    Float::class -> preferenceStore.getDouble(key).toFloat()
                    Double::class -> preferenceStore.getDouble(key)
                    Long::class -> preferenceStore.getLong(key)
                    else -> {
                        preferenceStore.getString(key).let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            jsonMapper.adapter(
                                ConfigAdsModel::class.java
                            ).fromJson(
                                it
                            )
                        }
                    }
                } as? ConfigAdsModel
            }
            getParam(
                ConfigAdsNativeParam.KEY,
                ConfigAdsModel::class
            )
        } catch (e: Exception) {
            null
        }
        if (model == null) {
            // Returns NativeAdsDefault.DEFAULT on any read or decode failure.
            return NativeAdsDefault.DEFAULT
        }
        val defaultValue = NativeAdsDefault(applicationContext, countryTier)
        val maxRetryCount = model.maxRetryCount ?: 0
        val delayTimesD = model.delayTimesD?.filterNotNull() ?: emptyList()
        val delayTimesS = model.delayTimesS?.filterNotNull() ?: emptyList()
        val timeDisableV3 = model.timeDisableV3 ?: 60L
        val timeDisableV2 = model.timeDisableV2 ?: 30L

        val globalConfig = model
        val vnConfig = try {
            val vnProp =
                ConfigAdsModel::class.memberProperties.firstOrNull { it.name == "vn" }
            if (vnProp != null) {
                vnProp.getter.call(globalConfig) as? ConfigAdsModel
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        val config = when {
            vnConfig != null && AppUtils.getLanguageCodes().contains("vi") -> {
                vnConfig
            }

            else -> {
                // Try country config
                val countryCode = AppUtils.getCountryCode(defaultValue.context).lowercase()
                val countryConfig = try {
                    val countryProp =
                        ConfigAdsModel::class.memberProperties.firstOrNull { it.name == countryCode }
                    if (countryProp != null) {
                        countryProp.getter.call(globalConfig) as? ConfigAdsModel
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                if (countryConfig != null) {
                    countryConfig
                } else {
                    when (defaultValue.countryTier) {
                        is CountryTier1 -> globalConfig.tier1
                        is CountryTier2 -> globalConfig.tier2
                        is CountryTier3 -> globalConfig.tier3
                        else -> null
                    }
                }
            }
        }
        // Override fields win one by one. Example: tier3 sets delayTimesS [2, 4] and the top level
        // has [1], so the result uses [2, 4] while delayTimesD keeps its top-level value.
        val result = config?.let {
            val retryCount = it.maxRetryCount ?: maxRetryCount
            val dTimes = it.delayTimesD?.filterNotNull() ?: delayTimesD
            val sTimes = it.delayTimesS?.filterNotNull() ?: delayTimesS
            val v3Time = it.timeDisableV3 ?: timeDisableV3
            val v2Time = it.timeDisableV2 ?: timeDisableV2
            NativeAdsConfig(
                maxRetryCount = retryCount,
                delayTimesD = dTimes,
                delayTimesS = sTimes,
                timeDisableV3 = v3Time,
                timeDisableV2 = v2Time
            )
        } ?: NativeAdsConfig(
            maxRetryCount = maxRetryCount,
            delayTimesD = delayTimesD,
            delayTimesS = delayTimesS,
            timeDisableV3 = timeDisableV3,
            timeDisableV2 = timeDisableV2
        )
        return result
    }

    /**
     * The same pipeline as the rewarded parser, but reading ConfigAdsRewardedInterstitialParam.KEY
     * and falling back to RewardedInterstitialAdsDefault.DEFAULT.
     */
    fun parseRewardedInterstitialAdsConfig(countryTier: CountryTier): RewardedInterstitialAdsConfig {
        val preferenceStore = remoteConfigService.preferenceStore
        val jsonMapper = remoteConfigService.jsonMapper
        val model = try {
            val getParam = { key: String, kClazz: KClass<*> ->
                when (kClazz) {
                    String::class -> preferenceStore.getString(key)
                    Int::class -> preferenceStore.getLong(key).toInt()
                    Boolean::class -> preferenceStore.getBoolean(key)
                    Float::class -> preferenceStore.getDouble(key).toFloat()
                    Double::class -> preferenceStore.getDouble(key)
                    Long::class -> preferenceStore.getLong(key)
                    else -> {
                        preferenceStore.getString(key).let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            jsonMapper.adapter(
                                ConfigAdsModel::class.java
                            ).fromJson(
                                it
                            )
                        }
                    }
                } as? ConfigAdsModel
            }
            getParam(
                ConfigAdsRewardedInterstitialParam.KEY,
                ConfigAdsModel::class
            )
        } catch (e: Exception) {
            null
        }
        if (model == null) {
            return RewardedInterstitialAdsDefault.DEFAULT
        }
        val defaultValue = RewardedInterstitialAdsDefault(applicationContext, countryTier)
        // A missing top-level isWaitLoadToShow becomes false; an override's own value still wins
        // over it.
        val isWaitLoadToShow = model.isWaitLoadToShow ?: false
        val maxRetryCount = model.maxRetryCount ?: 0
        val delayTimesD = model.delayTimesD?.filterNotNull() ?: emptyList()
        val delayTimesS = model.delayTimesS?.filterNotNull() ?: emptyList()
        val timeDisableV3 = model.timeDisableV3 ?: 60L
        val timeDisableV2 = model.timeDisableV2 ?: 30L

        val globalConfig = model
        val vnConfig = try {
            val vnProp =
                ConfigAdsModel::class.memberProperties.firstOrNull { it.name == "vn" }
            if (vnProp != null) {
                vnProp.getter.call(globalConfig) as? ConfigAdsModel
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        val config = when {
            vnConfig != null && AppUtils.getLanguageCodes().contains("vi") -> {
                vnConfig
            }

            else -> {
                // Try country config
                val countryCode = AppUtils.getCountryCode(defaultValue.context).lowercase()
                val countryConfig = try {
                    val countryProp =
                        ConfigAdsModel::class.memberProperties.firstOrNull { it.name == countryCode }
                    if (countryProp != null) {
                        countryProp.getter.call(globalConfig) as? ConfigAdsModel
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                if (countryConfig != null) {
                    countryConfig
                } else {
                    when (defaultValue.countryTier) {
                        is CountryTier1 -> globalConfig.tier1
                        is CountryTier2 -> globalConfig.tier2
                        is CountryTier3 -> globalConfig.tier3
                        else -> null
                    }
                }
            }
        }
        val result = config?.let {
            // Override first for wait-to-show: tier2 true with a top-level false gives true.
            val waitLoadToShow = it.isWaitLoadToShow ?: isWaitLoadToShow
            val retryCount = it.maxRetryCount ?: maxRetryCount
            val dTimes = it.delayTimesD?.filterNotNull() ?: delayTimesD
            val sTimes = it.delayTimesS?.filterNotNull() ?: delayTimesS
            val v3Time = it.timeDisableV3 ?: timeDisableV3
            val v2Time = it.timeDisableV2 ?: timeDisableV2
            RewardedInterstitialAdsConfig(
                isWaitLoadToShow = waitLoadToShow,
                maxRetryCount = retryCount,
                delayTimesD = dTimes,
                delayTimesS = sTimes,
                timeDisableV3 = v3Time,
                timeDisableV2 = v2Time
            )
        } ?: RewardedInterstitialAdsConfig(
            isWaitLoadToShow = isWaitLoadToShow,
            maxRetryCount = maxRetryCount,
            timeDisableV3 = timeDisableV3,
            timeDisableV2 = timeDisableV2,
            delayTimesD = delayTimesD,
            delayTimesS = delayTimesS
        )
        return result
    }

    /**
     * Resolves rewarded ads from ConfigAdsRewardedParam.KEY, with the same fields and literal
     * fallbacks as the rewarded-interstitial parser.
     */
    fun parseRewardedAdsConfig(countryTier: CountryTier): RewardedAdsConfig {
        val preferenceStore = remoteConfigService.preferenceStore
        val jsonMapper = remoteConfigService.jsonMapper
        val model = try {
            val getParam = { key: String, kClazz: KClass<*> ->
                when (kClazz) {
                    String::class -> preferenceStore.getString(key)
                    Int::class -> preferenceStore.getLong(key).toInt()
                    Boolean::class -> preferenceStore.getBoolean(key)
                    Float::class -> preferenceStore.getDouble(key).toFloat()
                    Double::class -> preferenceStore.getDouble(key)
                    Long::class -> preferenceStore.getLong(key)
                    else -> {
                        preferenceStore.getString(key).let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            jsonMapper.adapter(
                                ConfigAdsModel::class.java
                            ).fromJson(
                                it
                            )
                        }
                    }
                } as? ConfigAdsModel
            }
            getParam(
                ConfigAdsRewardedParam.KEY,
                ConfigAdsModel::class
            )
        } catch (e: Exception) {
            null
        }
        if (model == null) {
            // Returns RewardedAdsDefault.DEFAULT when the rewarded entry is blank or cannot be
            // decoded.
            return RewardedAdsDefault.DEFAULT
        }
        val defaultValue = RewardedAdsDefault(applicationContext, countryTier)
        val isWaitLoadToShow = model.isWaitLoadToShow ?: false
        val maxRetryCount = model.maxRetryCount ?: 0
        val delayTimesD = model.delayTimesD?.filterNotNull() ?: emptyList()
        val delayTimesS = model.delayTimesS?.filterNotNull() ?: emptyList()
        val timeDisableV3 = model.timeDisableV3 ?: 60L
        val timeDisableV2 = model.timeDisableV2 ?: 30L

        val globalConfig = model
        val vnConfig = try {
            val vnProp =
                ConfigAdsModel::class.memberProperties.firstOrNull { it.name == "vn" }
            if (vnProp != null) {
                vnProp.getter.call(globalConfig) as? ConfigAdsModel
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        val config = when {
            vnConfig != null && AppUtils.getLanguageCodes().contains("vi") -> {
                vnConfig
            }

            else -> {
                // Try country config
                val countryCode = AppUtils.getCountryCode(defaultValue.context).lowercase()
                val countryConfig = try {
                    val countryProp =
                        ConfigAdsModel::class.memberProperties.firstOrNull { it.name == countryCode }
                    if (countryProp != null) {
                        countryProp.getter.call(globalConfig) as? ConfigAdsModel
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                if (countryConfig != null) {
                    countryConfig
                } else {
                    when (defaultValue.countryTier) {
                        is CountryTier1 -> globalConfig.tier1
                        is CountryTier2 -> globalConfig.tier2
                        is CountryTier3 -> globalConfig.tier3
                        else -> null
                    }
                }
            }
        }
        // With no override selected, the fallback constructor below uses the top-level values
        // unchanged.
        val result = config?.let {
            val waitLoadToShow = it.isWaitLoadToShow ?: isWaitLoadToShow
            val retryCount = it.maxRetryCount ?: maxRetryCount
            val dTimes = it.delayTimesD?.filterNotNull() ?: delayTimesD
            val sTimes = it.delayTimesS?.filterNotNull() ?: delayTimesS
            val v3Time = it.timeDisableV3 ?: timeDisableV3
            val v2Time = it.timeDisableV2 ?: timeDisableV2
            RewardedAdsConfig(
                isWaitLoadToShow = waitLoadToShow,
                maxRetryCount = retryCount,
                delayTimesD = dTimes,
                delayTimesS = sTimes,
                timeDisableV3 = v3Time,
                timeDisableV2 = v2Time
            )
        } ?: RewardedAdsConfig(
            isWaitLoadToShow = isWaitLoadToShow,
            maxRetryCount = maxRetryCount,
            timeDisableV3 = timeDisableV3,
            timeDisableV2 = timeDisableV2,
            delayTimesD = delayTimesD,
            delayTimesS = delayTimesS
        )
        return result
    }

    /**
     * The same pipeline for the app key with ConfigAppModel. Its tier and country properties are
     * read as ConfigAppModel values too, so they carry the same field names as the top level.
     */
    fun parseAppConfigRaw(countryTier: CountryTier): AppConfig {
        val preferenceStore = remoteConfigService.preferenceStore
        val jsonMapper = remoteConfigService.jsonMapper
        val model = try {
            val getParam = { key: String, kClazz: KClass<*> ->
                when (kClazz) {
                    String::class -> preferenceStore.getString(key)
                    Int::class -> preferenceStore.getLong(key).toInt()
                    Boolean::class -> preferenceStore.getBoolean(key)
                    Float::class -> preferenceStore.getDouble(key).toFloat()
                    Double::class -> preferenceStore.getDouble(key)
                    Long::class -> preferenceStore.getLong(key)
                    else -> {
                        preferenceStore.getString(key).let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            jsonMapper.adapter(
                                ConfigAppModel::class.java
                            ).fromJson(
                                it
                            )
                        }
                    }
                } as? ConfigAppModel
            }
            getParam(
                ConfigAppParam.KEY,
                ConfigAppModel::class
            )
        } catch (e: Exception) {
            null
        }
        if (model == null) {
            // Returns AppConfigDefault.DEFAULT for a blank or undecodable entry.
            return AppConfigDefault.DEFAULT
        }
        val defaultValue = AppConfigDefault(applicationContext, countryTier)
        // Top-level literal fallbacks: navigation bar hidden, crash avoidance off and scenario
        // version 0.
        val isHideNavigationBar = model.isHideNavigationBar ?: true
        val isEnableAvoidCrash = model.isEnableAvoidCrash ?: false
        val isForceUpdate = model.isForceUpdate
        val isUseInAppReview = model.isUseInAppReview
        val notificationScheduleDailyScenarioVersion = model.notificationScheduleDailyScenarioVersion ?: 0
        // Showing the splash after returning from the background defaults to on, with a timer of
        // 300 when the top level omits it.
        val isShowSplashAfterAppGotoBackground = model.isShowSplashAfterAppGotoBackground
            ?: true

        val timerInSecondShowSplashAfterAppGoToBackground =
            model.timerInSecondShowSplashAfterAppGoToBackground
                ?: 300L

        // The location update interval falls back to 60 and the distance to 40.
        val locationUpdateIntervalSeconds = model.locationUpdateIntervalSeconds ?: 60
        val locationUpdateMinIntervalSeconds = model.locationUpdateMinIntervalSeconds
        val locationUpdateDistanceMeters = model.locationUpdateDistanceMeters ?: 40

        // The permission screen defaults to enabled.
        val isEnablePermissionScreen =
            model.isEnablePermissionScreen ?: true

        val globalConfig = model
        val vnConfig = try {
            val vnProp =
                ConfigAppModel::class.memberProperties.firstOrNull { it.name == "vn" }
            if (vnProp != null) {
                vnProp.getter.call(globalConfig) as? ConfigAppModel
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        // On a device whose languages include "vi", a vn model replaces any country or tier model,
        // so app-level settings such as the permission screen can differ by language.
        val config = when {
            vnConfig != null && AppUtils.getLanguageCodes().contains("vi") -> {
                vnConfig
            }

            else -> {
                // Try country config
                val countryCode = AppUtils.getCountryCode(defaultValue.context).lowercase()
                val countryConfig = try {
                    val countryProp =
                        ConfigAppModel::class.memberProperties.firstOrNull { it.name == countryCode }
                    if (countryProp != null) {
                        countryProp.getter.call(globalConfig) as? ConfigAppModel
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                if (countryConfig != null) {
                    countryConfig
                } else {
                    when (defaultValue.countryTier) {
                        is CountryTier1 -> globalConfig.tier1
                        is CountryTier2 -> globalConfig.tier2
                        is CountryTier3 -> globalConfig.tier3
                        else -> null
                    }
                }
            }
        }
        // Each AppConfig field resolves from the override, then the top level, then the literal
        // above. Example: a country model setting locationUpdateDistanceMeters to 100 gives 100,
        // even though the top level gives 40.
        val result = config?.let {
            val hide = it.isHideNavigationBar ?: isHideNavigationBar
            val avoid = it.isEnableAvoidCrash ?: isEnableAvoidCrash
            val force = it.isForceUpdate
            val inApp = it.isUseInAppReview
            val scenario =
                it.notificationScheduleDailyScenarioVersion ?: notificationScheduleDailyScenarioVersion
            val showSplash = it.isShowSplashAfterAppGotoBackground
                ?: isShowSplashAfterAppGotoBackground
            val splashTimer = it.timerInSecondShowSplashAfterAppGoToBackground
                ?: timerInSecondShowSplashAfterAppGoToBackground
            val intervalSec = it.locationUpdateIntervalSeconds ?: locationUpdateIntervalSeconds
            val minIntervalSec = it.locationUpdateMinIntervalSeconds
            val distM = it.locationUpdateDistanceMeters ?: locationUpdateDistanceMeters
            val permScreen =
                it.isEnablePermissionScreen ?: isEnablePermissionScreen
            AppConfig(
                isHideNavigationBar = hide,
                isEnableAvoidCrash = avoid,
                notificationScheduleDailyScenarioVersion = scenario,
                isShowSplashAfterAppGotoBackground = showSplash,
                timerInSecondShowSplashAfterAppGoToBackground = splashTimer,
                locationUpdateIntervalSeconds = intervalSec,
                locationUpdateDistanceMeters = distM,
                isEnablePermissionScreen = permScreen
            )
        } ?: AppConfig(
            isHideNavigationBar = isHideNavigationBar,
            isEnableAvoidCrash = isEnableAvoidCrash,
            notificationScheduleDailyScenarioVersion = notificationScheduleDailyScenarioVersion,
            isShowSplashAfterAppGotoBackground = isShowSplashAfterAppGotoBackground,
            timerInSecondShowSplashAfterAppGoToBackground = timerInSecondShowSplashAfterAppGoToBackground,
            locationUpdateIntervalSeconds = locationUpdateIntervalSeconds,
            locationUpdateDistanceMeters = locationUpdateDistanceMeters,
            isEnablePermissionScreen = isEnablePermissionScreen
        )
        return result
    }

    /**
     * The same pipeline for the daily-schedule key, returning LocationSettings built from
     * ConfigScheduleDailyModel. A failed read returns LocationConfig.DEFAULT.
     */
    fun parseScheduleDailyConfig(countryTier: CountryTier): LocationSettings {
        val preferenceStore = remoteConfigService.preferenceStore
        val jsonMapper = remoteConfigService.jsonMapper
        val model = try {
            val getParam = { key: String, kClazz: KClass<*> ->
                when (kClazz) {
                    String::class -> preferenceStore.getString(key)
                    Int::class -> preferenceStore.getLong(key).toInt()
                    Boolean::class -> preferenceStore.getBoolean(key)
                    Float::class -> preferenceStore.getDouble(key).toFloat()
                    Double::class -> preferenceStore.getDouble(key)
                    Long::class -> preferenceStore.getLong(key)
                    else -> {
                        preferenceStore.getString(key).let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            jsonMapper.adapter(
                                ConfigScheduleDailyModel::class.java
                            ).fromJson(
                                it
                            )
                        }
                    }
                } as? ConfigScheduleDailyModel
            }
            getParam(
                ConfigScheduleDailyParam.KEY,
                ConfigScheduleDailyModel::class
            )
        } catch (e: Exception) {
            null
        }
        if (model == null) {
            return LocationConfig.DEFAULT
        }
        // Built from context and tier to give the country lookup its context and the tier choice
        // its countryTier.
        val defaultValue = LocationConfig(applicationContext, countryTier)
        // Top-level fallbacks: enabled, first notice after 0 days, at hour 20 and minute 30,
        // repeating every 1 day.
        val enable = model.isEnable ?: true
        val noticeFirstAfterNumberOfDays = model.noticeFirstAfterNumberOfDays ?: 0
        val noticeHourOfDay = model.noticeHourOfDay ?: 20
        val noticeMinute = model.noticeMinute ?: 30
        val noticeDayInterval = model.noticeDayInterval ?: 1
        val notificationScheduleDailyScenarioVersion = model.notificationScheduleDailyScenarioVersion

        val globalConfig = model
        val vnConfig = try {
            val vnProp =
                ConfigScheduleDailyModel::class.memberProperties.firstOrNull { it.name == "vn" }
            if (vnProp != null) {
                vnProp.getter.call(globalConfig) as? ConfigScheduleDailyModel
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        // Example: a device in the US whose languages include "vi", with a vn model in the config,
        // uses the vn model rather than a "us" property.
        val config = when {
            vnConfig != null && AppUtils.getLanguageCodes().contains("vi") -> {
                vnConfig
            }

            else -> {
                // Try country config
                val countryCode = AppUtils.getCountryCode(defaultValue.context).lowercase()
                val countryConfig = try {
                    val countryProp =
                        ConfigScheduleDailyModel::class.memberProperties.firstOrNull { it.name == countryCode }
                    if (countryProp != null) {
                        countryProp.getter.call(globalConfig) as? ConfigScheduleDailyModel
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                if (countryConfig != null) {
                    countryConfig
                } else {
                    when (defaultValue.countryTier) {
                        is CountryTier1 -> globalConfig.tier1
                        is CountryTier2 -> globalConfig.tier2
                        is CountryTier3 -> globalConfig.tier3
                        else -> null
                    }
                }
            }
        }
        // Example: the top level gives hour 20 and minute 30, and tier1 sets only noticeHourOfDay
        // 9, so the result has hour 9 and minute 30.
        val result = config?.let {
            val en = it.isEnable ?: enable
            val first = it.noticeFirstAfterNumberOfDays ?: noticeFirstAfterNumberOfDays
            val hour = it.noticeHourOfDay ?: noticeHourOfDay
            val minute = it.noticeMinute ?: noticeMinute
            val interval = it.noticeDayInterval ?: noticeDayInterval
            val scenario = it.notificationScheduleDailyScenarioVersion
            LocationSettings(
                isEnable = en,
                noticeFirstAfterNumberOfDays = first,
                noticeHourOfDay = hour,
                noticeMinute = minute,
                noticeDayInterval = interval
            )
        } ?: LocationSettings(
            isEnable = enable,
            noticeFirstAfterNumberOfDays = noticeFirstAfterNumberOfDays,
            noticeHourOfDay = noticeHourOfDay,
            noticeMinute = noticeMinute,
            noticeDayInterval = noticeDayInterval
        )
        return result
    }

    /**
     * The same pipeline for the introduction-screen key with ConfigScreenIntroductionModel. It
     * falls back to CountryAwareSettings.DEFAULT when the entry cannot be read.
     */
    fun parseIntroductionScreenConfig(countryTier: CountryTier): AdPagePositionConfig {
        val preferenceStore = remoteConfigService.preferenceStore
        val jsonMapper = remoteConfigService.jsonMapper
        val model = try {
            val getParam = { key: String, kClazz: KClass<*> ->
                when (kClazz) {
                    String::class -> preferenceStore.getString(key)
                    Int::class -> preferenceStore.getLong(key).toInt()
                    Boolean::class -> preferenceStore.getBoolean(key)
                    Float::class -> preferenceStore.getDouble(key).toFloat()
                    Double::class -> preferenceStore.getDouble(key)
                    Long::class -> preferenceStore.getLong(key)
                    else -> {
                        preferenceStore.getString(key).let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            jsonMapper.adapter(
                                ConfigScreenIntroductionModel::class.java
                            ).fromJson(
                                it
                            )
                        }
                    }
                } as? ConfigScreenIntroductionModel
            }
            getParam(
                ConfigScreenIntroductionParam.KEY,
                ConfigScreenIntroductionModel::class
            )
        } catch (e: Exception) {
            null
        }
        if (model == null) {
            return CountryAwareSettings.DEFAULT
        }
        val defaultValue = CountryAwareSettings(applicationContext, countryTier)
        // Top-level fallbacks: enabled, versionUsage 1, and native ads not limited to the last
        // page.
        val isEnable = model.isEnable ?: true
        val versionUsage = model.versionUsage ?: 1
        val isHighlightNextButton = model.isHighlightNextButton
        val isOnlyShowNativeAdsInLastPage = model.isOnlyShowNativeAdsInLastPage ?: false
        // Each of the four page position lists drops null elements and is empty when missing.
        val v2AdPagePositions = model.v2AdPagePositions?.filterNotNull() ?: emptyList()
        val v2FullAdPagePositions = model.v2FullAdPagePositions?.filterNotNull() ?: emptyList()
        val v3AdPagePositions = model.v3AdPagePositions?.filterNotNull() ?: emptyList()
        val v3AdFullPagePositions = model.v3AdFullPagePositions?.filterNotNull() ?: emptyList()
        // Next-to-last-page behaviour defaults to off with a delay of 5, and enabling it on ad
        // click also defaults to off.
        val nextToLastPageIsEnable = model.nextToLastPageIsEnable ?: false
        val nextToLastPageTimeDelayForNext = model.nextToLastPageTimeDelayForNext ?: 5
        val isEnableNextLastPageWhenAdClick = model.isEnableNextLastPageWhenAdClick ?: false

        val globalConfig = model
        val vnConfig = try {
            val vnProp =
                ConfigScreenIntroductionModel::class.memberProperties.firstOrNull { it.name == "vn" }
            if (vnProp != null) {
                vnProp.getter.call(globalConfig) as? ConfigScreenIntroductionModel
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        val config = when {
            vnConfig != null && AppUtils.getLanguageCodes().contains("vi") -> {
                vnConfig
            }

            else -> {
                // Try country config
                val countryCode = AppUtils.getCountryCode(defaultValue.context).lowercase()
                val countryConfig = try {
                    val countryProp =
                        ConfigScreenIntroductionModel::class.memberProperties.firstOrNull { it.name == countryCode }
                    if (countryProp != null) {
                        countryProp.getter.call(globalConfig) as? ConfigScreenIntroductionModel
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                // The country property, when present and of the right type, is used even if the
                // country also appears in a tier list.
                if (countryConfig != null) {
                    countryConfig
                } else {
                    when (defaultValue.countryTier) {
                        is CountryTier1 -> globalConfig.tier1
                        is CountryTier2 -> globalConfig.tier2
                        is CountryTier3 -> globalConfig.tier3
                        else -> null
                    }
                }
            }
        }
        val result = config?.let {
            val en = it.isEnable ?: isEnable
            val version = it.versionUsage ?: versionUsage
            val highlight = it.isHighlightNextButton
            val onlyNative = it.isOnlyShowNativeAdsInLastPage ?: isOnlyShowNativeAdsInLastPage
            // An override position list replaces the whole top-level list rather than merging with
            // it: top level [1, 3] with tier1 [2] gives [2].
            val v2pos = it.v2AdPagePositions?.filterNotNull() ?: v2AdPagePositions
            val v2full = it.v2FullAdPagePositions?.filterNotNull() ?: v2FullAdPagePositions
            val v3pos = it.v3AdPagePositions?.filterNotNull() ?: v3AdPagePositions
            val v3full = it.v3AdFullPagePositions?.filterNotNull() ?: v3AdFullPagePositions
            val nextEnable = it.nextToLastPageIsEnable ?: nextToLastPageIsEnable
            val nextDelay = it.nextToLastPageTimeDelayForNext ?: nextToLastPageTimeDelayForNext
            val enableWhenClick = it.isEnableNextLastPageWhenAdClick ?: isEnableNextLastPageWhenAdClick
            AdPagePositionConfig(
                isEnable = en,
                versionUsage = version,
                isOnlyShowNativeAdsInLastPage = onlyNative,
                v2AdPagePositions = v2pos,
                v2FullAdPagePositions = v2full,
                v3AdPagePositions = v3pos,
                v3AdFullPagePositions = v3full,
                nextToLastPageIsEnable = nextEnable,
                nextToLastPageTimeDelayForNext = nextDelay,
                isEnableNextLastPageWhenAdClick = enableWhenClick
            )
        } ?: AdPagePositionConfig(
            isEnable = isEnable,
            versionUsage = versionUsage,
            isOnlyShowNativeAdsInLastPage = isOnlyShowNativeAdsInLastPage,
            v2AdPagePositions = v2AdPagePositions,
            v2FullAdPagePositions = v2FullAdPagePositions,
            v3AdPagePositions = v3AdPagePositions,
            v3AdFullPagePositions = v3AdFullPagePositions,
            nextToLastPageIsEnable = nextToLastPageIsEnable,
            nextToLastPageTimeDelayForNext = nextToLastPageTimeDelayForNext,
            isEnableNextLastPageWhenAdClick = isEnableNextLastPageWhenAdClick
        )
        return result
    }

    /**
     * The same pipeline for the language-screen key with ConfigScreenLanguageModel. Besides plain
     * fallbacks, it parses two styles and two colours, and each can fail on its own without
     * discarding the model.
     */
    fun parseLanguageScreenConfig(countryTier: CountryTier): IntroLayoutConfig {
        val preferenceStore = remoteConfigService.preferenceStore
        val jsonMapper = remoteConfigService.jsonMapper
        val model = try {
            val getParam = { key: String, kClazz: KClass<*> ->
                when (kClazz) {
                    String::class -> preferenceStore.getString(key)
                    Int::class -> preferenceStore.getLong(key).toInt()
                    Boolean::class -> preferenceStore.getBoolean(key)
                    Float::class -> preferenceStore.getDouble(key).toFloat()
                    Double::class -> preferenceStore.getDouble(key)
                    Long::class -> preferenceStore.getLong(key)
                    else -> {
                        preferenceStore.getString(key).let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            jsonMapper.adapter(
                                ConfigScreenLanguageModel::class.java
                            ).fromJson(
                                it
                            )
                        }
                    }
                } as? ConfigScreenLanguageModel
            }
            getParam(
                ConfigScreenLanguageParam.KEY,
                ConfigScreenLanguageModel::class
            )
        } catch (e: Exception) {
            null
        }
        if (model == null) {
            // Returns CountryAwareFeatures.DEFAULT when the language entry is blank or cannot be
            // decoded.
            return CountryAwareFeatures.DEFAULT
        }
        val defaultValue = CountryAwareFeatures(applicationContext, countryTier)
        // A missing ctaStyle is still passed to CtaStyle.parser, as an empty string, so the
        // parser's handling of that input sets the top-level style.
        val ctaStyle = CtaStyle.parser.parse(model.ctaStyle ?: "")
        val ctaHasShadow = model.ctaHasShadow ?: true
        // Color.parseColor turns a string such as "#FF0000" or "#80FF0000" into a colour int and
        // throws IllegalArgumentException for text it cannot read. That exception is caught here,
        // so a bad colour becomes null instead of dropping the whole config.
        val ctaBackground =
            try {
                model.ctaBackground?.let {
                    Color.parseColor(it)
                }
            } catch (e: Exception) {
                null
            }
        // Same handling as ctaBackground; a missing value stays null without calling the parser.
        val ctaTextIconColor =
            try {
                model.ctaTextIconColor?.let {
                    Color.parseColor(it)
                }
            } catch (e: Exception) {
                null
            }
        val versionUsage = model.versionUsage ?: 1
        // Takes the same empty-string route as ctaStyle when itemBackgroundStyle is missing.
        val itemBackgroundStyle = ItemBackgroundStyle.parser.parse(model.itemBackgroundStyle ?: "")
        // Remaining top-level fallbacks: flag and secondary name hidden, no auto-select, main save
        // button shown after select with delay 2, and secondary save button enabled with delay 7.
        val itemIsShowFlag = model.itemIsShowFlag ?: false
        val itemIsShowSecondaryLanguageName = model.itemIsShowSecondaryLanguageName ?: false
        val isAutoSelectDefaultLanguage = model.isAutoSelectDefaultLanguage ?: false
        val mainSaveButtonShowAfterSelectIsEnable = model.mainSaveButtonShowAfterSelectIsEnable ?: true
        val mainSaveButtonShowAfterSelectDelay = model.mainSaveButtonShowAfterSelectDelay ?: 2
        val secondarySaveButtonIsEnable = model.secondarySaveButtonIsEnable ?: true
        val secondarySaveButtonTimeDelayForShow = model.secondarySaveButtonTimeDelayForShow ?: 7
        val secondarySaveButtonIsEnableV2 = model.secondarySaveButtonIsEnableV2
        val secondarySaveButtonTimeDelayForShowV2 = model.secondarySaveButtonTimeDelayForShowV2

        val globalConfig = model
        val vnConfig = try {
            val vnProp =
                ConfigScreenLanguageModel::class.memberProperties.firstOrNull { it.name == "vn" }
            if (vnProp != null) {
                vnProp.getter.call(globalConfig) as? ConfigScreenLanguageModel
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        val config = when {
            vnConfig != null && AppUtils.getLanguageCodes().contains("vi") -> {
                vnConfig
            }

            else -> {
                // Try country config
                val countryCode = AppUtils.getCountryCode(defaultValue.context).lowercase()
                val countryConfig = try {
                    val countryProp =
                        ConfigScreenLanguageModel::class.memberProperties.firstOrNull { it.name == countryCode }
                    if (countryProp != null) {
                        countryProp.getter.call(globalConfig) as? ConfigScreenLanguageModel
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                if (countryConfig != null) {
                    countryConfig
                } else {
                    when (defaultValue.countryTier) {
                        is CountryTier1 -> globalConfig.tier1
                        is CountryTier2 -> globalConfig.tier2
                        is CountryTier3 -> globalConfig.tier3
                        else -> null
                    }
                }
            }
        }
        val result = config?.let {
            val version = it.versionUsage ?: versionUsage
            // The override style is parsed only when present; otherwise the already parsed
            // top-level style is reused.
            val ctaStyle = it.ctaStyle?.let { it.let { CtaStyle.parser.parse(it) } } ?: ctaStyle
            // The elvis covers the whole try. An override colour that is missing or fails to parse
            // falls back to the top-level colour, which may itself be null. Example: override
            // "#zz" throws, and the top level "#000000" was parsed earlier, so the result is that
            // black colour int.
            val ctaBackground = try {
                it.ctaBackground?.let {
                    Color.parseColor(
                        it
                    )
                }
            } catch (e: Exception) {
                null
            } ?: ctaBackground
            // Follows the same override-then-top-level rule as ctaBackground, independently, so
            // one colour can come from the override and the other from the top level.
            val ctaTextIconColor = try {
                it.ctaTextIconColor?.let {
                    Color.parseColor(
                        it
                    )
                }
            } catch (e: Exception) {
                null
            } ?: ctaTextIconColor
            val ctaHasShadow = it.ctaHasShadow ?: ctaHasShadow
            // Parsed only when the override sets it; otherwise the top-level style stands.
            val itemBackgroundStyle = it.itemBackgroundStyle?.let {
                ItemBackgroundStyle.parser.parse(it)
            } ?: itemBackgroundStyle
            val itemIsShowFlag = it.itemIsShowFlag ?: itemIsShowFlag
            val itemIsShowSecondaryLanguageName = it.itemIsShowSecondaryLanguageName
                ?: itemIsShowSecondaryLanguageName
            val isAutoSelectDefaultLanguage = it.isAutoSelectDefaultLanguage
                ?: isAutoSelectDefaultLanguage
            val mainSaveButtonShowAfterSelectIsEnable = it.mainSaveButtonShowAfterSelectIsEnable
                ?: mainSaveButtonShowAfterSelectIsEnable
            val mainSaveButtonShowAfterSelectDelay = it.mainSaveButtonShowAfterSelectDelay
                ?: mainSaveButtonShowAfterSelectDelay
            val secondarySaveButtonIsEnable = it.secondarySaveButtonIsEnable
                ?: secondarySaveButtonIsEnable
            val secondarySaveButtonTimeDelayForShow = it.secondarySaveButtonTimeDelayForShow
                ?: secondarySaveButtonTimeDelayForShow
            val secondarySaveButtonIsEnableV2 = it.secondarySaveButtonIsEnableV2
            val secondarySaveButtonTimeDelayForShowV2 = it.secondarySaveButtonTimeDelayForShowV2
            IntroLayoutConfig(
                versionUsage = version,
                ctaStyle = ctaStyle,
                ctaBackground = ctaBackground,
                ctaTextIconColor = ctaTextIconColor,
                ctaHasShadow = ctaHasShadow,
                itemBackgroundStyle = itemBackgroundStyle,
                isShowFlag = itemIsShowFlag,
                isShowSecondaryLanguageName = itemIsShowSecondaryLanguageName,
                isAutoSelectDefaultLanguage = isAutoSelectDefaultLanguage,
                mainSaveButtonShowAfterSelectIsEnable = mainSaveButtonShowAfterSelectIsEnable,
                mainSaveButtonShowAfterSelectDelay = mainSaveButtonShowAfterSelectDelay,
                secondarySaveButtonIsEnable = secondarySaveButtonIsEnable,
                secondarySaveButtonTimeDelayForShow = secondarySaveButtonTimeDelayForShow
            )
        } ?: IntroLayoutConfig(
            versionUsage = versionUsage,
            ctaStyle = ctaStyle,
            ctaBackground = ctaBackground,
            ctaTextIconColor = ctaTextIconColor,
            ctaHasShadow = ctaHasShadow,
            itemBackgroundStyle = itemBackgroundStyle,
            isShowFlag = itemIsShowFlag,
            isShowSecondaryLanguageName = itemIsShowSecondaryLanguageName,
            isAutoSelectDefaultLanguage = isAutoSelectDefaultLanguage,
            mainSaveButtonShowAfterSelectIsEnable = mainSaveButtonShowAfterSelectIsEnable,
            mainSaveButtonShowAfterSelectDelay = mainSaveButtonShowAfterSelectDelay,
            secondarySaveButtonIsEnable = secondarySaveButtonIsEnable,
            secondarySaveButtonTimeDelayForShow = secondarySaveButtonTimeDelayForShow
        )
        return result
    }

    /**
     * The same pipeline for the splash-screen key with ConfigScreenSplashModel. It falls back to
     * CountryAwareRetry.DEFAULT when the entry is blank or unreadable.
     */
    fun parseSplashScreenConfig(countryTier: CountryTier): AdTimingConfig {
        val preferenceStore = remoteConfigService.preferenceStore
        val jsonMapper = remoteConfigService.jsonMapper
        val model = try {
            val getParam = { key: String, kClazz: KClass<*> ->
                when (kClazz) {
                    String::class -> preferenceStore.getString(key)
                    Int::class -> preferenceStore.getLong(key).toInt()
                    Boolean::class -> preferenceStore.getBoolean(key)
                    Float::class -> preferenceStore.getDouble(key).toFloat()
                    Double::class -> preferenceStore.getDouble(key)
                    Long::class -> preferenceStore.getLong(key)
                    else -> {
                        preferenceStore.getString(key).let {
                            if (it.isBlank()) {
                                null
                            } else {
                                it
                            }
                        }?.let {
                            jsonMapper.adapter(
                                ConfigScreenSplashModel::class.java
                            ).fromJson(
                                it
                            )
                        }
                    }
                } as? ConfigScreenSplashModel
            }
            getParam(
                ConfigScreenSplashParam.KEY,
                ConfigScreenSplashModel::class
            )
        } catch (e: Exception) {
            null
        }
        if (model == null) {
            return CountryAwareRetry.DEFAULT
        }
        val defaultValue = CountryAwareRetry(applicationContext, countryTier)
        // Top-level progress fallbacks: a total of 30, a minimum of 5 before moving on after an ad
        // failure, minimums of 5 before showing an ad on either path, and 10 per cycle.
        val progressTime = model.progressTime ?: 30L
        val progressTimeMinToNextScreenWhenAdsFailed = model.progressTimeMinToNextScreenWhenAdsFailed
            ?: 5L

        val progressTimeMinToShowAd = model.progressTimeMinToShowAd ?: 5L
        val progressTimeMinToShowAdWhenLanguageIsNextScreen = model.progressTimeMinToShowAdWhenLanguageIsNextScreen
            ?: 5L

        val progressPerCycle = model.progressPerCycle ?: 10L
        // A missing first-open ad type uses DefaultAdType.KEY; either way, the key is mapped
        // through AdFormat.parser.fromKey.
        val adType = (model.adTypeFirstOpen ?: DefaultAdType.KEY)
            .let { key -> AdFormat.parser.fromKey(key) }

        // The same mapping for adType, independent of the first-open type.
        val adTypeCache = (model.adType ?: DefaultAdType.KEY)
            .let { name -> AdFormat.parser.fromKey(name) }

        // Reads isAlwaysShowIntroAndLanguageScreen with a false fallback; the value ends up in the
        // AdTimingConfig field of the same name.
        val isAdTypeFromFbAd = model.isAlwaysShowIntroAndLanguageScreen ?: false

        val globalConfig = model
        val vnConfig = try {
            val vnProp =
                ConfigScreenSplashModel::class.memberProperties.firstOrNull { it.name == "vn" }
            if (vnProp != null) {
                vnProp.getter.call(globalConfig) as? ConfigScreenSplashModel
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

        val config = when {
            vnConfig != null && AppUtils.getLanguageCodes().contains("vi") -> {
                vnConfig
            }

            else -> {
                // Try country config
                val countryCode = AppUtils.getCountryCode(defaultValue.context).lowercase()
                val countryConfig = try {
                    val countryProp =
                        ConfigScreenSplashModel::class.memberProperties.firstOrNull { it.name == countryCode }
                    if (countryProp != null) {
                        countryProp.getter.call(globalConfig) as? ConfigScreenSplashModel
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }

                if (countryConfig != null) {
                    countryConfig
                } else {
                    when (defaultValue.countryTier) {
                        is CountryTier1 -> globalConfig.tier1
                        is CountryTier2 -> globalConfig.tier2
                        is CountryTier3 -> globalConfig.tier3
                        else -> null
                    }
                }
            }
        }
        val result = config?.let {
            // Example: tier1 sets progressTime 20 and the top level omits it, so the result is 20
            // rather than 30.
            val progress = it.progressTime ?: progressTime
            val minNext = it.progressTimeMinToNextScreenWhenAdsFailed
                ?: progressTimeMinToNextScreenWhenAdsFailed
            val minShow = it.progressTimeMinToShowAd ?: progressTimeMinToShowAd
            val minShowLang = it.progressTimeMinToShowAdWhenLanguageIsNextScreen
                ?: progressTimeMinToShowAdWhenLanguageIsNextScreen
            val perCycle = it.progressPerCycle ?: progressPerCycle
            // Override ad-type keys are mapped only when present; a missing key keeps the
            // top-level format. So tier1 setting only adType leaves adTypeFirstOpen at its
            // top-level value.
            val atFirst = it.adTypeFirstOpen?.let { name -> AdFormat.parser.fromKey(name) } ?: adType
            val at =it.adType?.let { name -> AdFormat.parser.fromKey(name) } ?: adTypeCache
            val isAdFromFb = it.isAlwaysShowIntroAndLanguageScreen ?: isAdTypeFromFbAd
            AdTimingConfig(
                progressTime = progress,
                progressTimeMinToNextScreenWhenAdsFailed = minNext,
                progressPerCycle = perCycle,
                adTypeFirstOpen = atFirst,
                adType = at,
                progressTimeMinToShowAd = minShow,
                progressTimeMinToShowAdWhenLanguageIsNextScreen = minShowLang,
                isAlwaysShowIntroAndLanguageScreen = isAdFromFb
            )
        } ?: AdTimingConfig(
            progressTime = progressTime,
            progressTimeMinToNextScreenWhenAdsFailed = progressTimeMinToNextScreenWhenAdsFailed,
            progressPerCycle = progressPerCycle,
            adTypeFirstOpen = adType,
            adType = adTypeCache,
            progressTimeMinToShowAd = progressTimeMinToShowAd,
            progressTimeMinToShowAdWhenLanguageIsNextScreen = progressTimeMinToShowAdWhenLanguageIsNextScreen,
            isAlwaysShowIntroAndLanguageScreen = isAdTypeFromFbAd
        )
        return result
    }

    companion object
}
