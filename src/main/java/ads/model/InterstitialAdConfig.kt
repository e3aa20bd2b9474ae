package ads.model

/**
 * Note the crossed types: secondaryId is a TertiaryAdId and tertiaryId is a SecondaryAdId.
 * isAutoReload comes from test, and delayBeforeShowMillis is not mapped to any override.
 */
class InterstitialAdConfig(
    val delayBeforeShowMillis: Long,
    val title: String,
    val subtitle: String,
    val description: String,
    val primaryId: PrimaryAdId,
    val secondaryId: TertiaryAdId,
    val tertiaryId: SecondaryAdId,
    val preload: Boolean,
    val cache: Boolean,
    val adType: AdFormat,
    val enabled: Boolean,
    val test: Boolean
) : AdConfig() {
    override val defaultConfig = primaryId
    override val primaryConfig = tertiaryId
    override val secondaryConfig = secondaryId
    override val isRequired = preload
    override val isVisible = cache
    override val isAutoReload = test
    override val format = adType
    override val isEnabled = enabled
    override val label = title
    override val tag = subtitle
    override val identifier = description
}
