package app.lifecycle;

import app.modules.CoreModule;
import app.modules.DataModule;
import di.context.ContextHolder;
import gps.di.GpsTrackerModule;

/**
 * Holds the modules as public fields.
 */
public final class ModuleHolder {
   public GpsTrackerModule gpsTrackerModule;
   public DataModule dataModule;
   public CoreModule appModule;
   public ContextHolder contextModule;

   private ModuleHolder() {
   }

   /**
    * The int argument is ignored; this constructor just calls the private one.
    */
   public ModuleHolder(int unused) {
      this();
   }
}
