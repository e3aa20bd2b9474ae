/*
 * Implements the zone DAO over the shared Room database. Reads and the observed list are
 * QueryCallable blocks, deletes by id use ZoneDeleteQuery, and inserts and updates are
 * ZoneDaoAction blocks that reach back into this object's adapter fields. Write calls ask
 * performBlocking for a writable connection in a transaction, while getAllZones asks for a
 * read-only one outside a transaction.
 */
package app.friends;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import com.elnetra.base.local.GpsTrackerLocalDatabase_Impl;

import entity.Zone2;

import kotlinx.coroutines.flow.Flow;

import query.QueryCallable;

import java.util.List;

public final class ZoneDaoImpl extends ZoneDao {
    public final GpsTrackerLocalDatabase_Impl database;
    public final ZoneEntityInsertAdapter insertionAdapter;
    public final ZoneEntityWriteAdapter updateAdapter;

    public ZoneDaoImpl(GpsTrackerLocalDatabase_Impl database) {
        this.database = database;
        // Variant 1 takes the adapter's non-ZoneAlert branch, so it writes Zone2 rows into the
        // Zone table.
        this.insertionAdapter = new ZoneEntityInsertAdapter(1);
        new ZoneEntityWriteAdapter(2);
        // Variant 3 is the write adapter's UPDATE of Zone by id, which ZoneDaoAction calls for any
        // operation other than 0.
        this.updateAdapter = new ZoneEntityWriteAdapter(3);
    }

    @Override // app.friends.ZoneDao
    public final void deleteById(int zoneId) {
        DBUtil.performBlocking(this.database, false, true, new ZoneDeleteQuery(zoneId));
    }

    @Override // app.friends.ZoneDao
    public final List getAllZones() {
        return (List) DBUtil.performBlocking(this.database, true, false, new QueryCallable(6));
    }

    @Override // app.friends.ZoneDao
    public final Flow observeAllZones() {
        return FlowUtil.createFlow(this.database, false, new String[]{"Zone"}, new QueryCallable(5));
    }

    @Override // app.friends.ZoneDao
    public final long insertZone(Zone2 zone) {
        return ((Long) DBUtil.performBlocking(this.database, false, true, new ZoneDaoAction(this, zone, 0))).longValue();
    }

    @Override // app.friends.ZoneDao
    public final void updateZone(Zone2 zone) {
        DBUtil.performBlocking(this.database, false, true, new ZoneDaoAction(this, zone, 1));
    }
}
