package app.screen.event

import event.ScreenEvent

/** What a config screen's user does; its view model answers each with a refresh. */
interface ConfigScreenEvent : ScreenEvent

/**
 * Refresh carries no data; being an object, every refresh is the same value.
 */
object ScreenActions {
    /** Tells the screen to read its config again. */
    object Refresh : ScreenEvent
}
