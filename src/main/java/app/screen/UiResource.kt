package app.screen

/** State of a piece of screen data: loading, loaded, or failed. */
sealed class UiResource<out T>

/** The data is on its way; [progress] is 0 until a loader reports more. */
data class LoadingEvent(val progress: Int = 0) : UiResource<Nothing>()

/**
 * The data has arrived. Not a data class: each wrapper is a new value, so a state flow passes on a
 * list that was changed in place (LocationUpdateListener) instead of dropping it as equal.
 */
class LayoutInfoUpdate<out T>(val data: T) : UiResource<T>()

/** Loading failed; [data] is what the request was about and [message] the failure's text. */
data class ErrorResource<out T>(val data: T, val message: String) : UiResource<T>()
