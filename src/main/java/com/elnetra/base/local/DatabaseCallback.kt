package com.elnetra.base.local

import androidx.room.RoomDatabase

/** The callback the database is built with; it keeps Room's default create and open handling. */
object DatabaseCallback : RoomDatabase.Callback()
