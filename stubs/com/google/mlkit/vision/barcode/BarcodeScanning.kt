// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning needs Google Play
// services' on-device models, absent here). Makes a scanner; without options it reads the
// formats the stand-in knows (QR, Aztec, Code 128/39, EAN-13).
package com.google.mlkit.vision.barcode

import com.google.zxing.BarcodeFormat

object BarcodeScanning {
    /**
     * ML Kit's default client reads all formats; this one reads only these five.
     */
    @JvmStatic
    fun getClient(): BarcodeScanner = BarcodeScanner(
        listOf(BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13)
    )
}
