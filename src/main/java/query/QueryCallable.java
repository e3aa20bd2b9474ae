/*
 * Runs each fixed query as a Function1 over a Room SQLiteConnection. invoke picks the SQL by
 * variant and prepares it, then reads the rows into entity objects or a count, and closes the
 * statement in a finally block before returning. The caller owns the connection, and this class
 * owns only the statements it prepares.
 */
package query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.elnetra.base.data.ZoneAlert;

import entity.Zone2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The DAOs' fixed queries, chosen by variant: 3 lists all zone alerts newest first, 4 counts them,
 * 5 and 6 list all zones.
 */
public final class QueryCallable implements Function1 {
    public final int variant;

    public QueryCallable(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a SQLiteConnection, and anything else fails this cast with
        // ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.variant) {
            case 3:
                // ORDER BY time DESC puts the newest alert first. SQLite sorts NULL below every
                // value, so alerts without a time come last.
                return readZoneAlerts(connection.prepare("SELECT * FROM ZoneAlert ORDER BY time DESC"));
            case 4: {
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM ZoneAlert");
                try {
                    // COUNT(*) without GROUP BY yields exactly one row, so step() is true and the
                    // count is narrowed to int and boxed, for example 3 rows give Integer 3.
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            // Every variant other than 3 and 4, including 5 and 6, reads the whole Zone table in
            // no stated order.
            default:
                return readZones(connection.prepare("SELECT * FROM Zone"));
        }
    }

    private static List readZones(SQLiteStatement statement) {
        try {
            // Column positions are resolved once before the loop, and a column absent from the
            // result throws IllegalArgumentException before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int radiusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "radius");
            int onEnterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "on_enter");
            int onLeaveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "on_leave ");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            List<Zone2> zones = new ArrayList<>();
            while (statement.step()) {
                // The on_enter and on_leave flags read true for any non-zero integer, so 1 or 2
                // give true and 0 gives false. The id, type, radius and status values are narrowed
                // from long to int.
                zones.add(new Zone2((int) statement.getLong(idIndex), statement.getText(nameIndex), statement.getText(addressIndex), statement.getDouble(latitudeIndex), statement.getDouble(longitudeIndex), (int) statement.getLong(typeIndex), (int) statement.getLong(radiusIndex), statement.getLong(onEnterIndex) != 0, statement.getLong(onLeaveIndex) != 0, (int) statement.getLong(statusIndex)));
            }
            return zones;
        } finally {
            // Closing in finally releases the statement even when a lookup or row read throws.
            statement.close();
        }
    }

    private static List readZoneAlerts(SQLiteStatement statement) {
        try {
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
            List<ZoneAlert> alerts = new ArrayList<>();
            while (statement.step()) {
                // Columns that may hold NULL go through text and integer, and is_enter and time
                // are checked inline, so SQL NULL becomes Java null instead of 0. The zone and
                // friend coordinates are kept as text.
                alerts.add(new ZoneAlert((int) statement.getLong(idIndex), text(statement, userIdIndex), text(statement, userNameIndex), text(statement, avatarIndex), integer(statement, batteryPercentIndex), (int) statement.getLong(zoneIdIndex), text(statement, zoneNameIndex), integer(statement, zoneRadiusIndex), text(statement, zoneLatitudeIndex), text(statement, zoneLongitudeIndex), text(statement, friendLatitudeIndex), text(statement, friendLongitudeIndex), statement.isNull(isEnterIndex) ? null : Boolean.valueOf(statement.getLong(isEnterIndex) != 0), integer(statement, statusIndex), statement.isNull(timeIndex) ? null : Long.valueOf(statement.getLong(timeIndex))));
            }
            return alerts;
        } finally {
            statement.close();
        }
    }

    private static String text(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /**
     * The stored long is narrowed to int, keeping only its low 32 bits, so 4294967297 becomes 1,
     * and SQL NULL gives null.
     */
    private static Integer integer(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : Integer.valueOf((int) statement.getLong(index));
    }
}
