/*
 * Carries one zone write into DBUtil.performBlocking. Operation 0 inserts the zone through the
 * DAO's insert adapter and returns the new row id boxed as a Long, which insertZone unboxes. Any
 * other value updates the zone's row by id and returns null.
 */
package app.friends;

import entity.Zone2;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class ZoneDaoAction implements Function1 {
    public final int operation;
    public final ZoneDaoImpl dao;
    public final Zone2 zone;

    public ZoneDaoAction(ZoneDaoImpl dao, Zone2 zone, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.zone = zone;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int operation = this.operation;
        SQLiteConnection database = (SQLiteConnection) obj;
        switch (operation) {
            case 0:
                return this.dao.insertionAdapter.insertAndReturnId(database, this.zone);
            default:
                this.dao.updateAdapter.handle(database, this.zone);
                return null;
        }
    }
}
