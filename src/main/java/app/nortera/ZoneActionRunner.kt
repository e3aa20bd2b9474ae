package app.nortera

/** An action a screen hands to its dialog, which runs it when the user answers. */
fun interface ZoneActionRunner {
    operator fun invoke()
}
