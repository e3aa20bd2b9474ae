package state

import event.ScreenEvent

/** A user action on the intro screen. */
interface IntroAction : ScreenEvent
