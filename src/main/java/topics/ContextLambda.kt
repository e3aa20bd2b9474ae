package topics

import android.adservices.topics.TopicsManager
import android.content.Context
import appcontext.AppContextCompat
import camera.CameraInstance
import topicsapi.TopicsWrapper

/**
 * Context-bound factory: [kind] 0 configures the shared [CameraXManager], 1 is an unsupported stub,
 * any other value wraps the [TopicsManager] of [context].
 */
class ContextLambda(
    private val context: Context,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kind 3 and above behave like kind 2 except the wrapper gets flag 1 instead of 0.
     */
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                val cameraX = arg as CameraInstance
                val provider = CameraXManager
                // This mutates the shared CameraXManager object, so the last call overwrites the
                // camera and context for every user.
                provider.cameraX = cameraX
                provider.applicationContext = AppContextCompat.getApplicationContext(context)
                provider
            }
            // Kind 1 always throws, so callers must never create this lambda with kind 1.
            1 -> throw RuntimeException("Stub!")
            2 -> TopicsWrapper(TopicsManager.get(context), 0)
            else -> TopicsWrapper(TopicsManager.get(context), 1)
        }
    }
}
