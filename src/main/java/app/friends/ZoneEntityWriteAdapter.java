/*
 * Supplies the DELETE and UPDATE statements that Room's EntityDeleteOrUpdateAdapter runs for one
 * entity, with the variant picking both the SQL and the binding. Variant 0 deletes a ZoneAlert by
 * id, 1 rewrites every ZoneAlert column, 2 deletes a Zone by id, and any other value rewrites
 * every Zone column. handle prepares createQuery(), passes the statement to bind() and steps it,
 * so the two switches must stay aligned. ZoneAlertDaoImpl keeps variant 0 for deletes and
 * ZoneDaoImpl keeps variant 3 for updates.
 */
package app.friends;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.elnetra.base.data.ZoneAlert;

import entity.Zone2;

public final class ZoneEntityWriteAdapter extends EntityDeleteOrUpdateAdapter {
    /**
     * Every value other than 0, 1 and 2 falls to the Zone update branch.
     */
    public final int variant;

    public ZoneEntityWriteAdapter(int variant) {
        super();
        this.variant = variant;
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.variant) {
            case 0:
                // Only the id is bound, so the alert's other fields play no part in which row is
                // deleted.
                statement.bindLong(1, ((ZoneAlert) entity).id);
                return;
            case 1:
                ZoneAlert eventCallback = (ZoneAlert) entity;
                // The id is captured once because it is bound twice: at position 1 as the new
                // value of id, and at 16 for the WHERE clause, so the row keeps its key. For id 42
                // the statement sets id = 42 where id = 42, and nothing changes if no row has id
                // 42.
                int alertId = eventCallback.id;
                statement.bindLong(1, alertId);
                String userId = eventCallback.userId;
                if (userId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, userId);
                }
                String userName = eventCallback.userName;
                if (userName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, userName);
                }
                String avatar = eventCallback.avatar;
                if (avatar == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, avatar);
                }
                Integer batteryPercent = eventCallback.batteryPercent;
                if (batteryPercent == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, batteryPercent.intValue());
                }
                statement.bindLong(6, eventCallback.zoneId);
                String zoneName = eventCallback.zoneName;
                if (zoneName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, zoneName);
                }
                Integer zoneRadius = eventCallback.zoneRadius;
                if (zoneRadius == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, zoneRadius.intValue());
                }
                String zoneLatitude = eventCallback.zoneLatitude;
                if (zoneLatitude == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, zoneLatitude);
                }
                String zoneLongitude = eventCallback.zoneLongitude;
                if (zoneLongitude == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, zoneLongitude);
                }
                String friendLatitude = eventCallback.friendLatitude;
                if (friendLatitude == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, friendLatitude);
                }
                String friendLongitude = eventCallback.friendLongitude;
                if (friendLongitude == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, friendLongitude);
                }
                // This uses the same 1, 0 or NULL mapping as the insert adapter, so updated rows
                // read back the same way as inserted ones.
                Boolean bool = eventCallback.isEnter;
                Integer isEnter;
                if (bool == null) {
                    isEnter = null;
                } else {
                    isEnter = bool.booleanValue() ? 1 : 0;
                }
                if (isEnter == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, isEnter.intValue());
                }
                Integer status = eventCallback.status;
                if (status == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, status.intValue());
                }
                Long time = eventCallback.time;
                if (time == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, time.longValue());
                }
                // Position 16 is the WHERE placeholder, one past the fifteen SET columns.
                statement.bindLong(16, alertId);
                return;
            case 2:
                // Unlike ZoneDeleteQuery, which matches with LIKE, this statement compares the id
                // with =.
                statement.bindLong(1, ((Zone2) entity).id);
                return;
            default:
                Zone2 zone = (Zone2) entity;
                int zoneId = zone.id;
                statement.bindLong(1, zoneId);
                String name = zone.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, name);
                }
                String address = zone.address;
                if (address == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, address);
                }
                statement.bindDouble(4, zone.latitude);
                statement.bindDouble(5, zone.longitude);
                statement.bindLong(6, zone.type);
                statement.bindLong(7, zone.radius);
                statement.bindLong(8, zone.onEnter ? 1L : 0L);
                statement.bindLong(9, zone.onLeave ? 1L : 0L);
                statement.bindLong(10, zone.status);
                // Position 11 is the WHERE key, the same id as the SET value at position 1.
                statement.bindLong(11, zoneId);
                return;
        }
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `ZoneAlert` WHERE `id` = ?";
            case 1:
                // OR ABORT makes a constraint violation fail this statement and undo its own
                // changes, while earlier work in the enclosing transaction stays. The column order
                // matches the insert adapter's.
                return "UPDATE OR ABORT `ZoneAlert` SET `id` = ?,`user_id` = ?,`user_name` = ?,`avatar` = ?,`battery_percent` = ?,`zone_id` = ?,`zone_name` = ?,`zone_radius` = ?,`zone_latitude` = ?,`zone_longitude` = ?,`friend_latitude` = ?,`friend_longitude` = ?,`is_enter` = ?,`status` = ?,`time` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `Zone` WHERE `id` = ?";
            default:
                // Eleven placeholders: ten SET values in insert order, then the key.
                return "UPDATE OR ABORT `Zone` SET `id` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`type` = ?,`radius` = ?,`on_enter` = ?,`on_leave ` = ?,`status` = ? WHERE `id` = ?";
        }
    }
}
