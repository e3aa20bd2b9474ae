/*
 * Supplies an inert ad configuration: all three ad unit ids wrap empty strings, every flag is
 * false, text fields are empty and the format is NoneFormat.
 */
package ads.model

class DefaultAdConfig : AdConfig() {
    override val defaultConfig = PrimaryAdId("")
    override val primaryConfig = SecondaryAdId("")
    override val secondaryConfig = TertiaryAdId("")
    override val isRequired = false
    override val isVisible = false
    override val isAutoReload = false
    override val format: AdFormat = NoneFormat.INSTANCE
    override val isEnabled = false
    override val label = ""
    override val tag = ""
    override val identifier = ""
}
