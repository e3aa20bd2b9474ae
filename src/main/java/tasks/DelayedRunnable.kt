package tasks

import frames.FrameCallbackHolder

/** Runs a frame callback when posted; kind 13 is the after-draw callback of the render timing. */
class DelayedRunnable(private val target: Any, private val kind: Int) : Runnable {
    /**
     * Throws ClassCastException unless target is a FrameCallbackHolder.
     */
    override fun run() {
        (target as FrameCallbackHolder).onFrameDrawn()
    }
}
