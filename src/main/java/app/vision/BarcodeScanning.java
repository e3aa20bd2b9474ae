/*
 * Creates a BarcodeScanner for the default key by fetching its engine and an executor from the
 * shared component container. It then records a creation event built from the key's options.
 * create is the only public entry point, and the private constructor blocks instantiation.
 */
package app.vision;

import components.ComponentContainer;

import barcode.BarcodeComponents;
import barcode.BarcodeScanner;
import barcode.ScannerEngine;
import barcode.ScannerLogging;

import com.google.android.gms.internal.mlkit_vision_barcode.zzjc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzje;
import com.google.android.gms.internal.mlkit_vision_barcode.zzjq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzjr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlz;

import java.util.concurrent.Executor;

public final class BarcodeScanning {

  public static BarcodeScanner create() {
    // DEFAULT_KEY must be an EmptyKey, because that is the helper's parameter type.
    return barcodeScanner(BarcodeScanner.DEFAULT_KEY);
  }

  private static BarcodeScanner barcodeScanner(EmptyKey key) {
    BarcodeComponents barcodeComponents =
        (BarcodeComponents) ComponentContainer.getInstance().get(BarcodeComponents.class);
    // The cast assumes the engines registry maps this key to a ScannerEngine.
    ScannerEngine scannerEngine = (ScannerEngine) barcodeComponents.engines.get(key);
    // A fresh get on the provider is made for each scanner created.
    Executor executor = (Executor) barcodeComponents.executorSelector.executorProvider.get();
    zzlo logger = zzlz.zzb(ScannerLogging.loggerConfig());
    // The scanner is built before the event is recorded and is returned after it.
    BarcodeScanner scanner = new BarcodeScanner(scannerEngine, executor);
    // Logs the creation of an on-device scanner with its options.
    zzjq optionsBuilder = new zzjq();
    optionsBuilder.zzi(ScannerLogging.optionsFor(key));
    zzjr options = optionsBuilder.zzj();
    zzje event = new zzje();
    event.zzf(options);
    logger.zzd(zzlr.zze(event, 1), zzjc.ON_DEVICE_BARCODE_CREATE);
    return scanner;
  }

  private BarcodeScanning() {
  }

}
