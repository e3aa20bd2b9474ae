package event

/** The event type of activities that handle no events of their own (BaseCommonActivity). */
object DefaultScreenEvent : ScreenEvent
