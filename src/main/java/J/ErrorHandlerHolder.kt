package J

/** Holds the handler that CrashHandler of kind 0 hands an uncaught exception to. */
interface ErrorHandlerHolder {
    /**
     * Typed as Any, so nothing here fixes which handler type it holds.
     */
    val handler: Any
}
