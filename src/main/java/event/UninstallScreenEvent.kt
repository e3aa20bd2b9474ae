package event

/** The uninstall screen's events. */
sealed interface UninstallScreenEvent : ScreenEvent {
    /** The screen is done and goes away. */
    object Dismiss : UninstallScreenEvent
}
