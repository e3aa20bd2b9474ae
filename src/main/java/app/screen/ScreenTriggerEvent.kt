package app.screen

import event.ScreenEvent

/** A user action on intro v3's pages. */
interface ScreenTriggerEvent : ScreenEvent
