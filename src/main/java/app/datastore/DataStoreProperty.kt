package app.datastore

import L0.d_2
import L0.e_2
import android.content.Context
import holders.HelperLogger
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class DataStoreProperty(
  val name: String,
  private val serializer: HelperLogger,
  private val produceMigrations: (Context) -> List<Any>,
  private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, d_2> {

  @Volatile private var INSTANCE: d_2? = null
  private val lock = Any()

  /**
   * Double-checked locking: the volatile read skips the lock once built, and the second check
   * inside stops two threads both creating an instance.
   */
  override fun getValue(thisRef: Context, property: KProperty<*>): d_2 {
    return INSTANCE ?: synchronized(lock) {
      if (INSTANCE == null) {
        // Uses the application context so the single instance does not hold an activity.
        val applicationContext = thisRef.applicationContext
        INSTANCE = e_2.a(
          serializer,
          produceMigrations(applicationContext),
          scope,
          DeferredTask(0, applicationContext, this),
        )
      }
      INSTANCE!!
    }
  }
}
