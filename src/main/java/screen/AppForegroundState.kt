package screen

/** The first screen the app is on when it comes to the foreground; set by the splash and the intro. */
enum class AppForegroundState {
    /**
     * Renaming a constant changes its name() text wherever that is stored.
     */
    Splash,
    Intro,
}
