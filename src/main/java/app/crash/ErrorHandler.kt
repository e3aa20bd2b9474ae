package app.crash

/** Takes an uncaught exception in place of the default handler. */
fun interface ErrorHandler {
    /**
     * As a fun interface, a Kotlin lambda over the Throwable can stand in for it.
     */
    fun handleException(exception: Throwable)
}
