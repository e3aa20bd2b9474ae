package frames

/** A task to run right after the frame that is being drawn. */
fun interface FrameCallbackHolder {
    /**
     * A fun interface, so a Kotlin lambda can be passed for it.
     */
    fun onFrameDrawn()
}
