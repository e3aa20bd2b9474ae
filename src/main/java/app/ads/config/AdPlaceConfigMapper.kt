/*
 * Turns one remote ad-placement model into the concrete ad configuration object for its ad format.
 * Values are built up in three layers: defaults for the chosen native layout, then the model's own
 * fields, then an override entry picked by country or by country tier. Ad unit ids use their own
 * three layers: ids from the placement map, then the model's ids, then the override's ids. Sizes
 * given in dp are converted to pixels and color strings are parsed into color ints along the way.
 * The final ad format then decides which config type is built and which of the gathered values it
 * receives.
 */
package app.ads.config

import ads.model.AdConfig
import ads.model.AdFormat
import ads.model.PrimaryAdId as AdIdV1
import ads.model.TertiaryAdId as AdIdV2
import ads.model.SecondaryAdId as AdIdV3
import ads.model.AdOrientation
import ads.model.AppOpenFormat
import ads.model.BannerAdConfig
import ads.model.BannerFormat
import ads.model.BannerSizeType
import ads.model.DefaultAdConfig
import ads.model.FullCtaRightLayout
import ads.model.FullCtaRightTopLayout
import ads.model.FullCtaTopLayout
import ads.model.FullLayout
import ads.model.InterstitialAdConfig
import ads.model.InterstitialFormat
import ads.model.MediumCtaMiddleLayout
import ads.model.MediumCtaRightLayout
import ads.model.MediumCtaRightTopLayout
import ads.model.MediumCtaTopLayout
import ads.model.MediumLayout
import ads.model.MediumMediaBottomLayout
import ads.model.MediumMediaLeftLayout
import ads.model.MediumMediaRightLayout
import ads.model.MediumMediaTopLayout
import ads.model.NativeAdLayout
import ads.model.NativeAdPlace
import ads.model.NativeLayoutParser
import ads.model.OrientationParser
import ads.model.BannerSizeTypeParser
import ads.model.AdTypeResolver
import ads.model.NativeFormat
import ads.model.NoneFormat
import ads.model.RewardedFormat
import ads.model.RewardedInterstitialFormat
import ads.model.SmallCtaRightLayout
import ads.model.SmallCtaTopLayout
import ads.model.SmallIconLeftLayout
import ads.model.SmallIconRightLayout
import ads.model.SmallLayout
import ads.model.TypedAdConfig
import ads.placement.AdPlacementMap
import android.content.Context
import android.graphics.Color
import ads.config.AdIdResult
import org.apache.commons.lang3.StringUtils
import nativeui.NativeUiConfig
import nativeui.NativeUiConfigDefaults
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import conscrypt.AppUtils
import tier.CountryTier
import tier.CountryTier1
import tier.CountryTier2
import tier.CountryTier3
import units.convertDpToPx
import kotlin.reflect.full.memberProperties

/**
 * Holds the inputs that do not vary per placement: the context for dp-to-pixel conversion and
 * country lookup, the tier the device's country falls into, per-layout native UI defaults, and the
 * map that supplies ad unit ids by ad format and native layout. It keeps no mutable state, so a
 * single mapper can resolve any number of placements.
 */
internal class AdPlaceConfigMapper(
    private val applicationContext: Context,
    private val countryTier: CountryTier,
    private val configNativeUiDefault: NativeUiConfigDefaults,
    private val configFormatAdId: AdPlacementMap
) {
    /**
     * Builds each output value in local variables, overwriting each one as higher-priority sources
     * are read, and constructs the result only at the end. For style fields the order is layout
     * default, then model, then override; a null source field leaves the earlier value as it is.
     * For example, a layout default marginTop kept, a model marginTop of 8 dp replacing it, and an
     * override marginTop of 12 dp replacing that, yields the pixel value of 12 dp.
     */
    fun resolveAdConfig(model: AdPlaceModel): AdConfig {
        var tier1: AdPlaceModel? = model.tier1
        val tier2: AdPlaceModel? = model.tier2
        val tier3: AdPlaceModel? = model.tier3

        // Reads the per-country override whose property name equals the country code.
        fun countryConfig(source: AdPlaceModel, countryCode: String): AdPlaceModel? {
            return try {
                // Looks up a property by its exact name through Kotlin reflection and reads it
                // from the given model; a property that exists but is not an AdPlaceModel is
                // turned into null by the safe cast. Any failure while reading it also gives null,
                // so a missing override entry and an unreadable one are handled the same way.
                AdPlaceModel::class.memberProperties
                    .firstOrNull { it.name == countryCode }
                    ?.getter
                    ?.call(source) as? AdPlaceModel
            } catch (_: Exception) {
                null
            }
        }

        // The "vn" entry is used only when "vi" is among the languages; otherwise the device country's entry.
        var config: AdPlaceModel? = countryConfig(model, "vn")
        if (config == null || !AppUtils.getLanguageCodes().contains("vi")) {
            // Lowercased so that a device country code such as "US" is matched against a property
            // named "us".
            val countryCode = AppUtils.getCountryCode(applicationContext).lowercase()
            config = countryConfig(model, countryCode)
        }

        // From here on tier1 holds the chosen override: the country entry, or the entry of the current tier.
        if (config == null) {
            // Only the entry for the current tier is considered; there is no fallback to another
            // tier. For example, with CountryTier2 and a null tier2, the override is null even
            // when tier1 holds data, and only the model's own values apply below.
            tier1 = when {
                countryTier is CountryTier1 && tier1 != null -> tier1
                countryTier is CountryTier2 && tier2 != null -> tier2
                countryTier is CountryTier3 && tier3 != null -> tier3
                else -> null
            }
        } else {
            // A country entry takes the place of the tier entry entirely, even when the tier entry
            // exists.
            tier1 = config
        }
        // A missing template type is parsed from an empty string. An override template type
        // replaces the model's, and this happens before the UI defaults below are chosen, so the
        // defaults match the layout that will actually be used.
        var nativeAdTemplateType = NativeLayoutParser.parse(model.nativeTemplateType ?: "")
        tier1?.nativeTemplateType?.let {
            nativeAdTemplateType = NativeLayoutParser.parse(it)
        }

        // Chooses the default native style set for the resolved layout. Any layout not listed,
        // including whatever the parser returns for an empty or unknown string, gives null.
        var uiConfig: NativeUiConfig? = when (nativeAdTemplateType) {
            SmallLayout.INSTANCE -> configNativeUiDefault.small
            SmallIconLeftLayout.INSTANCE -> configNativeUiDefault.smallIconLeft
            SmallIconRightLayout.INSTANCE -> configNativeUiDefault.smallIconRight
            SmallCtaRightLayout.INSTANCE -> configNativeUiDefault.smallCtaRight
            SmallCtaTopLayout.INSTANCE -> configNativeUiDefault.smallCtaTop
            MediumLayout.INSTANCE -> configNativeUiDefault.medium
            MediumCtaMiddleLayout.INSTANCE -> configNativeUiDefault.mediumCtaMiddle
            MediumCtaTopLayout.INSTANCE -> configNativeUiDefault.mediumCtaTop
            MediumCtaRightLayout.INSTANCE -> configNativeUiDefault.mediumCtaRight
            MediumCtaRightTopLayout.INSTANCE -> configNativeUiDefault.mediumCtaRightTop
            MediumMediaTopLayout.INSTANCE -> configNativeUiDefault.mediumMediaTop
            MediumMediaBottomLayout.INSTANCE -> configNativeUiDefault.mediumMediaBottom
            MediumMediaRightLayout.INSTANCE -> configNativeUiDefault.mediumMediaRight
            MediumMediaLeftLayout.INSTANCE -> configNativeUiDefault.mediumMediaLeft
            FullLayout.INSTANCE -> configNativeUiDefault.full
            FullCtaTopLayout.INSTANCE -> configNativeUiDefault.fullCtaTop
            FullCtaRightLayout.INSTANCE -> configNativeUiDefault.fullCtaRight
            FullCtaRightTopLayout.INSTANCE -> configNativeUiDefault.fullCtaRightTop
            else -> null
        }

        // Every native style value starts from the layout defaults, or from null when no layout
        // matched. These defaults are taken as they stand, without dp conversion; only values read
        // from the model or the override pass through convertDpToPx below.
        var nativeMarginLeft = uiConfig?.marginLeft
        var nativeMarginRight = uiConfig?.marginRight
        var nativeMarginTop = uiConfig?.marginTop
        var nativeMarginBottom = uiConfig?.marginBottom
        var nativeBgColor = uiConfig?.nativeBgColor
        var nativeBgShadowElevation = uiConfig?.nativeBgShadowElevation
        var nativeBgRadius = uiConfig?.nativeBgRadius
        var nativeCornerTopLeft = uiConfig?.nativeCornerTopLeft
        var nativeCornerTopRight = uiConfig?.nativeCornerTopRight
        var nativeCornerBottomLeft = uiConfig?.nativeCornerBottomLeft
        var nativeCornerBottomRight = uiConfig?.nativeCornerBottomRight
        var nativeStrokeWidth = uiConfig?.nativeStrokeWidth
        var nativeStrokeColor = uiConfig?.nativeStrokeColor
        var nativeIconSize = uiConfig?.nativeIconSize
        var nativeIconRadius = uiConfig?.nativeIconRadius
        var nativeCtaBgColor = uiConfig?.nativeCtaBgColor
        var nativeCtaTextColor = uiConfig?.nativeCtaTextColor
        var nativeCtaMinHeight = uiConfig?.nativeCtaMinHeight
        var nativeCtaTextSize = uiConfig?.nativeCtaTextSize
        var nativeCtaRadius = uiConfig?.nativeCtaRadius
        var nativeCtaStrokeWidth = uiConfig?.nativeCtaStrokeWidth
        var nativeCtaStrokeColor = uiConfig?.nativeCtaStrokeColor
        var nativeCtaAllCaps = uiConfig?.nativeCtaAllCaps
        var nativePrimaryTextSize = uiConfig?.nativePrimaryTextSize
        var nativePrimaryTextColor = uiConfig?.nativePrimaryTextColor
        var nativeBodyTextSize = uiConfig?.nativeBodyTextSize
        var nativeBodyTextColor = uiConfig?.nativeBodyTextColor
        var nativeMediaWidth = uiConfig?.nativeMediaWidth
        var nativeMediaHeight = uiConfig?.nativeMediaHeight
        var nativeMediaRadius = uiConfig?.nativeMediaRadius
        var nativeMediaBgColor = uiConfig?.nativeMediaBgColor
        var nativeMediaCornerTopLeft = uiConfig?.nativeMediaCornerTopLeft
        var nativeMediaCornerTopRight = uiConfig?.nativeMediaCornerTopRight
        var nativeMediaCornerBottomLeft = uiConfig?.nativeMediaCornerBottomLeft
        var nativeMediaCornerBottomRight = uiConfig?.nativeMediaCornerBottomRight
        var nativeMediaMarginLeft = uiConfig?.nativeMediaMarginLeft
        var nativeMediaMarginRight = uiConfig?.nativeMediaMarginRight
        var nativeMediaMarginTop = uiConfig?.nativeMediaMarginTop
        var nativeMediaMarginBottom = uiConfig?.nativeMediaMarginBottom
        var nativeAdBadgeWidth = uiConfig?.nativeAdBadgeWidth
        var nativeAdBadgeHeight = uiConfig?.nativeAdBadgeHeight
        var nativeAdBadgeBgColor = uiConfig?.nativeAdBadgeBgColor
        var nativeAdBadgeTextColor = uiConfig?.nativeAdBadgeTextColor
        var nativeAdBadgeTextSize = uiConfig?.nativeAdBadgeTextSize
        var nativeAdBadgeCornerTopLeft = uiConfig?.nativeAdBadgeCornerTopLeft
        var nativeAdBadgeCornerTopRight = uiConfig?.nativeAdBadgeCornerTopRight
        var nativeAdBadgeCornerBottomLeft = uiConfig?.nativeAdBadgeCornerBottomLeft
        var nativeAdBadgeCornerBottomRight = uiConfig?.nativeAdBadgeCornerBottomRight
        var nativeAdBadgeMarginTop = uiConfig?.nativeAdBadgeMarginTop
        var nativeAdBadgeMarginBottom = uiConfig?.nativeAdBadgeMarginBottom
        var nativeAdBadgeMarginRight = uiConfig?.nativeAdBadgeMarginRight
        var nativeAdBadgeMarginLeft = uiConfig?.nativeAdBadgeMarginLeft

        // Base values come only from the model, with fixed fallbacks when a field is null: an
        // empty name and levels, enabled, not reusable, auto-load after dismiss on, and the
        // interval respected. The placement name is never replaced by the override later.
        var placementName: String = model.name ?: ""
        var level: String = model.level ?: ""
        var levelInOrder: String = model.levelInOrder ?: ""
        // All three ids start empty and are filled only from non-blank sources, so an id stays
        // empty when no layer supplies one.
        var adId: AdIdV1 = AdIdV1("")
        var adIdV2: AdIdV2 = AdIdV2("")
        var adIdV3: AdIdV3 = AdIdV3("")
        // The ad type key is resolved here from the model; an override adType further down can
        // still change it, and that later value is the one that picks the returned config type.
        var adFormat: AdFormat = AdTypeResolver.fromKey(model.adType ?: "")
        var isEnable: Boolean = model.isEnable ?: true
        var isCanReuseAds: Boolean = model.isCanReuseAds ?: false
        var isAutoLoadAfterDismiss: Boolean = model.isAutoLoadAfterDismiss ?: true
        var isIgnoreInterval: Boolean = model.isIgnoreInterval ?: false

        var adNativeOrientation: AdOrientation =
            OrientationParser.parse(model.nativeMediaAspectRatio ?: "")
        // App-open ads wait 200 ms before showing unless the model or the override gives another
        // delay.
        var appOpenDelayBeforeShowMillis: Long = model.appOpenDelayBeforeShowMillis ?: 200L

        var adBannerType: BannerSizeType =
            BannerSizeTypeParser.parse(model.bannerType ?: "")
        // Banner defaults: an inline max height of 0, no collapsible position, a collapsible
        // banner shown only once, and no delay before it shows.
        var adBannerInlineMaxHeight: Int = model.bannerInlineMaxHeight ?: 0
        var adBannerCollapsiblePosition: String? = model.bannerCollapsiblePosition
        var adBannerCollapsibleIsShowOnlyOnce: Boolean = model.bannerCollapsibleIsShowOnlyOnce ?: true
        var adBannerCollapsibleDelayBeforeShowMillis: Long = model.bannerCollapsibleDelayBeforeShowMillis ?: 0L

        // Model margins replace the layout defaults after conversion from dp to pixels; the same
        // conversion is applied to every size and radius field that follows.
        model.marginLeft?.let { nativeMarginLeft = (convertDpToPx(it, applicationContext)) }
        model.marginRight?.let { nativeMarginRight = (convertDpToPx(it, applicationContext)) }
        model.marginTop?.let { nativeMarginTop = (convertDpToPx(it, applicationContext)) }
        model.marginBottom?.let { nativeMarginBottom = (convertDpToPx(it, applicationContext)) }

        // Color strings are parsed with Color.parseColor, which accepts forms such as "#RRGGBB" or
        // "#AARRGGBB" and throws on any other text. The catch means a bad string leaves the layout
        // default in place instead of failing the whole mapping; each color field below uses its
        // own try so that one bad color does not skip the others.
        try {
            model.nativeBgColor?.let { nativeBgColor = Color.parseColor(it) }
        } catch (e: Exception) {
            null
        }
        model.nativeBgShadowElevation?.let { nativeBgShadowElevation = (convertDpToPx(it, applicationContext)) }
        model.nativeBgRadius?.let { nativeBgRadius = (convertDpToPx(it, applicationContext)) }
        model.nativeCornerTopLeft?.let { nativeCornerTopLeft = (convertDpToPx(it, applicationContext)) }
        model.nativeCornerTopRight?.let { nativeCornerTopRight = (convertDpToPx(it, applicationContext)) }
        model.nativeCornerBottomLeft?.let { nativeCornerBottomLeft = (convertDpToPx(it, applicationContext)) }
        model.nativeCornerBottomRight?.let { nativeCornerBottomRight = (convertDpToPx(it, applicationContext)) }
        model.nativeStrokeWidth?.let { nativeStrokeWidth = (convertDpToPx(it, applicationContext)) }
        try {
            model.nativeStrokeColor?.let { nativeStrokeColor = Color.parseColor(it) }
        } catch (e: Exception) {
            null
        }
        model.nativeIconSize?.let { nativeIconSize = (convertDpToPx(it, applicationContext)) }
        model.nativeIconRadius?.let { nativeIconRadius = (convertDpToPx(it, applicationContext)) }
        try {
            model.nativeCtaBgColor?.let { nativeCtaBgColor = Color.parseColor(it) }
        } catch (e: Exception) {
            null
        }
        try {
            model.nativeCtaTextColor?.let { nativeCtaTextColor = Color.parseColor(it) }
        } catch (e: Exception) {
            null
        }
        model.nativeCtaMinHeight?.let { nativeCtaMinHeight = (convertDpToPx(it, applicationContext)) }
        model.nativeCtaTextSize?.let { nativeCtaTextSize = (convertDpToPx(it, applicationContext)) }
        model.nativeCtaRadius?.let { nativeCtaRadius = (convertDpToPx(it, applicationContext)) }
        model.nativeCtaStrokeWidth?.let { nativeCtaStrokeWidth = (convertDpToPx(it, applicationContext)) }
        try {
            model.nativeCtaStrokeColor?.let { nativeCtaStrokeColor = Color.parseColor(it) }
        } catch (e: Exception) {
            null
        }
        // This flag is a plain boolean and is copied without conversion.
        model.nativeCtaAllCaps?.let { nativeCtaAllCaps = it }
        model.nativePrimaryTextSize?.let { nativePrimaryTextSize = (convertDpToPx(it, applicationContext)) }
        try {
            model.nativePrimaryTextColor?.let { nativePrimaryTextColor = Color.parseColor(it) }
        } catch (e: Exception) {
            null
        }
        model.nativeBodyTextSize?.let { nativeBodyTextSize = (convertDpToPx(it, applicationContext)) }
        try {
            model.nativeBodyTextColor?.let { nativeBodyTextColor = Color.parseColor(it) }
        } catch (e: Exception) {
            null
        }
        model.nativeMediaWidth?.let { nativeMediaWidth = (convertDpToPx(it, applicationContext)) }
        model.nativeMediaHeight?.let { nativeMediaHeight = (convertDpToPx(it, applicationContext)) }
        model.nativeMediaRadius?.let { nativeMediaRadius = (convertDpToPx(it, applicationContext)) }
        try {
            model.nativeMediaBgColor?.let { nativeMediaBgColor = Color.parseColor(it) }
        } catch (e: Exception) {
            null
        }
        model.nativeMediaCornerTopLeft?.let { nativeMediaCornerTopLeft = (convertDpToPx(it, applicationContext)) }
        model.nativeMediaCornerTopRight?.let { nativeMediaCornerTopRight = (convertDpToPx(it, applicationContext)) }
        model.nativeMediaCornerBottomLeft?.let { nativeMediaCornerBottomLeft = (convertDpToPx(it, applicationContext)) }
        model.nativeMediaCornerBottomRight?.let { nativeMediaCornerBottomRight = (convertDpToPx(it, applicationContext)) }
        model.nativeMediaMarginLeft?.let { nativeMediaMarginLeft = (convertDpToPx(it, applicationContext)) }
        model.nativeMediaMarginRight?.let { nativeMediaMarginRight = (convertDpToPx(it, applicationContext)) }
        model.nativeMediaMarginTop?.let { nativeMediaMarginTop = (convertDpToPx(it, applicationContext)) }
        model.nativeMediaMarginBottom?.let { nativeMediaMarginBottom = (convertDpToPx(it, applicationContext)) }
        model.nativeAdBadgeWidth?.let { nativeAdBadgeWidth = (convertDpToPx(it, applicationContext)) }
        model.nativeAdBadgeHeight?.let { nativeAdBadgeHeight = (convertDpToPx(it, applicationContext)) }
        try {
            model.nativeAdBadgeBgColor?.let { nativeAdBadgeBgColor = Color.parseColor(it) }
        } catch (e: Exception) {
            null
        }
        try {
            model.nativeAdBadgeTextColor?.let { nativeAdBadgeTextColor = Color.parseColor(it) }
        } catch (e: Exception) {
            null
        }
        model.nativeAdBadgeTextSize?.let { nativeAdBadgeTextSize = (convertDpToPx(it, applicationContext)) }
        model.nativeAdBadgeCornerTopLeft?.let { nativeAdBadgeCornerTopLeft = (convertDpToPx(it, applicationContext)) }
        model.nativeAdBadgeCornerTopRight?.let { nativeAdBadgeCornerTopRight = (convertDpToPx(it, applicationContext)) }
        model.nativeAdBadgeCornerBottomLeft?.let { nativeAdBadgeCornerBottomLeft = (convertDpToPx(it, applicationContext)) }
        model.nativeAdBadgeCornerBottomRight?.let { nativeAdBadgeCornerBottomRight = (convertDpToPx(it, applicationContext)) }
        model.nativeAdBadgeMarginTop?.let { nativeAdBadgeMarginTop = (convertDpToPx(it, applicationContext)) }
        model.nativeAdBadgeMarginBottom?.let { nativeAdBadgeMarginBottom = (convertDpToPx(it, applicationContext)) }
        model.nativeAdBadgeMarginRight?.let { nativeAdBadgeMarginRight = (convertDpToPx(it, applicationContext)) }
        model.nativeAdBadgeMarginLeft?.let { nativeAdBadgeMarginLeft = (convertDpToPx(it, applicationContext)) }

        // The placement map is queried with the ad format taken from the model and the template
        // type that already includes the override. An adType set on the override entry is applied
        // only after this call, so it does not affect which ids are fetched here.
        val remoteConfig: AdIdResult? =
            configFormatAdId.getConfigForAdType(adFormat, nativeAdTemplateType)

        if (remoteConfig != null) {

            val v1 = remoteConfig.adId
            val v2 = remoteConfig.adIdV2
            val v3 = remoteConfig.adIdV3

            // Each id from the placement map is used only when it is non-null and not blank;
            // StringUtils.isBlank treats an empty string or one made only of whitespace as blank,
            // so "  " is skipped and the empty default stays.
            v1?.let { id ->
                if (!StringUtils.isBlank(id)) {
                    adId = AdIdV1(id)
                }
            }

            v2?.takeIf { !StringUtils.isBlank(it) }?.let {
                adIdV2 = AdIdV2(it)
            }

            v3?.takeIf { !StringUtils.isBlank(it) }?.let {
                adIdV3 = AdIdV3(it)
            }
        }

        // Non-blank ids set on the model replace the ones from the placement map.
        model.adId?.takeIf { !StringUtils.isBlank(it) }?.let {
            adId = AdIdV1(it)
        }

        model.adIdV2?.takeIf { !StringUtils.isBlank(it) }?.let {
            adIdV2 = AdIdV2(it)
        }

        model.adIdV3?.takeIf { !StringUtils.isBlank(it) }?.let {
            adIdV3 = AdIdV3(it)
        }
        // Non-blank override ids replace both earlier layers. For example, a map id "A", a model
        // id "B" and an override id "C" give "C"; with the override id blank the result is "B",
        // and with the model id blank as well it is "A".
        tier1?.adId?.takeIf { !StringUtils.isBlank(it) }?.let {
            adId = AdIdV1(it)
        }

        tier1?.adIdV2?.takeIf { !StringUtils.isBlank(it) }?.let {
            adIdV2 = AdIdV2(it)
        }

        tier1?.adIdV3?.takeIf { !StringUtils.isBlank(it) }?.let {
            adIdV3 = AdIdV3(it)
        }
        // Scalar override fields replace the model values one by one; a field left null on the
        // override keeps the model value or the fixed fallback.
        tier1?.level?.let { level = it }
        tier1?.levelInOrder?.let { levelInOrder = it }
        tier1?.adType?.let { adFormat = AdTypeResolver.fromKey(it) }
        tier1?.isEnable?.let { isEnable = it }
        tier1?.isCanReuseAds?.let { isCanReuseAds = it }
        tier1?.isAutoLoadAfterDismiss?.let { isAutoLoadAfterDismiss = it }
        tier1?.isIgnoreInterval?.let { isIgnoreInterval = it }
        tier1?.marginLeft?.let { nativeMarginLeft = (convertDpToPx(it, applicationContext)) }
        tier1?.marginRight?.let { nativeMarginRight = (convertDpToPx(it, applicationContext)) }
        tier1?.marginTop?.let { nativeMarginTop = (convertDpToPx(it, applicationContext)) }
        tier1?.marginBottom?.let { nativeMarginBottom = (convertDpToPx(it, applicationContext)) }
        // Override numbers are converted with toLong and toInt to fit the local variable types
        // before assignment.
        tier1?.appOpenDelayBeforeShowMillis?.let { appOpenDelayBeforeShowMillis = it.toLong() }
        // Banner type and media aspect ratio are text on the override and go through the same
        // parsers used for the model values.
        tier1?.bannerType?.let { adBannerType = BannerSizeTypeParser.parse(it) }
        tier1?.bannerCollapsiblePosition?.let { adBannerCollapsiblePosition = it }
        tier1?.bannerInlineMaxHeight?.let { adBannerInlineMaxHeight = it.toInt() }
        tier1?.bannerCollapsibleIsShowOnlyOnce?.let { adBannerCollapsibleIsShowOnlyOnce = it }
        tier1?.bannerCollapsibleDelayBeforeShowMillis?.let { adBannerCollapsibleDelayBeforeShowMillis = it.toLong() }
        tier1?.nativeMediaAspectRatio?.let { adNativeOrientation = OrientationParser.parse(it) }
        // Override colors use the same parse-or-keep rule: an unparsable string leaves the value
        // from the model or the layout default.
        tier1?.nativeBgColor?.let {
            try { nativeBgColor = Color.parseColor(it) } catch (e: Exception) { null }
        }
        tier1?.nativeBgShadowElevation?.let { nativeBgShadowElevation = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeBgRadius?.let { nativeBgRadius = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeCornerTopLeft?.let { nativeCornerTopLeft = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeCornerTopRight?.let { nativeCornerTopRight = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeCornerBottomLeft?.let { nativeCornerBottomLeft = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeCornerBottomRight?.let { nativeCornerBottomRight = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeStrokeWidth?.let { nativeStrokeWidth = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeStrokeColor?.let {
            try { nativeStrokeColor = Color.parseColor(it) } catch (e: Exception) { null }
        }
        tier1?.nativeIconSize?.let { nativeIconSize = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeIconRadius?.let { nativeIconRadius = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeCtaBgColor?.let {
            try { nativeCtaBgColor = Color.parseColor(it) } catch (e: Exception) { null }
        }
        tier1?.nativeCtaTextColor?.let {
            try { nativeCtaTextColor = Color.parseColor(it) } catch (e: Exception) { null }
        }
        tier1?.nativeCtaMinHeight?.let { nativeCtaMinHeight = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeCtaTextSize?.let { nativeCtaTextSize = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeCtaRadius?.let { nativeCtaRadius = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeCtaStrokeWidth?.let { nativeCtaStrokeWidth = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeCtaStrokeColor?.let {
            try { nativeCtaStrokeColor = Color.parseColor(it) } catch (e: Exception) { null }
        }
        tier1?.nativeCtaAllCaps?.let { nativeCtaAllCaps = it }
        tier1?.nativePrimaryTextSize?.let { nativePrimaryTextSize = (convertDpToPx(it, applicationContext)) }
        tier1?.nativePrimaryTextColor?.let {
            try { nativePrimaryTextColor = Color.parseColor(it) } catch (e: Exception) { null }
        }
        tier1?.nativeBodyTextSize?.let { nativeBodyTextSize = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeBodyTextColor?.let {
            try { nativeBodyTextColor = Color.parseColor(it) } catch (e: Exception) { null }
        }
        tier1?.nativeMediaWidth?.let { nativeMediaWidth = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeMediaHeight?.let { nativeMediaHeight = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeMediaRadius?.let { nativeMediaRadius = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeMediaBgColor?.let {
            try { nativeMediaBgColor = Color.parseColor(it) } catch (e: Exception) { null }
        }
        tier1?.nativeMediaCornerTopLeft?.let { nativeMediaCornerTopLeft = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeMediaCornerTopRight?.let { nativeMediaCornerTopRight = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeMediaCornerBottomLeft?.let { nativeMediaCornerBottomLeft = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeMediaCornerBottomRight?.let { nativeMediaCornerBottomRight = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeMediaMarginLeft?.let { nativeMediaMarginLeft = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeMediaMarginRight?.let { nativeMediaMarginRight = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeMediaMarginTop?.let { nativeMediaMarginTop = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeMediaMarginBottom?.let { nativeMediaMarginBottom = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeAdBadgeWidth?.let { nativeAdBadgeWidth = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeAdBadgeHeight?.let { nativeAdBadgeHeight = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeAdBadgeBgColor?.let {
            try { nativeAdBadgeBgColor = Color.parseColor(it) } catch (e: Exception) { null }
        }
        tier1?.nativeAdBadgeTextColor?.let {
            try { nativeAdBadgeTextColor = Color.parseColor(it) } catch (e: Exception) { null }
        }
        tier1?.nativeAdBadgeTextSize?.let { nativeAdBadgeTextSize = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeAdBadgeCornerTopLeft?.let { nativeAdBadgeCornerTopLeft = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeAdBadgeCornerTopRight?.let { nativeAdBadgeCornerTopRight = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeAdBadgeCornerBottomLeft?.let { nativeAdBadgeCornerBottomLeft = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeAdBadgeCornerBottomRight?.let { nativeAdBadgeCornerBottomRight = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeAdBadgeMarginTop?.let { nativeAdBadgeMarginTop = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeAdBadgeMarginBottom?.let { nativeAdBadgeMarginBottom = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeAdBadgeMarginRight?.let { nativeAdBadgeMarginRight = (convertDpToPx(it, applicationContext)) }
        tier1?.nativeAdBadgeMarginLeft?.let { nativeAdBadgeMarginLeft = (convertDpToPx(it, applicationContext)) }

        // The branch uses the final ad format, after any override. Formats not listed here, such
        // as NoneFormat or an unrecognised key, give a DefaultAdConfig, and every value gathered
        // above is discarded.
        return when (adFormat) {
            // Interstitial, rewarded and rewarded-interstitial placements share one config type
            // and carry only the common placement fields; they differ only in the last constructor
            // argument.
            InterstitialFormat.INSTANCE -> TypedAdConfig(placementName, level, levelInOrder, adId, adIdV2, adIdV3, isEnable, isCanReuseAds, adFormat, isAutoLoadAfterDismiss, isIgnoreInterval, 2)
            RewardedFormat.INSTANCE -> TypedAdConfig(placementName, level, levelInOrder, adId, adIdV2, adIdV3, isEnable, isCanReuseAds, adFormat, isAutoLoadAfterDismiss, isIgnoreInterval, 1)
            RewardedInterstitialFormat.INSTANCE -> TypedAdConfig(placementName, level, levelInOrder, adId, adIdV2, adIdV3, isEnable, isCanReuseAds, adFormat, isAutoLoadAfterDismiss, isIgnoreInterval, 0)
            // Native placements receive the resolved layout, the media orientation, every style
            // value, the four outer margins and the common placement fields. Any style value that
            // no layer supplied is passed on as null.
            NativeFormat.INSTANCE -> NativeAdPlace(nativeAdTemplateType, adNativeOrientation, nativeBgColor, nativeBgShadowElevation, nativeBgRadius, nativeCornerTopLeft, nativeCornerTopRight, nativeCornerBottomLeft, nativeCornerBottomRight, nativeStrokeWidth, nativeStrokeColor, nativeIconSize, nativeIconRadius, nativeCtaBgColor, nativeCtaTextColor, nativeCtaMinHeight, nativeCtaTextSize, nativeCtaRadius, nativeCtaStrokeWidth, nativeCtaStrokeColor, nativeCtaAllCaps, nativePrimaryTextSize, nativePrimaryTextColor, nativeBodyTextSize, nativeBodyTextColor, nativeMediaWidth, nativeMediaHeight, nativeMediaBgColor, nativeMediaRadius, nativeMediaCornerTopLeft, nativeMediaCornerTopRight, nativeMediaCornerBottomLeft, nativeMediaCornerBottomRight, nativeMediaMarginLeft, nativeMediaMarginRight, nativeMediaMarginTop, nativeMediaMarginBottom, nativeAdBadgeWidth, nativeAdBadgeHeight, nativeAdBadgeBgColor, nativeAdBadgeTextColor, nativeAdBadgeTextSize, nativeAdBadgeCornerTopLeft, nativeAdBadgeCornerTopRight, nativeAdBadgeCornerBottomLeft, nativeAdBadgeCornerBottomRight, nativeAdBadgeMarginTop, nativeAdBadgeMarginBottom, nativeAdBadgeMarginRight, nativeAdBadgeMarginLeft, nativeMarginLeft, nativeMarginRight, nativeMarginTop, nativeMarginBottom, placementName, level, levelInOrder, adId, adIdV2, adIdV3, isEnable, isCanReuseAds, adFormat, isAutoLoadAfterDismiss, isIgnoreInterval)
            // Banners receive the banner settings together with the four outer margins, which
            // share their variables with the native margins, followed by the common placement
            // fields.
            BannerFormat.INSTANCE -> BannerAdConfig(adBannerType, adBannerInlineMaxHeight, adBannerCollapsiblePosition, adBannerCollapsibleIsShowOnlyOnce, adBannerCollapsibleDelayBeforeShowMillis, nativeMarginLeft, nativeMarginRight, nativeMarginTop, nativeMarginBottom, placementName, level, levelInOrder, adId, adIdV2, adIdV3, isEnable, isCanReuseAds, adFormat, isAutoLoadAfterDismiss, isIgnoreInterval)
            // App-open placements are built as an InterstitialAdConfig whose first argument is the
            // resolved delay before showing.
            AppOpenFormat.INSTANCE -> InterstitialAdConfig(appOpenDelayBeforeShowMillis, placementName, level, levelInOrder, adId, adIdV2, adIdV3, isEnable, isCanReuseAds, adFormat, isAutoLoadAfterDismiss, isIgnoreInterval)
            else -> DefaultAdConfig()
        }

    }
}
