// Stand-in for CameraX (androidx.camera:camera-lifecycle, not served; a camera device can't be
// had here). Binds use cases to the one stand-in back camera for as long as their lifecycle owner
// is not destroyed. The camera's frames come from deliverFrame(bitmap): a run or a test hands it
// the picture the camera would see, and the bound image analysis gets it as an ImageProxy.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<UseCase>()
    private var camera: Camera? = null

    /**
     * The selector is ignored and every call gets the same camera, whereas CameraX throws
     * IllegalArgumentException when no camera matches.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        // Unlike CameraX, nothing here checks for the main thread or for a use case bound to
        // another lifecycle; CameraX throws IllegalStateException for both.
        check(owner.lifecycle.currentState != Lifecycle.State.DESTROYED) { "lifecycle is destroyed" }
        bound.addAll(useCases)
        useCases.filterIsInstance<Preview>().forEach { it.surfaceProvider?.onSurfaceRequested(true) }
        // Use cases stay bound and keep taking frames until the owner is destroyed, while CameraX
        // runs them only while the owner is at least started.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = unbind(*useCases)
        })
        return camera ?: Camera().also { camera = it }
    }

    fun isBound(useCase: UseCase): Boolean = useCase in bound

    fun unbind(vararg useCases: UseCase) {
        useCases.filterIsInstance<Preview>().forEach { it.surfaceProvider?.onSurfaceRequested(false) }
        bound.removeAll(useCases.toSet())
    }

    fun unbindAll() = unbind(*bound.toTypedArray())

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(instance)

        /**
         * The camera sees [picture]: each bound image analysis gets it as a frame. Returns whether
         * one took it (none is bound, or each still holds its last frame, otherwise).
         */
        @JvmStatic
        fun deliverFrame(picture: Bitmap): Boolean {
            val frame = object : ImageProxy {
                override val width = picture.width
                override val height = picture.height
                override fun toBitmap(): Bitmap = picture
                override fun close() {}
            }
            // This method is not in CameraX. Because map runs before any, the frame is offered to
            // every bound analysis, even after one takes it.
            return instance.bound.filterIsInstance<ImageAnalysis>().map { it.offer(frame) }.any { it }
        }
    }
}
