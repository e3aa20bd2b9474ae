package ads.model

/**
 * The mapping differs from InterstitialAdConfig. isEnabled comes from test, isVisible from
 * enabled, and label, tag and identifier come from subtitle, description and url. The collapsible
 * position (null for a plain banner), its show-once flag, size and bounds stay local.
 */
class BannerAdConfig(
    val bannerSize: BannerSizeType,
    val width: Int,
    val collapsible: String?,
    val useCollapsibleRequestId: Boolean,
    val delayBeforeShowMillis: Long,
    val minWidth: Int?,
    val maxWidth: Int?,
    val minHeight: Int?,
    val maxHeight: Int?,
    val subtitle: String,
    val description: String,
    val url: String,
    val primaryId: PrimaryAdId,
    val secondaryId: TertiaryAdId,
    val tertiaryId: SecondaryAdId,
    val preload: Boolean,
    val enabled: Boolean,
    val adType: AdFormat,
    val test: Boolean,
    val cacheOnly: Boolean
) : AdConfig() {
    override val defaultConfig = primaryId
    override val primaryConfig = tertiaryId
    override val secondaryConfig = secondaryId
    override val isRequired = preload
    override val isAutoReload = cacheOnly
    override val format = adType
    override val isEnabled = test
    override val isVisible = enabled
    override val label = subtitle
    override val tag = description
    override val identifier = url
}
