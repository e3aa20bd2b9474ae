package app.intro.config

/**
 * Plain holder of the intro page layout options; the CTA colours may be null, and nothing here
 * checks the delays.
 */
class IntroLayoutConfig(
    val versionUsage: Int,
    val ctaStyle: CtaStyle,
    val ctaBackground: Int?,
    val ctaTextIconColor: Int?,
    val ctaHasShadow: Boolean,
    val itemBackgroundStyle: ItemBackgroundStyle,
    val isShowFlag: Boolean,
    val isShowSecondaryLanguageName: Boolean,
    val isAutoSelectDefaultLanguage: Boolean,
    val mainSaveButtonShowAfterSelectIsEnable: Boolean,
    val mainSaveButtonShowAfterSelectDelay: Int,
    val secondarySaveButtonIsEnable: Boolean,
    val secondarySaveButtonTimeDelayForShow: Int
)
