/*
 * Room database with the Zone and ZoneAlert tables behind two DAOs, taking its version and file
 * name from DatabaseProvider constants.
 */
package com.elnetra.base.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.elnetra.base.data.Zone
import com.elnetra.base.data.ZoneAlert
import app.friends.ZoneAlertDao
import app.friends.ZoneDao

@Database(
    entities = [Zone::class, ZoneAlert::class],
    version = DatabaseProvider.DATABASE_VERSION,
    exportSchema = true
)
abstract class GpsTrackerLocalDatabase : RoomDatabase() {
    abstract fun locationDao(): ZoneAlertDao
    abstract fun trackerDao(): ZoneDao

    companion object {
        /**
         * Each call builds a new instance on the application context. Queries are allowed on the
         * main thread, and DatabaseCallback is attached to the build.
         */
        fun newInstance(context: Context): GpsTrackerLocalDatabase =
            Room.databaseBuilder(
                context.applicationContext,
                GpsTrackerLocalDatabase::class.java,
                DatabaseProvider.DATABASE_FILENAME_PREFIX + DatabaseProvider.DATA_BASE_NAME
            ).allowMainThreadQueries().addCallback(DatabaseCallback).build()
    }
}
