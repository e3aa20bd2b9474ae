/*
 * Builds the application component from four freshly created modules, with the application-context
 * module wrapping the stored application. Every get() call makes new modules and a new component,
 * so keeping a single component is the caller's job.
 */
package helpers;

import android.app.Application;
import app.lifecycle.ApplicationComponent;
import app.lifecycle.ModuleHolder;
import app.modules.CoreModule;
import app.modules.DataModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import gps.di.GpsTrackerModule;

/** Creates the application component for Hilt_App's component manager, from the application's modules. */
public final class HelperLogger implements ComponentSupplier {
    private final Application application;

    public HelperLogger(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        ModuleHolder modules = new ModuleHolder(0);
        modules.contextModule = new ApplicationContextModule(application);
        modules.appModule = new CoreModule();
        modules.dataModule = new DataModule();
        modules.gpsTrackerModule = new GpsTrackerModule();
        // The constructor takes the modules in the order core, context, data, GPS tracker, not in
        // the order they were set above.
        return new ApplicationComponent(modules.appModule, modules.contextModule, modules.dataModule, modules.gpsTrackerModule);
    }
}
