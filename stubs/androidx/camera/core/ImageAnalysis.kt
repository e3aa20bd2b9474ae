// Stand-in for CameraX (androidx.camera:camera-core, not served; a camera device can't be had
// here). The image analysis use case: each frame of the bound camera goes to the analyzer on its
// executor; with STRATEGY_KEEP_ONLY_LATEST a frame that comes while the analyzer still holds the
// last one (has not closed it) is dropped.
package androidx.camera.core

import java.util.concurrent.Executor

class ImageAnalysis private constructor(val backpressureStrategy: Int) : UseCase() {

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null
    private var frameOpen = false

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        executor = null
        analyzer = null
    }

    /** Hands [frame] to the analyzer; false when none is set or the last frame is still open. */
    internal fun offer(frame: ImageProxy): Boolean {
        val target = analyzer ?: return false
        val runOn = executor ?: return false
        // A frame that arrives while one is open is dropped for good here. CameraX keeps the
        // newest and hands it over once the open frame closes. With BLOCK_PRODUCER, every frame
        // goes through at once with no queue limit, where CameraX stalls the producer.
        if (backpressureStrategy == STRATEGY_KEEP_ONLY_LATEST && frameOpen) return false
        frameOpen = true
        val tracked = object : ImageProxy by frame {
            override fun close() {
                frameOpen = false
                frame.close()
            }
        }
        runOn.execute { target.analyze(tracked) }
        return true
    }

    class Builder {
        private var strategy = STRATEGY_KEEP_ONLY_LATEST

        fun setBackpressureStrategy(strategy: Int): Builder = apply { this.strategy = strategy }

        fun build(): ImageAnalysis = ImageAnalysis(strategy)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }
}
