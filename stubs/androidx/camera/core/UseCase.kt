// Stand-in for CameraX (androidx.camera:camera-core, not served; a camera device can't be had
// here). A use case (preview, image analysis) bound to the camera by ProcessCameraProvider.
package androidx.camera.core

/**
 * This base is empty: none of CameraX's use case state is kept.
 */
abstract class UseCase
