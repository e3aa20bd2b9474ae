package app.screen

import event.ScreenEvent

/** Intro v3's view model's answer to an action of its pages. */
object ScreenResultEvent : ScreenEvent
