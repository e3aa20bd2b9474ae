// Stand-in for CameraX (androidx.camera:camera-core, not served; a camera device can't be had
// here). Which camera a use case binds to; the stand-in has one back camera.
package androidx.camera.core

/**
 * Unlike CameraX, which also has DEFAULT_FRONT_CAMERA and a Builder, only the back selector exists
 * here.
 */
class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}
