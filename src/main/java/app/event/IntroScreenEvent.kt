package app.event

import event.ScreenEvent

/** Intro v2's events: a page asks to go on, and its view model answers that the intro goes on. */
sealed interface IntroScreenEvent : ScreenEvent {
    /**
     * A stateless object, so every send is the same instance and carries no page.
     */
    object IntroNextEvent : IntroScreenEvent
}
