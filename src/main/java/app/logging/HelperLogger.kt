package app.logging

/** Holds the state of the screen-render timing (an ImageLoaderBuilder) for the lifecycle observers that share it. */
class HelperLogger(val value: Any)
