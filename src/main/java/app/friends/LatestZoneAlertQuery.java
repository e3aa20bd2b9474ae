/*
 * Looks up the newest zone alert for one user and one zone and turns its row into a ZoneAlert, or
 * returns null when no row matches. ZoneAlertDaoImpl.getLatestZoneAlert hands an instance to
 * DBUtil.performBlocking, which calls invoke with an open SQLiteConnection. The statement is
 * prepared, bound, stepped at most once and closed before the result is returned.
 */
package app.friends;

import androidx.room.util.SQLiteStatementUtil;

import com.elnetra.base.data.ZoneAlert;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class LatestZoneAlertQuery implements Function1 {
    /**
     * Bound to the first placeholder. A null value binds SQL NULL, and since user_id = NULL is
     * never true in SQL, such a lookup finds no row and invoke returns null.
     */
    public final String userId;
    public final int zoneId;

    public LatestZoneAlertQuery(String userId, int zoneId) {
        this.userId = userId;
        this.zoneId = zoneId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Descending time order with LIMIT 1 keeps only the newest alert. SQLite sorts NULL
        // lowest, so a row without a time is returned only when no matching row has one. The
        // prepare call sits outside the try, so if it throws there is no statement to close.
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM ZoneAlert WHERE user_id=? AND zone_id=? ORDER BY time DESC LIMIT 1");
        ZoneAlert eventCallback = null;
        try {
            String userIdParam = this.userId;
            if (userIdParam == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, userIdParam);
            }
            statement.bindLong(2, this.zoneId);
            // Column positions are looked up by name because SELECT * leaves their order to the
            // table definition. A missing column throws here, before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int userNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_name");
            int avatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
            int batteryPercentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "battery_percent");
            int zoneIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zone_id");
            int zoneNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zone_name");
            int zoneRadiusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zone_radius");
            int zoneLatitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zone_latitude");
            int zoneLongitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zone_longitude");
            int friendLatitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "friend_latitude");
            int friendLongitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "friend_longitude");
            int isEnterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_enter");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            // A false step means no row matched, and the result stays null.
            if (statement.step()) {
                // The id and zone_id columns are read straight as numbers with no NULL check,
                // while every other column maps NULL to a null field.
                int id = (int) statement.getLong(idIndex);
                String alertUserId = statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex);
                String userName = statement.isNull(userNameIndex) ? null : statement.getText(userNameIndex);
                String avatar = statement.isNull(avatarIndex) ? null : statement.getText(avatarIndex);
                Integer batteryPercent = statement.isNull(batteryPercentIndex) ? null : Integer.valueOf((int) statement.getLong(batteryPercentIndex));
                int alertZoneId = (int) statement.getLong(zoneIdIndex);
                String zoneName = statement.isNull(zoneNameIndex) ? null : statement.getText(zoneNameIndex);
                Integer zoneRadius = statement.isNull(zoneRadiusIndex) ? null : Integer.valueOf((int) statement.getLong(zoneRadiusIndex));
                String zoneLatitude = statement.isNull(zoneLatitudeIndex) ? null : statement.getText(zoneLatitudeIndex);
                String zoneLongitude = statement.isNull(zoneLongitudeIndex) ? null : statement.getText(zoneLongitudeIndex);
                String friendLatitude = statement.isNull(friendLatitudeIndex) ? null : statement.getText(friendLatitudeIndex);
                String friendLongitude = statement.isNull(friendLongitudeIndex) ? null : statement.getText(friendLongitudeIndex);
                // is_enter is read as an integer first so that NULL stays null. Any nonzero value
                // becomes true, so 1 or 2 gives true and 0 gives false, which mirrors the 1 or 0
                // the insert adapter writes.
                Integer isEnter = statement.isNull(isEnterIndex) ? null : Integer.valueOf((int) statement.getLong(isEnterIndex));
                eventCallback = new ZoneAlert(id, alertUserId, userName, avatar, batteryPercent, alertZoneId, zoneName, zoneRadius, zoneLatitude, zoneLongitude, friendLatitude, friendLongitude, isEnter == null ? null : Boolean.valueOf(isEnter.intValue() != 0), statement.isNull(statusIndex) ? null : Integer.valueOf((int) statement.getLong(statusIndex)), statement.isNull(timeIndex) ? null : Long.valueOf(statement.getLong(timeIndex)));
            }
        } finally {
            // Closing in finally releases the statement whether the row mapping succeeds or
            // throws.
            statement.close();
        }
        return eventCallback;
    }
}
