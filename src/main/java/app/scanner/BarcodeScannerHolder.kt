package app.scanner

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning

/** The app's one barcode scanner, made on first use and kept for the process. */
object BarcodeScannerHolder {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still share one client.
     */
    private val scanner: BarcodeScanner by lazy { BarcodeScanning.getClient() }

    fun get(): BarcodeScanner = scanner
}
