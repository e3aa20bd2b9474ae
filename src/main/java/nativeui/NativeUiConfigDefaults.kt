package nativeui

/**
 * The default native style of each layout (config_native_ui_default); a layout without one keeps
 * the style of its view.
 */
class NativeUiConfigDefaults(
    val small: NativeUiConfig? = null,
    val smallIconLeft: NativeUiConfig? = null,
    val smallIconRight: NativeUiConfig? = null,
    val smallCtaRight: NativeUiConfig? = null,
    val smallCtaTop: NativeUiConfig? = null,
    val medium: NativeUiConfig? = null,
    val mediumCtaMiddle: NativeUiConfig? = null,
    val mediumCtaTop: NativeUiConfig? = null,
    val mediumCtaRight: NativeUiConfig? = null,
    val mediumCtaRightTop: NativeUiConfig? = null,
    val mediumMediaTop: NativeUiConfig? = null,
    val mediumMediaBottom: NativeUiConfig? = null,
    val mediumMediaRight: NativeUiConfig? = null,
    val mediumMediaLeft: NativeUiConfig? = null,
    val full: NativeUiConfig? = null,
    val fullCtaTop: NativeUiConfig? = null,
    val fullCtaRight: NativeUiConfig? = null,
    val fullCtaRightTop: NativeUiConfig? = null,
)
