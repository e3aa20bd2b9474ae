package app.intro.config

/**
 * Plain holder of the intro page layout options; the margins may be null, and nothing here checks
 * columns or spacing.
 */
class IntroLayoutConfig(
    val itemIndex: Int,
    val ctaStyle: CtaStyle,
    val topMargin: Int?,
    val bottomMargin: Int?,
    val showBanner: Boolean,
    val itemBackgroundStyle: ItemBackgroundStyle,
    val showInterstitial: Boolean,
    val showNative: Boolean,
    val animated: Boolean,
    val fullScreen: Boolean,
    val columns: Int,
    val showHeader: Boolean,
    val spacing: Int
)
