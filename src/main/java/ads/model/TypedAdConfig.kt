/*
 * Exposes constructor values as AdConfig overrides through getters that are evaluated on each
 * read. Every getter switches on variant, but each has only an else branch, so every variant value
 * gives the same result.
 */
package ads.model

class TypedAdConfig(
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val primaryId: PrimaryAdId,
    private val secondaryId: TertiaryAdId,
    private val tertiaryId: SecondaryAdId,
    private val preload: Boolean,
    private val cache: Boolean,
    private val adType: AdFormat,
    private val enabled: Boolean,
    private val test: Boolean,
    val variant: Int
) : AdConfig() {
    override val label
        get() = when (variant) {
            else -> title
        }
    override val tag: String
        get() = when (variant) {
            else -> subtitle
        }
    override val identifier: String
        get() = when (variant) {
            else -> description
        }
    override val defaultConfig: PrimaryAdId
        get() = when (variant) {
            else -> primaryId
        }
    /**
     * primaryConfig is backed by tertiaryId, the SecondaryAdId-typed parameter, and
     * secondaryConfig by secondaryId, the TertiaryAdId-typed one; the types match only through
     * this crossing.
     */
    override val primaryConfig: SecondaryAdId
        get() = when (variant) {
            else -> tertiaryId
        }
    override val secondaryConfig: TertiaryAdId
        get() = when (variant) {
            else -> secondaryId
        }
    override val format: AdFormat
        get() = when (variant) {
            else -> adType
        }
    override val isRequired: Boolean
        get() = when (variant) {
            else -> preload
        }
    /**
     * isVisible is backed by cache and isAutoReload by test, so these two flags do not follow the
     * parameter names.
     */
    override val isVisible: Boolean
        get() = when(variant) {
            else -> cache
        }
    override val isAutoReload: Boolean
        get() = when(variant) {
            else -> test
        }
    override val isEnabled: Boolean
        get() = when(variant) {
            else -> enabled
        }
}
