package app.friends;

import com.google.common.util.concurrent.x_2;
import com.elnetra.base.local.GpsTrackerLocalDatabase_Impl;

import entity.EventCallback;

import i1.p_2;

import query.QueryCallable;

import t4.b_2;

/**
 * Each adapter's variant chooses its SQL, and it must match the table this DAO serves.
 */
public final class ZoneAlertDaoImpl extends ZoneAlertDao {
    public final GpsTrackerLocalDatabase_Impl database;
    public final ZoneEntityInsertAdapter insertionAdapter;
    public final ZoneEntityWriteAdapter deleteAdapter;

    public ZoneAlertDaoImpl(GpsTrackerLocalDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new ZoneEntityInsertAdapter(0);
        this.deleteAdapter = new ZoneEntityWriteAdapter(0);
        // This update adapter is constructed but no reference to it is kept.
        new ZoneEntityWriteAdapter(1);
    }

    @Override // app.friends.ZoneAlertDao
    public final EventCallback getLatestZoneAlert(int zoneId, String userId) {
        // The lookup runs as a read with no write transaction.
        return (EventCallback) b_2.v(this.database, true, false, new LatestZoneAlertQuery(userId, zoneId));
    }

    @Override // app.friends.ZoneAlertDao
    public final p_2 observeNorteRa() {
        // Listing ZoneAlert as the observed table is what makes the stream emit again when that
        // table changes.
        return x_2.o(this.database, new String[]{"ZoneAlert"}, new QueryCallable(3));
    }

    @Override // app.friends.ZoneAlertDao
    public final int countNorteRa() {
        // The boolean flags here are the reverse of those in the read lookup above.
        return ((Integer) b_2.v(this.database, false, true, new QueryCallable(4))).intValue();
    }
}
