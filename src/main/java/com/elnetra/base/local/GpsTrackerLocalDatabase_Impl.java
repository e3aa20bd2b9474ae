/*
 * Room database implementation backed by two tables, Zone and ZoneAlert. Both table names are
 * passed to the invalidation tracker and to clearAllTables. Opening is handed to
 * ZoneDatabaseDelegate, and no auto-migrations, migration specs or type converters are declared.
 * Each DAO is created lazily, once per database instance, using double-checked locking on a
 * volatile field.
 */
package com.elnetra.base.local;

import app.garvarex.ZoneDatabaseDelegate;

import app.friends.ZoneAlertDao;
import app.friends.ZoneAlertDaoImpl;
import app.friends.ZoneDao;
import app.friends.ZoneDaoImpl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GpsTrackerLocalDatabase_Impl extends GpsTrackerLocalDatabase {
    public static final int ZERO;
    public volatile ZoneDaoImpl zoneDaoImpl;
    public volatile ZoneAlertDaoImpl zoneAlertDaoImpl;

    static {
        ZERO = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker watches only the two named tables, with no shadow
        // tables or views.
        HashMap tables = new HashMap<>(0);
        HashMap views = new HashMap<>(0);
        return new InvalidationTracker(this, tables, views, "Zone", "ZoneAlert");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new ZoneDatabaseDelegate(this);
    }

    /**
     * Lets the open delegate start the invalidation tracker on each opened connection.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final void clearAllTables() {
        // false tells Room the tables have no foreign keys, so no foreign-key toggling surrounds
        // the delete.
        performClear(false, "Zone", "ZoneAlert");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Always empty: no auto-migrations exist for this schema.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConvertersMap = new HashMap<>();
        // Each DAO maps to an empty list, meaning it needs no type converters.
        typeConvertersMap.put(ZoneDao.class, Collections.emptyList());
        typeConvertersMap.put(ZoneAlertDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final ZoneAlertDao locationDao() {
        // Lock-free fast path once created; the volatile field makes the DAO visible to other
        // threads.
        if (this.zoneAlertDaoImpl != null) {
            return this.zoneAlertDaoImpl;
        }
        ZoneAlertDaoImpl dao;
        // Rechecking under the lock ensures concurrent first callers share a single instance.
        synchronized (this) {
            if (this.zoneAlertDaoImpl == null) {
                this.zoneAlertDaoImpl = new ZoneAlertDaoImpl(this);
            }
            dao = this.zoneAlertDaoImpl;
        }
        return dao;
    }

    @Override
    public final ZoneDao trackerDao() {
        // Same double-checked creation as locationDao, for the zone DAO.
        if (this.zoneDaoImpl != null) {
            return this.zoneDaoImpl;
        }
        ZoneDaoImpl dao;
        synchronized (this) {
            if (this.zoneDaoImpl == null) {
                this.zoneDaoImpl = new ZoneDaoImpl(this);
            }
            dao = this.zoneDaoImpl;
        }
        return dao;
    }
}
