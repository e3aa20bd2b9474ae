// Stand-in for ML Kit (com.google.mlkit:vision-common; the barcode scanner it feeds needs Google
// Play services' on-device models, which are absent here). An image given to a detector: here
// always a bitmap, turned by its rotation in degrees.
package com.google.mlkit.vision.common

import android.graphics.Bitmap

class InputImage private constructor(val bitmapInternal: Bitmap, val rotationDegrees: Int) {

    val width: Int get() = bitmapInternal.width
    val height: Int get() = bitmapInternal.height

    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage {
            require(rotationDegrees % 90 == 0) { "rotation must be 0, 90, 180 or 270" }
            return InputImage(bitmap, ((rotationDegrees % 360) + 360) % 360)
        }
    }
}
