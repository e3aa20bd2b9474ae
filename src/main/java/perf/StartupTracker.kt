package perf

/** Receives the app's start time; StartupActivityCallbacks reports it once the first screen is ready. */
interface StartupTracker
