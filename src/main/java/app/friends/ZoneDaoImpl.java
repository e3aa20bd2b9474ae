package app.friends;

import com.google.common.util.concurrent.x_2;
import com.elnetra.base.local.GpsTrackerLocalDatabase_Impl;

import i1.p_2;

import query.QueryCallable;

import t4.b_2;

import java.util.List;

public final class ZoneDaoImpl extends ZoneDao {
    public final GpsTrackerLocalDatabase_Impl database;
    public final ZoneEntityInsertAdapter insertionAdapter;
    public final ZoneEntityWriteAdapter updateAdapter;

    public ZoneDaoImpl(GpsTrackerLocalDatabase_Impl database) {
        this.database = database;
        // Variant 1 inserts Zone and variant 3 updates Zone. The delete adapter built from variant
        // 2 is not kept.
        this.insertionAdapter = new ZoneEntityInsertAdapter(1);
        new ZoneEntityWriteAdapter(2);
        this.updateAdapter = new ZoneEntityWriteAdapter(3);
    }

    @Override // app.friends.ZoneDao
    public final void deleteById(int zoneId) {
        // The delete runs in write mode.
        b_2.v(this.database, false, true, new ZoneDeleteQuery(zoneId));
    }

    @Override // app.friends.ZoneDao
    public final List getAllZones() {
        return (List) b_2.v(this.database, true, false, new QueryCallable(6));
    }

    @Override // app.friends.ZoneDao
    public final p_2 observeAllZones() {
        // Observing "Zone" means any change to the Zone table triggers the query again.
        return x_2.o(this.database, new String[]{"Zone"}, new QueryCallable(5));
    }
}
