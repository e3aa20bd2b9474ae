package app.lifecycle

import com.elnetra.android.App
import kotlinx.coroutines.CoroutineScope

/**
 * Turns a stored preference flag off, then runs the app's UUID setup.
 */
class ClearFlagAction(
  private val app: App,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Flag is cleared before initUuid runs, so it stays false even if that call throws.
    app.appPreferences.startupFlag = false
    app.initUuid()
  }
}
