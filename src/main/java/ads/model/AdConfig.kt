package ads.model

/**
 * An ad slot description. Subclasses supply the ids, format and flags.
 */
abstract class AdConfig {
    @JvmField
    var unitId: AdUnitId? = null

    abstract val defaultConfig: PrimaryAdId

    abstract val format: AdFormat

    abstract val identifier: String

    abstract val label: String

    abstract val primaryConfig: SecondaryAdId

    /**
     * Picks the first non-blank id, in order: primaryConfig, then secondaryConfig, then
     * defaultConfig. The default is returned even if its own id is blank.
     */
    val primaryUnitId: AdUnitId get() {
        // In NativeAdPlace, primaryConfig is the v3 id, so it is tried first. With primary blank
        // and secondary "x", "x" is returned.
        if (!primaryConfig.id.isBlank()) {
            return primaryConfig
        }
        if (!secondaryConfig.id.isBlank()) {
            return secondaryConfig
        }
        return defaultConfig
    }

    abstract val secondaryConfig: TertiaryAdId

    /**
     * Skips primaryConfig entirely, falling back from secondaryConfig to defaultConfig.
     */
    val secondaryUnitId: AdUnitId get() {
        if (!secondaryConfig.id.isBlank()) {
            return secondaryConfig
        }
        return defaultConfig
    }

    abstract val tag: String

    /**
     * Type checks, so only the banner and native singletons qualify.
     */
    val isBannerOrNative: Boolean get() {
        return (format is BannerFormat) || (format is NativeFormat)
    }

    abstract val isEnabled: Boolean

    // True when no unit id is set, the slot is not required, or the format is none.
    val isNotValidToLoad: Boolean get() {
        // All three ids must be blank to count as missing; a single non-blank id is enough to
        // load.
        return (defaultConfig.id.isBlank() && secondaryConfig.id.isBlank() && primaryConfig.id.isBlank()) || !isRequired || (format is NoneFormat)
    }

    abstract val isRequired: Boolean

    abstract val isVisible: Boolean

    abstract val isAutoReload: Boolean

    /**
     * AppOpen's three ids are all blank, so isNotValidToLoad is true for it as built here.
     */
    companion object {
        /** The app-open ad place an app-open holder starts with; its unit ids come from remote config. */
        @JvmField
        val AppOpen: AdConfig = TypedAdConfig(
            "open", "open", "open", PrimaryAdId(""), TertiaryAdId(""), SecondaryAdId(""),
            false, false, AppOpenFormat.INSTANCE, true, false, 0
        )
    }
}
