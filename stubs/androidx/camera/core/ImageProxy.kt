// Stand-in for CameraX (androidx.camera:camera-core, not served; a camera device can't be had
// here). One frame of the camera, as the image analysis use case hands it to its analyzer: the
// stand-in camera's frames are bitmaps (ProcessCameraProvider.deliverFrame). The analyzer must
// close each frame it takes.
package androidx.camera.core

import android.graphics.Bitmap

/**
 * Only size, toBitmap and close exist here, while CameraX's ImageProxy also has format, planes and
 * image info.
 */
interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int

    /** The frame as a bitmap. */
    fun toBitmap(): Bitmap

    override fun close()
}
