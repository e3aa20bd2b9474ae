/*
 * Room's open delegate for schema version 1 with the Zone and ZoneAlert tables. Room calls
 * createAllTables on a new database, dropAllTables for a destructive rebuild, onPreMigrate and
 * onPostMigrate around migrations, and onOpen once the connection is ready. onValidateSchema
 * compares the expected definitions with what is on disk, checking Zone first and stopping at the
 * first table that differs, with both definitions in the message.
 */
package app.garvarex;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.elnetra.base.local.GpsTrackerLocalDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema for the Zone and ZoneAlert tables. The first hash passed to super is also written into
 * room_master_table in createAllTables, so the two must change together.
 */
public final class ZoneDatabaseDelegate extends RoomOpenDelegate {
    /**
     * Used only in onOpen, to start invalidation tracking on the connection.
     */
    public final GpsTrackerLocalDatabase_Impl database;

    public ZoneDatabaseDelegate(GpsTrackerLocalDatabase_Impl impl) {
        // Arguments are the schema version, the identity hash and the legacy identity hash.
        super(1, "f658b28428dc92c16ee1e2b452e25e2d", "9832e746a87bcce5a2a2271b34097987");
        this.database = impl;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection db) {
        // The column `on_leave ` has a trailing space in its name. The key and column name in onValidateSchema
        // must match it exactly or validation fails.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `Zone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `type` INTEGER NOT NULL, `radius` INTEGER NOT NULL, `on_enter` INTEGER NOT NULL, `on_leave ` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // Only id and zone_id are NOT NULL here; every other ZoneAlert column is nullable, which
        // is why their notNull flag is false in onValidateSchema.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ZoneAlert` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `user_name` TEXT, `avatar` TEXT, `battery_percent` INTEGER, `zone_id` INTEGER NOT NULL, `zone_name` TEXT, `zone_radius` INTEGER, `zone_latitude` TEXT, `zone_longitude` TEXT, `friend_latitude` TEXT, `friend_longitude` TEXT, `is_enter` INTEGER, `status` INTEGER, `time` INTEGER)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row, however often createAllTables runs.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f658b28428dc92c16ee1e2b452e25e2d')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection db) {
        // room_master_table is not dropped; createAllTables replaces its one row afterwards.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `Zone`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ZoneAlert`");
    }

    /**
     * Nothing to seed after creation.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection db) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection db) {
        this.database.initInvalidationTracker(db);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection db) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection db) {
        // Removes Room's FTS sync triggers before migration statements run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // Sized for the ten columns of Zone. The fourth argument is 1 only for id, the primary key,
        // and the boolean is true exactly for the columns declared NOT NULL.
        HashMap hashMap = new HashMap(10);
        // The null default means validation expects no DEFAULT clause, and the final 1 marks the
        // column as coming from the entity.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMap.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, 1));
        hashMap.put("on_enter", new TableInfo.Column("on_enter", "INTEGER", true, 0, null, 1));
        hashMap.put("on_leave ", new TableInfo.Column("on_leave ", "INTEGER", true, 0, null, 1));
        hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        // Empty sets: the table must have no foreign keys and no indices, so adding one on disk
        // without changing these sets fails validation.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo zoneExpected = new TableInfo("Zone", hashMap, hashSet, hashSet2);
        // Reads the actual table from the open connection for comparison.
        TableInfo zoneFound = TableInfo.read(db, "Zone");
        if (!zoneExpected.equals(zoneFound)) {
            // The ZoneAlert check is skipped when Zone already differs.
            return new RoomOpenDelegate.ValidationResult(false, "Zone(com.elnetra.base.local.entity.ZoneEntity).\n Expected:\n" + zoneExpected + "\n Found:\n" + zoneFound);
        }
        // Sized for the fifteen ZoneAlert columns.
        HashMap hashMap2 = new HashMap(15);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        hashMap2.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
        hashMap2.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        hashMap2.put("battery_percent", new TableInfo.Column("battery_percent", "INTEGER", false, 0, null, 1));
        // zone_id is required, yet hashSet3 is empty, so no foreign key to Zone is expected.
        hashMap2.put("zone_id", new TableInfo.Column("zone_id", "INTEGER", true, 0, null, 1));
        hashMap2.put("zone_name", new TableInfo.Column("zone_name", "TEXT", false, 0, null, 1));
        hashMap2.put("zone_radius", new TableInfo.Column("zone_radius", "INTEGER", false, 0, null, 1));
        hashMap2.put("zone_latitude", new TableInfo.Column("zone_latitude", "TEXT", false, 0, null, 1));
        hashMap2.put("zone_longitude", new TableInfo.Column("zone_longitude", "TEXT", false, 0, null, 1));
        hashMap2.put("friend_latitude", new TableInfo.Column("friend_latitude", "TEXT", false, 0, null, 1));
        hashMap2.put("friend_longitude", new TableInfo.Column("friend_longitude", "TEXT", false, 0, null, 1));
        hashMap2.put("is_enter", new TableInfo.Column("is_enter", "INTEGER", false, 0, null, 1));
        hashMap2.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        hashMap2.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo alertExpected = new TableInfo("ZoneAlert", hashMap2, hashSet3, hashSet4);
        TableInfo alertFound = TableInfo.read(db, "ZoneAlert");
        if (!alertExpected.equals(alertFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "ZoneAlert(com.elnetra.base.local.entity.ZoneAlertEntity).\n Expected:\n" + alertExpected + "\n Found:\n" + alertFound);
        }
        // Both tables matched, so no message is needed.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
