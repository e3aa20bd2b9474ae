/*
 * Holds a barcode detector; a null detector is rejected at construction, so the field is never
 * null.
 */
package app.vision;

import barcode.BarcodeDetector;

import com.google.android.gms.common.internal.Preconditions;

public final class FriendItem {

  public final BarcodeDetector detector;

  public FriendItem(BarcodeDetector detector)
  {
    this.detector = Preconditions.checkNotNull(detector);
   }

}
