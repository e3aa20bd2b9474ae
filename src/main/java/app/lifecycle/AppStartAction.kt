/*
 * Suspend function object whose call ignores its scope and suspends until ClearFlagAction finishes
 * on Dispatchers.Default.
 */
package app.lifecycle

import com.elnetra.android.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [ClearFlagAction] on the default dispatcher.
 */
class AppStartAction(
  private val app: App,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.Default, ClearFlagAction(app))
  }
}
