package com.elnetra.base.local

/** Name and schema version of the local database file. */
object DatabaseProvider {
    // Must match the version ZoneDatabaseDelegate hands to Room.
    const val DATABASE_VERSION = 1
    /**
     * Changing either name makes the app use a different database file.
     */
    const val DATABASE_FILENAME_PREFIX = "gps_tracker_"
    const val DATA_BASE_NAME = "local_database"
}
