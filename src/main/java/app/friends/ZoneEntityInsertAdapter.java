/*
 * Supplies the INSERT statement and the parameter binding that Room's EntityInsertAdapter uses to
 * write one entity, with one instance per table chosen by the variant number. ZoneAlertDaoImpl
 * builds variant 0 for alerts and ZoneDaoImpl builds variant 1 for zones. Both call
 * insertAndReturnId, which prepares createQuery(), hands the statement to bind() and returns the
 * new row id.
 */
package app.friends;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.elnetra.base.data.ZoneAlert;

import entity.Zone2;

/**
 * variant 0 binds a ZoneAlert into the ZoneAlert table. Any other value binds Zone2 into Zone. The
 * bind order in bind() must match the column list that createQuery() returns for the same variant.
 */
public final class ZoneEntityInsertAdapter extends EntityInsertAdapter {
    /**
     * Only 0 is tested, so every other value, negatives included, selects the Zone branch.
     */
    public final int variant;

    public ZoneEntityInsertAdapter(int variant) {
        super();
        this.variant = variant;
    }

    @Override // androidx.room.EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.variant) {
            case 0:
                ZoneAlert eventCallback = (ZoneAlert) entity;
                // The id goes first so that nullif(?, 0) in the query turns an id of 0 into NULL;
                // an unsaved alert is then inserted without an explicit id. A nonzero id that
                // clashes with an existing row replaces that row because of OR REPLACE.
                statement.bindLong(1, eventCallback.id);
                String userId = eventCallback.userId;
                // Each nullable field binds SQL NULL when absent, so the column holds NULL rather
                // than an empty string or a zero.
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
                // zoneId is a primitive int, so it is always bound as a number.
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
                // The Boolean is mapped to 1, 0 or NULL, and LatestZoneAlertQuery reads any
                // nonzero value back as true.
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
                    // These returns end the case. Without them, control would fall into default
                    // and cast the ZoneAlert to Zone2, which throws ClassCastException.
                    statement.bindNull(15);
                    return;
                } else {
                    statement.bindLong(15, time.longValue());
                    return;
                }
            default:
                Zone2 zone = (Zone2) entity;
                statement.bindLong(1, zone.id);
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
                // Zone coordinates are bound as doubles here, while ZoneAlert rows keep theirs as
                // text.
                statement.bindDouble(4, zone.latitude);
                statement.bindDouble(5, zone.longitude);
                statement.bindLong(6, zone.type);
                statement.bindLong(7, zone.radius);
                // Booleans are stored as 1 or 0. In this branch only name and address can bind
                // NULL.
                statement.bindLong(8, zone.onEnter ? 1L : 0L);
                statement.bindLong(9, zone.onLeave ? 1L : 0L);
                statement.bindLong(10, zone.status);
                return;
        }
    }

    @Override // androidx.room.EntityInsertAdapter
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // Fifteen placeholders in the listed column order, which bind() fills as positions
                // 1 to 15 in the same order.
                return "INSERT OR REPLACE INTO `ZoneAlert` (`id`,`user_id`,`user_name`,`avatar`,`battery_percent`,`zone_id`,`zone_name`,`zone_radius`,`zone_latitude`,`zone_longitude`,`friend_latitude`,`friend_longitude`,`is_enter`,`status`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Ten placeholders match positions 1 to 10 bound in the default branch, and the id
                // again passes through nullif.
                return "INSERT OR REPLACE INTO `Zone` (`id`,`name`,`address`,`latitude`,`longitude`,`type`,`radius`,`on_enter`,`on_leave `,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }
    }
}
