package state

import event.ScreenEvent

/** What the intro's view model tells its screen. */
sealed interface IntroEvent : ScreenEvent {
    /**
     * A single object: every send is the same event instance.
     */
    object GoToMainScreen : IntroEvent
}
