/*
 * Wraps each module provision in Preconditions.checkNotNullFromProvides, which throws if the
 * module returns null, so none of these four methods yields null. The database comes in as an
 * argument to both DAO methods, so it has to be provided before either DAO.
 */
package gps.di;

import android.content.Context;
import app.coroutines.ApplicationScope;
import app.friends.ZoneAlertDao;
import app.friends.ZoneDao;
import app.modules.DataModule;
import com.elnetra.base.local.GpsTrackerLocalDatabase;
import dagger.internal.Preconditions;

/** The @Provides methods of the application component's modules, as its switch provider calls them. */
public final class GpsTrackerProvisions {
    private GpsTrackerProvisions() {
    }

    public static ApplicationScope provideScope(DataModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideApplicationScope());
    }

    public static GpsTrackerLocalDatabase provideDatabase(GpsTrackerModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideDatabase(context));
    }

    /**
     * The ZoneDao is whatever the module's provideTrackerDao returns for the given database.
     */
    public static ZoneDao provideZoneDao(GpsTrackerModule module, GpsTrackerLocalDatabase db) {
        return Preconditions.checkNotNullFromProvides(module.provideTrackerDao(db));
    }

    public static ZoneAlertDao provideZoneAlertDao(GpsTrackerModule module, GpsTrackerLocalDatabase db) {
        return Preconditions.checkNotNullFromProvides(module.provideSessionDao(db));
    }
}
