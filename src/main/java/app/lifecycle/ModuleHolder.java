/*
 * Mutable slots for the four modules that ApplicationComponent's constructor takes. The int
 * constructor ignores its argument and leaves every slot null.
 */
package app.lifecycle;

import app.modules.CoreModule;
import app.modules.DataModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import gps.di.GpsTrackerModule;

public final class ModuleHolder {
   public GpsTrackerModule gpsTrackerModule;
   public DataModule dataModule;
   public CoreModule appModule;
   public ApplicationContextModule contextModule;

   private ModuleHolder() {
   }

   public ModuleHolder(int unused) {
      this();
   }
}
