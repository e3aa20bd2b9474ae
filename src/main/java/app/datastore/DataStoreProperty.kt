/*
 * Property delegate that lazily builds one preferences DataStore per delegate instance, whatever
 * Context reads it. The file it uses is resolved through DeferredTask from name. Building it runs
 * the migrations producer once, under a lock.
 */
package app.datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import java.io.File

class DataStoreProperty(
  val name: String,
  private val serializer: ReplaceFileCorruptionHandler<Preferences>?,
  private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
  private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

  @Volatile private var INSTANCE: DataStore<Preferences>? = null
  private val lock = Any()

  override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
    // Double-checked locking: the volatile read skips the lock once the store exists. The second
    // null check stops two threads from each creating a DataStore.
    return INSTANCE ?: synchronized(lock) {
      if (INSTANCE == null) {
        // The application context is used for both migrations and the file, so the cached store
        // never holds the caller's Context.
        val applicationContext = thisRef.applicationContext
        INSTANCE = PreferenceDataStoreFactory.create(
          serializer,
          produceMigrations(applicationContext),
          scope,
          { DeferredTask(0, applicationContext, this).invoke() as File },
        )
      }
      INSTANCE!!
    }
  }
}
