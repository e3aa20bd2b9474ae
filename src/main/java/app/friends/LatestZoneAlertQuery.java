package app.friends;

import com.google.common.util.concurrent.w_2;

import entity.EventCallback;

import kotlin.jvm.functions.Function1;

import o1.a_2;
import o1.c_2;

/**
 * Looks up the newest ZoneAlert row for one user and zone. It returns null when no row matches.
 */
public final class LatestZoneAlertQuery implements Function1 {
    public final String userId;
    public final int zoneId;

    public LatestZoneAlertQuery(String userId, int zoneId) {
        this.userId = userId;
        this.zoneId = zoneId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        c_2 statement = ((a_2) obj).y("SELECT * FROM ZoneAlert WHERE user_id=? AND zone_id=? ORDER BY time DESC LIMIT 1");
        EventCallback eventCallback = null;
        try {
            String userIdParam = this.userId;
            // Binding a null user id makes the comparison user_id=NULL, which SQL never treats as
            // true, so a null id matches no rows.
            if (userIdParam == null) {
                statement.g(1);
            } else {
                statement.i(1, userIdParam);
            }
            statement.c(2, this.zoneId);
            // Columns are resolved by name rather than position, so a change to the column order
            // of the SELECT * does not shift the reads.
            int idIndex = w_2.x(statement, "id");
            int userIdIndex = w_2.x(statement, "user_id");
            int userNameIndex = w_2.x(statement, "user_name");
            int avatarIndex = w_2.x(statement, "avatar");
            int batteryPercentIndex = w_2.x(statement, "battery_percent");
            int zoneIdIndex = w_2.x(statement, "zone_id");
            int zoneNameIndex = w_2.x(statement, "zone_name");
            int zoneRadiusIndex = w_2.x(statement, "zone_radius");
            int zoneLatitudeIndex = w_2.x(statement, "zone_latitude");
            int zoneLongitudeIndex = w_2.x(statement, "zone_longitude");
            int friendLatitudeIndex = w_2.x(statement, "friend_latitude");
            int friendLongitudeIndex = w_2.x(statement, "friend_longitude");
            int isEnterIndex = w_2.x(statement, "is_enter");
            int statusIndex = w_2.x(statement, "status");
            int timeIndex = w_2.x(statement, "time");
            // LIMIT 1 means at most one row can be read, and that row is the one with the greatest
            // time value.
            if (statement.g0()) {
                int id = (int) statement.getLong(idIndex);
                String alertUserId = statement.isNull(userIdIndex) ? null : statement.t(userIdIndex);
                String userName = statement.isNull(userNameIndex) ? null : statement.t(userNameIndex);
                String avatar = statement.isNull(avatarIndex) ? null : statement.t(avatarIndex);
                Integer batteryPercent = statement.isNull(batteryPercentIndex) ? null : Integer.valueOf((int) statement.getLong(batteryPercentIndex));
                int alertZoneId = (int) statement.getLong(zoneIdIndex);
                String zoneName = statement.isNull(zoneNameIndex) ? null : statement.t(zoneNameIndex);
                Integer zoneRadius = statement.isNull(zoneRadiusIndex) ? null : Integer.valueOf((int) statement.getLong(zoneRadiusIndex));
                String zoneLatitude = statement.isNull(zoneLatitudeIndex) ? null : statement.t(zoneLatitudeIndex);
                String zoneLongitude = statement.isNull(zoneLongitudeIndex) ? null : statement.t(zoneLongitudeIndex);
                String friendLatitude = statement.isNull(friendLatitudeIndex) ? null : statement.t(friendLatitudeIndex);
                String friendLongitude = statement.isNull(friendLongitudeIndex) ? null : statement.t(friendLongitudeIndex);
                // is_enter is stored as an integer. Null stays null, zero becomes false and any
                // other value becomes true.
                Integer isEnter = statement.isNull(isEnterIndex) ? null : Integer.valueOf((int) statement.getLong(isEnterIndex));
                eventCallback = new EventCallback(id, alertUserId, userName, avatar, batteryPercent, alertZoneId, zoneName, zoneRadius, zoneLatitude, zoneLongitude, friendLatitude, friendLongitude, isEnter == null ? null : Boolean.valueOf(isEnter.intValue() != 0), statement.isNull(statusIndex) ? null : Integer.valueOf((int) statement.getLong(statusIndex)), statement.isNull(timeIndex) ? null : Long.valueOf(statement.getLong(timeIndex)));
            }
        } finally {
            // The statement is closed in every case, including when a column lookup or read
            // throws.
            statement.close();
        }
        return eventCallback;
    }
}
