/*
 * Implements the zone alert DAO by wrapping each query or write in a block. DBUtil.performBlocking
 * runs that block against the shared GpsTrackerLocalDatabase_Impl, or FlowUtil.createFlow re-runs
 * it as the ZoneAlert table changes. Inserts go through the variant-0 insert adapter, which writes
 * ZoneAlert rows, and single-alert deletes go through the variant-0 write adapter. The
 * latest-alert lookup is handed to LatestZoneAlertQuery.
 */
package app.friends;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.elnetra.base.data.ZoneAlert;
import com.elnetra.base.local.GpsTrackerLocalDatabase_Impl;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import query.QueryCallable;

public final class ZoneAlertDaoImpl extends ZoneAlertDao {
    public final GpsTrackerLocalDatabase_Impl database;
    public final ZoneEntityInsertAdapter insertionAdapter;
    public final ZoneEntityWriteAdapter deleteAdapter;

    public ZoneAlertDaoImpl(GpsTrackerLocalDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new ZoneEntityInsertAdapter(0);
        this.deleteAdapter = new ZoneEntityWriteAdapter(0);
        new ZoneEntityWriteAdapter(1);
    }

    @Override // app.friends.ZoneAlertDao
    public final ZoneAlert getLatestZoneAlert(int zoneId, String userId) {
        // The flags ask for a read-only connection outside a transaction. The query's constructor
        // takes userId first, the reverse of this method's parameter order.
        return (ZoneAlert) DBUtil.performBlocking(this.database, true, false, new LatestZoneAlertQuery(userId, zoneId));
    }

    @Override // app.friends.ZoneAlertDao
    public final Flow observeNorteRa() {
        // The flow does not run in a transaction, and it re-queries whenever the ZoneAlert table
        // is written.
        return FlowUtil.createFlow(this.database, false, new String[]{"ZoneAlert"}, new QueryCallable(3));
    }

    @Override // app.friends.ZoneAlertDao
    public final int countNorteRa() {
        return ((Integer) DBUtil.performBlocking(this.database, false, true, new QueryCallable(4))).intValue();
    }

    @Override // app.friends.ZoneAlertDao
    public final long insertZoneAlert(ZoneAlert alert) {
        // The write runs on a writable connection inside a transaction. The returned value is the
        // row id of the inserted row, so an alert passed in with id 0 comes back with the id its
        // new row received.
        return DBUtil.performBlocking(this.database, false, true, connection -> this.insertionAdapter.insertAndReturnId(connection, alert));
    }

    @Override // app.friends.ZoneAlertDao
    public final void deleteZoneAlert(ZoneAlert alert) {
        // The delete adapter (variant 0) removes the row with the alert's id, in write mode.
        DBUtil.performBlocking(this.database, false, true, (Function1<Object, Object>) connection -> {
            this.deleteAdapter.handle((SQLiteConnection) connection, alert);
            return null;
        });
    }

    @Override // app.friends.ZoneAlertDao
    public final void deleteAllZoneAlerts() {
        DBUtil.performBlocking(this.database, false, true, (Function1<Object, Object>) connection -> {
            // With no WHERE clause, this one statement removes every alert row.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM ZoneAlert");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }
}
