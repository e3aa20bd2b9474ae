package app.friends;

import entity.EventCallback;
import entity.Zone2;

import g1.f_2;

import o1.c_2;

/**
 * variant 0 binds EventCallback into ZoneAlert. Any other value binds Zone2 into Zone. The bind
 * order in a() must match the column list that b() returns for the same variant.
 */
public final class ZoneEntityInsertAdapter extends f_2 {
    public final int variant;

    public ZoneEntityInsertAdapter(int variant) {
        super();
        this.variant = variant;
    }

    @Override // g1.f_2
    public final void a(c_2 statement, Object entity) {
        switch (this.variant) {
            case 0:
                EventCallback eventCallback = (EventCallback) entity;
                // An id of 0 is turned into NULL by nullif(?, 0), so SQLite assigns a new rowid
                // instead of replacing row 0.
                statement.c(1, eventCallback.id);
                String userId = eventCallback.userId;
                if (userId == null) {
                    statement.g(2);
                } else {
                    statement.i(2, userId);
                }
                String userName = eventCallback.userName;
                if (userName == null) {
                    statement.g(3);
                } else {
                    statement.i(3, userName);
                }
                String avatar = eventCallback.avatar;
                if (avatar == null) {
                    statement.g(4);
                } else {
                    statement.i(4, avatar);
                }
                Integer batteryPercent = eventCallback.batteryPercent;
                if (batteryPercent == null) {
                    statement.g(5);
                } else {
                    statement.c(5, batteryPercent.intValue());
                }
                statement.c(6, eventCallback.zoneId);
                String zoneName = eventCallback.zoneName;
                if (zoneName == null) {
                    statement.g(7);
                } else {
                    statement.i(7, zoneName);
                }
                Integer zoneRadius = eventCallback.zoneRadius;
                if (zoneRadius == null) {
                    statement.g(8);
                } else {
                    statement.c(8, zoneRadius.intValue());
                }
                String zoneLatitude = eventCallback.zoneLatitude;
                if (zoneLatitude == null) {
                    statement.g(9);
                } else {
                    statement.i(9, zoneLatitude);
                }
                String zoneLongitude = eventCallback.zoneLongitude;
                if (zoneLongitude == null) {
                    statement.g(10);
                } else {
                    statement.i(10, zoneLongitude);
                }
                String friendLatitude = eventCallback.friendLatitude;
                if (friendLatitude == null) {
                    statement.g(11);
                } else {
                    statement.i(11, friendLatitude);
                }
                String friendLongitude = eventCallback.friendLongitude;
                if (friendLongitude == null) {
                    statement.g(12);
                } else {
                    statement.i(12, friendLongitude);
                }
                // A null isEnter is stored as NULL, true as 1 and false as 0. This matches the
                // read side, which turns any nonzero value back into true.
                Boolean bool = eventCallback.isEnter;
                Integer isEnter;
                if (bool == null) {
                    isEnter = null;
                } else {
                    isEnter = bool.booleanValue() ? 1 : 0;
                }
                if (isEnter == null) {
                    statement.g(13);
                } else {
                    statement.c(13, isEnter.intValue());
                }
                Integer status = eventCallback.status;
                if (status == null) {
                    statement.g(14);
                } else {
                    statement.c(14, status.intValue());
                }
                Long time = eventCallback.time;
                if (time == null) {
                    statement.g(15);
                    return;
                } else {
                    statement.c(15, time.longValue());
                    return;
                }
            default:
                Zone2 zone = (Zone2) entity;
                statement.c(1, zone.id);
                String name = zone.name;
                if (name == null) {
                    statement.g(2);
                } else {
                    statement.i(2, name);
                }
                String address = zone.address;
                if (address == null) {
                    statement.g(3);
                } else {
                    statement.i(3, address);
                }
                statement.a(4, zone.latitude);
                statement.a(5, zone.longitude);
                statement.c(6, zone.type);
                statement.c(7, zone.radius);
                // Both flags are always written as 0 or 1 and are never NULL.
                statement.c(8, zone.onEnter ? 1L : 0L);
                statement.c(9, zone.onLeave ? 1L : 0L);
                statement.c(10, zone.status);
                return;
        }
    }

    @Override // g1.f_2
    public final String b() {
        switch (this.variant) {
            case 0:
                // When the id is nonzero, OR REPLACE overwrites the existing row that has the same
                // id.
                return "INSERT OR REPLACE INTO `ZoneAlert` (`id`,`user_id`,`user_name`,`avatar`,`battery_percent`,`zone_id`,`zone_name`,`zone_radius`,`zone_latitude`,`zone_longitude`,`friend_latitude`,`friend_longitude`,`is_enter`,`status`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // The column name `on_leave ` includes a trailing space inside the backticks. The
                // update statement uses the same spelling, so a rename has to change both.
                return "INSERT OR REPLACE INTO `Zone` (`id`,`name`,`address`,`latitude`,`longitude`,`type`,`radius`,`on_enter`,`on_leave `,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }
    }
}
