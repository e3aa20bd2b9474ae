/*
 * Converts the remote native-ad style model into NativeUiConfigDefaults in one pass. The public
 * map walks the layout slots and sends each present one to the private map. The private map turns
 * every dimension through convertDpToPx with the held context and every colour string through
 * color, and it passes the all-caps flag as it is. Absent values stay null at every level.
 */
package nativemapper

import android.content.Context
import android.graphics.Color
import com.elnetra.base.config.remote.model.confignativeuidefault.ConfigNativeUiDefaultModel
import com.elnetra.base.config.remote.model.confignativeuidefault.NativeUiModel
import nativeui.NativeUiConfig
import nativeui.NativeUiConfigDefaults
import units.convertDpToPx

/**
 * Turns config_native_ui_default into the layouts' default styles: dp sizes become px, colour
 * strings become colour ints; a colour that does not parse is left out.
 */
class NativeUiMapper(private val context: Context) {
    /**
     * Each of the eighteen slots is mapped on its own. A slot the model leaves null stays null
     * here, while a slot that is present yields a NativeUiConfig even if all of its fields are
     * null. The inner map(it) resolves to the private overload because its argument is a
     * NativeUiModel.
     */
    fun map(model: ConfigNativeUiDefaultModel): NativeUiConfigDefaults = NativeUiConfigDefaults(
        small = model.small?.let { map(it) },
        smallIconLeft = model.smallIconLeft?.let { map(it) },
        smallIconRight = model.smallIconRight?.let { map(it) },
        smallCtaRight = model.smallCtaRight?.let { map(it) },
        smallCtaTop = model.smallCtaTop?.let { map(it) },
        medium = model.medium?.let { map(it) },
        mediumCtaMiddle = model.mediumCtaMiddle?.let { map(it) },
        mediumCtaTop = model.mediumCtaTop?.let { map(it) },
        mediumCtaRight = model.mediumCtaRight?.let { map(it) },
        mediumCtaRightTop = model.mediumCtaRightTop?.let { map(it) },
        mediumMediaTop = model.mediumMediaTop?.let { map(it) },
        mediumMediaBottom = model.mediumMediaBottom?.let { map(it) },
        mediumMediaRight = model.mediumMediaRight?.let { map(it) },
        mediumMediaLeft = model.mediumMediaLeft?.let { map(it) },
        full = model.full?.let { map(it) },
        fullCtaTop = model.fullCtaTop?.let { map(it) },
        fullCtaRight = model.fullCtaRight?.let { map(it) },
        fullCtaRightTop = model.fullCtaRightTop?.let { map(it) },
    )

    /**
     * Fields map one to one by name from NativeUiModel to NativeUiConfig. Every dimension,
     * including the CTA, primary, body and badge text sizes, goes through convertDpToPx with this
     * mapper's context. A null field skips the call and stays null, and nativeCtaAllCaps is copied
     * unchanged.
     */
    private fun map(ui: NativeUiModel): NativeUiConfig = NativeUiConfig(
        marginLeft = ui.marginLeft?.let { convertDpToPx(it, context) },
        marginRight = ui.marginRight?.let { convertDpToPx(it, context) },
        marginTop = ui.marginTop?.let { convertDpToPx(it, context) },
        marginBottom = ui.marginBottom?.let { convertDpToPx(it, context) },
        nativeBgColor = color(ui.nativeBgColor),
        nativeBgShadowElevation = ui.nativeBgShadowElevation?.let { convertDpToPx(it, context) },
        nativeBgRadius = ui.nativeBgRadius?.let { convertDpToPx(it, context) },
        nativeCornerTopLeft = ui.nativeCornerTopLeft?.let { convertDpToPx(it, context) },
        nativeCornerTopRight = ui.nativeCornerTopRight?.let { convertDpToPx(it, context) },
        nativeCornerBottomLeft = ui.nativeCornerBottomLeft?.let { convertDpToPx(it, context) },
        nativeCornerBottomRight = ui.nativeCornerBottomRight?.let { convertDpToPx(it, context) },
        nativeStrokeWidth = ui.nativeStrokeWidth?.let { convertDpToPx(it, context) },
        nativeStrokeColor = color(ui.nativeStrokeColor),
        nativeIconSize = ui.nativeIconSize?.let { convertDpToPx(it, context) },
        nativeIconRadius = ui.nativeIconRadius?.let { convertDpToPx(it, context) },
        nativeCtaBgColor = color(ui.nativeCtaBgColor),
        nativeCtaTextColor = color(ui.nativeCtaTextColor),
        nativeCtaMinHeight = ui.nativeCtaMinHeight?.let { convertDpToPx(it, context) },
        nativeCtaTextSize = ui.nativeCtaTextSize?.let { convertDpToPx(it, context) },
        nativeCtaRadius = ui.nativeCtaRadius?.let { convertDpToPx(it, context) },
        nativeCtaStrokeWidth = ui.nativeCtaStrokeWidth?.let { convertDpToPx(it, context) },
        nativeCtaStrokeColor = color(ui.nativeCtaStrokeColor),
        nativeCtaAllCaps = ui.nativeCtaAllCaps,
        nativePrimaryTextSize = ui.nativePrimaryTextSize?.let { convertDpToPx(it, context) },
        nativePrimaryTextColor = color(ui.nativePrimaryTextColor),
        nativeBodyTextSize = ui.nativeBodyTextSize?.let { convertDpToPx(it, context) },
        nativeBodyTextColor = color(ui.nativeBodyTextColor),
        nativeMediaWidth = ui.nativeMediaWidth?.let { convertDpToPx(it, context) },
        nativeMediaHeight = ui.nativeMediaHeight?.let { convertDpToPx(it, context) },
        nativeMediaRadius = ui.nativeMediaRadius?.let { convertDpToPx(it, context) },
        nativeMediaBgColor = color(ui.nativeMediaBgColor),
        nativeMediaCornerTopLeft = ui.nativeMediaCornerTopLeft?.let { convertDpToPx(it, context) },
        nativeMediaCornerTopRight = ui.nativeMediaCornerTopRight?.let { convertDpToPx(it, context) },
        nativeMediaCornerBottomLeft = ui.nativeMediaCornerBottomLeft?.let { convertDpToPx(it, context) },
        nativeMediaCornerBottomRight = ui.nativeMediaCornerBottomRight?.let { convertDpToPx(it, context) },
        nativeMediaMarginLeft = ui.nativeMediaMarginLeft?.let { convertDpToPx(it, context) },
        nativeMediaMarginRight = ui.nativeMediaMarginRight?.let { convertDpToPx(it, context) },
        nativeMediaMarginTop = ui.nativeMediaMarginTop?.let { convertDpToPx(it, context) },
        nativeMediaMarginBottom = ui.nativeMediaMarginBottom?.let { convertDpToPx(it, context) },
        nativeAdBadgeWidth = ui.nativeAdBadgeWidth?.let { convertDpToPx(it, context) },
        nativeAdBadgeHeight = ui.nativeAdBadgeHeight?.let { convertDpToPx(it, context) },
        nativeAdBadgeBgColor = color(ui.nativeAdBadgeBgColor),
        nativeAdBadgeTextColor = color(ui.nativeAdBadgeTextColor),
        nativeAdBadgeTextSize = ui.nativeAdBadgeTextSize?.let { convertDpToPx(it, context) },
        nativeAdBadgeCornerTopLeft = ui.nativeAdBadgeCornerTopLeft?.let { convertDpToPx(it, context) },
        nativeAdBadgeCornerTopRight = ui.nativeAdBadgeCornerTopRight?.let { convertDpToPx(it, context) },
        nativeAdBadgeCornerBottomLeft = ui.nativeAdBadgeCornerBottomLeft?.let { convertDpToPx(it, context) },
        nativeAdBadgeCornerBottomRight = ui.nativeAdBadgeCornerBottomRight?.let { convertDpToPx(it, context) },
        nativeAdBadgeMarginTop = ui.nativeAdBadgeMarginTop?.let { convertDpToPx(it, context) },
        nativeAdBadgeMarginBottom = ui.nativeAdBadgeMarginBottom?.let { convertDpToPx(it, context) },
        nativeAdBadgeMarginRight = ui.nativeAdBadgeMarginRight?.let { convertDpToPx(it, context) },
        nativeAdBadgeMarginLeft = ui.nativeAdBadgeMarginLeft?.let { convertDpToPx(it, context) },
    )

    /**
     * Parses a colour string with Color.parseColor, which accepts #RRGGBB, #AARRGGBB and colour
     * names such as red. For example, "#FF0000" gives 0xFFFF0000 (opaque red), and "#80FF0000"
     * gives half-transparent red.
     */
    private fun color(value: String?): Int? =
        try {
            // A null value yields null without parsing, while an unsupported form such as a
            // three-digit hex like "#F00" throws IllegalArgumentException and lands in the catch.
            value?.let { Color.parseColor(it) }
        } catch (e: Exception) {
            // Any parse failure becomes null for this one field only, so one bad colour in the
            // remote config does not abort the whole mapping.
            null
        }
}
