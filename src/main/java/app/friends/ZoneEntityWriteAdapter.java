package app.friends;

import entity.EventCallback;
import entity.Zone2;

import g1.e_2;

import o1.c_2;

/**
 * variants: 0 deletes a ZoneAlert by id, 1 updates a ZoneAlert, 2 deletes a Zone by id, and any
 * other value updates a Zone.
 */
public final class ZoneEntityWriteAdapter extends e_2 {
    public final int variant;

    public ZoneEntityWriteAdapter(int variant) {
        super();
        this.variant = variant;
    }

    @Override // g1.e_2
    public final void a(c_2 statement, Object entity) {
        switch (this.variant) {
            case 0:
                statement.c(1, ((EventCallback) entity).id);
                return;
            case 1:
                EventCallback eventCallback = (EventCallback) entity;
                // The id is kept so it can be bound twice: once as the new value of the id column
                // and again as the WHERE key.
                int alertId = eventCallback.id;
                statement.c(1, alertId);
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
                } else {
                    statement.c(15, time.longValue());
                }
                // Parameter 16 is the WHERE `id` = ? slot. Rebinding the same id means the update
                // never moves the row to a different key.
                statement.c(16, alertId);
                return;
            case 2:
                statement.c(1, ((Zone2) entity).id);
                return;
            default:
                Zone2 zone = (Zone2) entity;
                int zoneId = zone.id;
                statement.c(1, zoneId);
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
                statement.c(8, zone.onEnter ? 1L : 0L);
                statement.c(9, zone.onLeave ? 1L : 0L);
                statement.c(10, zone.status);
                // Parameter 11 is the WHERE slot for the Zone update.
                statement.c(11, zoneId);
                return;
        }
    }

    @Override // g1.e_2
    public final String b() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `ZoneAlert` WHERE `id` = ?";
            case 1:
                // OR ABORT makes a constraint violation cancel the statement instead of replacing
                // or ignoring rows.
                return "UPDATE OR ABORT `ZoneAlert` SET `id` = ?,`user_id` = ?,`user_name` = ?,`avatar` = ?,`battery_percent` = ?,`zone_id` = ?,`zone_name` = ?,`zone_radius` = ?,`zone_latitude` = ?,`zone_longitude` = ?,`friend_latitude` = ?,`friend_longitude` = ?,`is_enter` = ?,`status` = ?,`time` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `Zone` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `Zone` SET `id` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`type` = ?,`radius` = ?,`on_enter` = ?,`on_leave ` = ?,`status` = ? WHERE `id` = ?";
        }
    }
}
