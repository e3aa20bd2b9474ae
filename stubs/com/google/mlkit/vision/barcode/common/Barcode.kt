// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning needs Google Play
// services' on-device models, absent here; ZXing does the decoding). One barcode found in an
// image: its format (ML Kit's constants) and the text it holds.
package com.google.mlkit.vision.barcode.common

class Barcode(val format: Int, val rawValue: String?) {

    /** The text as shown to a user; the raw text for the formats the stand-in reads. */
    val displayValue: String? get() = rawValue

    companion object {
        const val FORMAT_UNKNOWN = -1
        const val FORMAT_ALL_FORMATS = 0
        const val FORMAT_CODE_128 = 1
        const val FORMAT_CODE_39 = 2
        const val FORMAT_EAN_13 = 32
        const val FORMAT_QR_CODE = 256
        const val FORMAT_AZTEC = 4096
    }
}
