/*
 * Hilt module that provides one app-wide local database, built from the application context, plus
 * two DAOs taken from it; each is singleton-scoped, so every injection point shares the same
 * objects.
 */
package gps.di

import android.content.Context
import com.elnetra.base.local.GpsTrackerLocalDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class GpsTrackerModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext application: Context) = GpsTrackerLocalDatabase.newInstance(application)

    @Provides
    @Singleton
    fun provideTrackerDao(db: GpsTrackerLocalDatabase) = db.trackerDao()

    @Provides
    @Singleton
    fun provideSessionDao(db: GpsTrackerLocalDatabase) = db.locationDao()

}
