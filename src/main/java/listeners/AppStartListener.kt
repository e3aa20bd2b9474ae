package listeners

import perf.StartupTracker

/** The app's start-time tracker, handed to StartupActivityCallbacks by BaseApp. */
object AppStartListener : StartupTracker
