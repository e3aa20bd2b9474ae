package ads.model

/**
 * A native ad place: its layout and media orientation, its style (sizes in px, colours as ints; null
 * keeps the layout's own), then the place's name, level, ids and flags as in BannerAdConfig.
 */
class NativeAdPlace(
    val layout: NativeAdLayout,
    val orientation: AdOrientation,
    val nativeBgColor: Int?,
    val nativeBgShadowElevation: Int?,
    val nativeBgRadius: Int?,
    val nativeCornerTopLeft: Int?,
    val nativeCornerTopRight: Int?,
    val nativeCornerBottomLeft: Int?,
    val nativeCornerBottomRight: Int?,
    val nativeStrokeWidth: Int?,
    val nativeStrokeColor: Int?,
    val nativeIconSize: Int?,
    val nativeIconRadius: Int?,
    val nativeCtaBgColor: Int?,
    val nativeCtaTextColor: Int?,
    val nativeCtaMinHeight: Int?,
    val nativeCtaTextSize: Int?,
    val nativeCtaRadius: Int?,
    val nativeCtaStrokeWidth: Int?,
    val nativeCtaStrokeColor: Int?,
    val nativeCtaAllCaps: Boolean?,
    val nativePrimaryTextSize: Int?,
    val nativePrimaryTextColor: Int?,
    val nativeBodyTextSize: Int?,
    val nativeBodyTextColor: Int?,
    val nativeMediaWidth: Int?,
    val nativeMediaHeight: Int?,
    val nativeMediaBgColor: Int?,
    val nativeMediaRadius: Int?,
    val nativeMediaCornerTopLeft: Int?,
    val nativeMediaCornerTopRight: Int?,
    val nativeMediaCornerBottomLeft: Int?,
    val nativeMediaCornerBottomRight: Int?,
    val nativeMediaMarginLeft: Int?,
    val nativeMediaMarginRight: Int?,
    val nativeMediaMarginTop: Int?,
    val nativeMediaMarginBottom: Int?,
    val nativeAdBadgeWidth: Int?,
    val nativeAdBadgeHeight: Int?,
    val nativeAdBadgeBgColor: Int?,
    val nativeAdBadgeTextColor: Int?,
    val nativeAdBadgeTextSize: Int?,
    val nativeAdBadgeCornerTopLeft: Int?,
    val nativeAdBadgeCornerTopRight: Int?,
    val nativeAdBadgeCornerBottomLeft: Int?,
    val nativeAdBadgeCornerBottomRight: Int?,
    val nativeAdBadgeMarginTop: Int?,
    val nativeAdBadgeMarginBottom: Int?,
    val nativeAdBadgeMarginRight: Int?,
    val nativeAdBadgeMarginLeft: Int?,
    val marginLeft: Int?,
    val marginRight: Int?,
    val marginTop: Int?,
    val marginBottom: Int?,
    val placeName: String,
    val level: String,
    val levelInOrder: String,
    val adId: PrimaryAdId,
    val adIdV2: TertiaryAdId,
    val adIdV3: SecondaryAdId,
    val isEnable: Boolean,
    val isCanReuseAds: Boolean,
    val adType: AdFormat,
    val isAutoLoadAfterDismiss: Boolean,
    val isIgnoreInterval: Boolean
) : AdConfig() {
    // adId is the last fallback: primaryUnitId tries adIdV3, then adIdV2, then this.
    override val defaultConfig = adId
    // The v3 id fills primaryConfig and the v2 id secondaryConfig, so a set v3 id wins over v2.
    override val primaryConfig = adIdV3
    override val secondaryConfig = adIdV2
    // isEnable feeds isRequired, so a place with isEnable false always counts as not valid to
    // load.
    override val isRequired = isEnable
    // The AdConfig flags take their values from these constructor parameters, whatever their
    // names: isVisible holds isCanReuseAds, isEnabled holds isAutoLoadAfterDismiss, isAutoReload
    // holds isIgnoreInterval. Readers of AdConfig see these values only under the AdConfig names.
    override val isVisible = isCanReuseAds
    override val format = adType
    override val isEnabled = isAutoLoadAfterDismiss
    override val isAutoReload = isIgnoreInterval
    // label is the place name; AdRefreshTimer passes it to startLoading when it reloads.
    override val label = placeName
    // tag holds level and identifier holds levelInOrder.
    override val tag = level
    override val identifier = levelInOrder

    /**
     * A native ad loaded for this place fits [other] when it is a native place of the same kind
     * (compact or with media) whose media asks for the same orientation.
     */
    fun canReuseFor(other: AdConfig): Boolean =
        other is NativeAdPlace && other.layout.isCompact == layout.isCompact && other.orientation == orientation
}
