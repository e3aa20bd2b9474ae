package gps.di;

import app.coroutines.ApplicationScope;
import app.modules.DataModule;
import dagger.internal.Preconditions;

/** The @Provides methods of the application component's modules, as its switch provider calls them. */
public final class GpsTrackerProvisions {
    private GpsTrackerProvisions() {
    }

    public static ApplicationScope provideScope(DataModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideApplicationScope());
    }
}
