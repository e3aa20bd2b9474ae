package app.garvarex;

import O0.j_2;

import com.google.common.util.concurrent.x_2;
import com.elnetra.base.local.GpsTrackerLocalDatabase_Impl;

import conscrypt.e_2;

import g1.T_2;

import java.util.HashMap;
import java.util.HashSet;

import m1.m_2;
import m1.n_2;
import m1.r_2;

import o1.a_2;

/**
 * Schema for the Zone and ZoneAlert tables. The first hash passed to super is also written into
 * room_master_table in a, so the two must change together.
 */
public final class ZoneDatabaseDelegate extends j_2 {
    public final GpsTrackerLocalDatabase_Impl database;

    public ZoneDatabaseDelegate(GpsTrackerLocalDatabase_Impl impl) {
        super(1, "f658b28428dc92c16ee1e2b452e25e2d", "9864f4d26020600344f060c193eb75ad");
        this.database = impl;
    }

    @Override // O0.j_2
    public final void a(a_2 db) {
        // The column `on_leave ` has a trailing space in its name. The key and column name in g
        // must match it exactly or validation fails.
        e_2.i(db, "CREATE TABLE IF NOT EXISTS `Zone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `type` INTEGER NOT NULL, `radius` INTEGER NOT NULL, `on_enter` INTEGER NOT NULL, `on_leave ` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        e_2.i(db, "CREATE TABLE IF NOT EXISTS `ZoneAlert` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `user_name` TEXT, `avatar` TEXT, `battery_percent` INTEGER, `zone_id` INTEGER NOT NULL, `zone_name` TEXT, `zone_radius` INTEGER, `zone_latitude` TEXT, `zone_longitude` TEXT, `friend_latitude` TEXT, `friend_longitude` TEXT, `is_enter` INTEGER, `status` INTEGER, `time` INTEGER)");
        e_2.i(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row, however often a runs.
        e_2.i(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f658b28428dc92c16ee1e2b452e25e2d')");
    }

    @Override // O0.j_2
    public final void b(a_2 db) {
        // Drops only the two entity tables. room_master_table is left in place.
        e_2.i(db, "DROP TABLE IF EXISTS `Zone`");
        e_2.i(db, "DROP TABLE IF EXISTS `ZoneAlert`");
    }

    @Override // O0.j_2
    public final void c(a_2 db) {
    }

    @Override // O0.j_2
    public final void d(a_2 db) {
        this.database.o(db);
    }

    @Override // O0.j_2
    public final void e(a_2 db) {
    }

    @Override // O0.j_2
    public final void f(a_2 db) {
        x_2.r(db);
    }

    @Override // O0.j_2
    public final T_2 g(a_2 db) {
        // Sized for the ten columns of Zone. The first argument is 1 only for id, the primary key,
        // and the boolean is true exactly for the columns declared NOT NULL.
        HashMap hashMap = new HashMap(10);
        hashMap.put("id", new m_2(1, "id", "INTEGER", null, true, 1));
        hashMap.put("name", new m_2(0, "name", "TEXT", null, true, 1));
        hashMap.put("address", new m_2(0, "address", "TEXT", null, true, 1));
        hashMap.put("latitude", new m_2(0, "latitude", "REAL", null, true, 1));
        hashMap.put("longitude", new m_2(0, "longitude", "REAL", null, true, 1));
        hashMap.put("type", new m_2(0, "type", "INTEGER", null, true, 1));
        hashMap.put("radius", new m_2(0, "radius", "INTEGER", null, true, 1));
        hashMap.put("on_enter", new m_2(0, "on_enter", "INTEGER", null, true, 1));
        hashMap.put("on_leave ", new m_2(0, "on_leave ", "INTEGER", null, true, 1));
        hashMap.put("status", new m_2(0, "status", "INTEGER", null, true, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        r_2 zoneExpected = new r_2("Zone", hashMap, hashSet, hashSet2);
        r_2 zoneFound = n_2.a(db, "Zone");
        // The first mismatch returns a failed result holding both the expected and the found
        // layout. ZoneAlert is not checked when Zone already differs.
        if (!zoneExpected.equals(zoneFound)) {
            return new T_2(false, "Zone(com.elnetra.base.local.entity.ZoneEntity).\n Expected:\n" + zoneExpected + "\n Found:\n" + zoneFound);
        }
        // Sized for the fifteen ZoneAlert columns. Apart from id, only zone_id is NOT NULL,
        // matching the CREATE statement in a.
        HashMap hashMap2 = new HashMap(15);
        hashMap2.put("id", new m_2(1, "id", "INTEGER", null, true, 1));
        hashMap2.put("user_id", new m_2(0, "user_id", "TEXT", null, false, 1));
        hashMap2.put("user_name", new m_2(0, "user_name", "TEXT", null, false, 1));
        hashMap2.put("avatar", new m_2(0, "avatar", "TEXT", null, false, 1));
        hashMap2.put("battery_percent", new m_2(0, "battery_percent", "INTEGER", null, false, 1));
        hashMap2.put("zone_id", new m_2(0, "zone_id", "INTEGER", null, true, 1));
        hashMap2.put("zone_name", new m_2(0, "zone_name", "TEXT", null, false, 1));
        hashMap2.put("zone_radius", new m_2(0, "zone_radius", "INTEGER", null, false, 1));
        hashMap2.put("zone_latitude", new m_2(0, "zone_latitude", "TEXT", null, false, 1));
        hashMap2.put("zone_longitude", new m_2(0, "zone_longitude", "TEXT", null, false, 1));
        hashMap2.put("friend_latitude", new m_2(0, "friend_latitude", "TEXT", null, false, 1));
        hashMap2.put("friend_longitude", new m_2(0, "friend_longitude", "TEXT", null, false, 1));
        hashMap2.put("is_enter", new m_2(0, "is_enter", "INTEGER", null, false, 1));
        hashMap2.put("status", new m_2(0, "status", "INTEGER", null, false, 1));
        hashMap2.put("time", new m_2(0, "time", "INTEGER", null, false, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        r_2 alertExpected = new r_2("ZoneAlert", hashMap2, hashSet3, hashSet4);
        r_2 alertFound = n_2.a(db, "ZoneAlert");
        if (!alertExpected.equals(alertFound)) {
            return new T_2(false, "ZoneAlert(com.elnetra.base.local.entity.ZoneAlertEntity).\n Expected:\n" + alertExpected + "\n Found:\n" + alertFound);
        }
        // Reached only when both tables match their expected layout.
        return new T_2(true, null);
    }
}
